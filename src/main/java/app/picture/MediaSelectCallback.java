/*
 * Adapts PictureSelector's result listener to two function objects. A selection is forwarded
 * unchanged to the result function, and a cancel calls the cancel function.
 */
package app.picture;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final Function1<ArrayList<LocalMedia>, Unit> onResultCallback;
    public final Function0<Unit> onCancelCallback;

    public MediaSelectCallback(Function1<? super ArrayList<LocalMedia>, Unit> onResultCallback, Function0<Unit> onCancelCallback) {
        // Casts from the wildcard parameter type to the field's exact type; because of erasure,
        // nothing is converted at runtime.
        this.onResultCallback = (Function1<ArrayList<LocalMedia>, Unit>) (Function1) onResultCallback;
        this.onCancelCallback = onCancelCallback;
    }

    @Override
    public void onCancel() {
        // Neither callback is null-checked, so a null function throws NullPointerException when
        // its event arrives.
        onCancelCallback.invoke();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        onResultCallback.invoke(result);
    }
}
