/*
 * One-argument function that runs with the outcome of a permission request. A true result opens
 * PictureSelectorHelper's media chooser using the stored context, counts and callbacks. A false
 * result does nothing, so neither the result callback nor the cancel callback fires.
 */
package app.picture;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import d60.Unit;

import d70.Function0;
import d70.Function1;

import e70.Lambda;

import java.util.ArrayList;

/**
 * PermissionGrantedAction
 * 权限获取后的执行动作（选择图片）
 */
public final class PermissionGrantedAction extends Lambda implements Function1 {
    public final Context context;
    /**
     * Both counts go to the chooser unchanged; no range check is done here.
     */
    public final int maxCount;
    public final int minCount;
    public final Function1<ArrayList<LocalMedia>, Unit> onResultCallback;
    public final Function0<Unit> onCancelCallback;

    public PermissionGrantedAction(Context context, int maxCount, int minCount, Function1<? super ArrayList<LocalMedia>, Unit> onResultCallback, Function0<Unit> onCancelCallback) {
        // Declares arity 1, matching the single Boolean that invoke receives.
        super(1);
        this.context = context;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.onResultCallback = (Function1<ArrayList<LocalMedia>, Unit>) (Function1) onResultCallback;
        this.onCancelCallback = onCancelCallback;
    }

    public final void onPermissionResult(boolean allGranted) {
        if (!allGranted) {
            return;
        }
        PictureSelectorHelper.INSTANCE.openChooseMediaPage(context, maxCount, minCount, onResultCallback, onCancelCallback);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to Boolean and unboxes it, so a null argument throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        onPermissionResult((Boolean) o);
        return Unit.INSTANCE;
    }
}
