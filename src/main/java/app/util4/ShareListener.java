/*
 * Adapts Tencent SDK share callbacks to a (success, message) callback. On cancel, completion or
 * error it first clears ShareHelper.pendingListener, so later activity results are not routed to
 * it. It then reports a cancelled, succeeded or failed message. onWarning does nothing and leaves
 * the listener pending.
 */
package app.util4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareListener implements com.tencent.tauth.IUiListener {

    public final Function2<Boolean, String, Unit> callback;

    public ShareListener(Function2<? super Boolean, ? super String, Unit> callback) {
        // Unchecked cast that narrows the wildcard bounds to the field's exact type; the callback
        // object itself is unchanged.
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }

    @Override
    public void onCancel() {
        ShareHelper.pendingListener = null;
        this.callback.invoke(Boolean.FALSE, "已取消分享");
    }

    @Override
    public void onComplete(Object info) {
        ShareHelper.pendingListener = null;
        this.callback.invoke(Boolean.TRUE, "分享成功");
    }

    @Override
    public void onWarning(int code) {
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        ShareHelper.pendingListener = null;
        Function2<Boolean, String, Unit> function2 = this.callback;
        String message = "分享失败";
        // Uses the SDK's own error text when it exists; otherwise it falls back to the generic
        // failure message.
        if (error != null && error.errorMessage != null) {
            message = error.errorMessage;
        }
        function2.invoke(Boolean.FALSE, message);
        if (error != null) {
            // The error is logged only after the callback has run.
            LogExtensionsKt.error(error);
        }
    }
}
