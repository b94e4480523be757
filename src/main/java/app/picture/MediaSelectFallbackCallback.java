/*
 * Behaves the same as MediaSelectCallback, but uses the Function0, Function1 and Unit types from
 * the d60 and d70 packages.
 */
package app.picture;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import d60.Unit;

import d70.Function0;
import d70.Function1;

import java.util.ArrayList;

/**
 * 选择结果回调适配器
 */
public final class MediaSelectFallbackCallback implements OnResultCallbackListener<LocalMedia> {
    // 选择结果回调
    public final Function1<ArrayList<LocalMedia>, Unit> onResultCallback;
    // 取消回调
    public final Function0<Unit> onCancelCallback;

    public MediaSelectFallbackCallback(Function1<? super ArrayList<LocalMedia>, Unit> onResultCallback, Function0<Unit> onCancelCallback) {
        // The wildcard-typed function is cast to the field's exact type; nothing is converted at
        // runtime.
        this.onResultCallback = (Function1<ArrayList<LocalMedia>, Unit>) (Function1) onResultCallback;
        this.onCancelCallback = onCancelCallback;
    }

    @Override
    public void onCancel() {
        // There is no null check, so the cancel function must be non-null before the user can
        // cancel.
        onCancelCallback.invoke();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The selected list is passed straight through, without copying or filtering.
        onResultCallback.invoke(result);
    }
}
