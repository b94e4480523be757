/*
 * Wraps PictureSelector's OnRequestPermissionListener as a one-argument function. Invoking it with
 * a Boolean reports the stored permissions array together with that result. Unlike
 * PermissionGrantedAction, it forwards a denial as well.
 */
package app.picture;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import d60.Unit;

import d70.Function1;

import e70.Lambda;

/**
 * PermissionResultHandler
 * 封装权限请求结果回调逻辑
 */
public final class PermissionResultHandler extends Lambda implements Function1 {
    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public PermissionResultHandler(OnRequestPermissionListener listener, String[] permissions) {
        super(1);
        this.listener = listener;
        this.permissions = permissions;
    }

    public final void onPermissionResult(boolean allGranted) {
        listener.onCall(permissions, allGranted);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument, so a null argument throws NullPointerException.
        onPermissionResult((Boolean) o);
        return Unit.INSTANCE;
    }
}
