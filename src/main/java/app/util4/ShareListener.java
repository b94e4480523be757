package app.util4;

import d60.y2_2;

public final class ShareListener implements dy.c_2 {

    public final d70.p_2<Boolean, String, y2_2> callback;

    public ShareListener(d70.p_2<? super Boolean, ? super String, y2_2> callback) {
        this.callback = (d70.p_2<Boolean, String, y2_2>) callback;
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
    public void a(int code) {
    }

    @Override
    public void b(dy.e_2 error) {
        ShareHelper.pendingListener = null;
        d70.p_2<Boolean, String, y2_2> function2 = this.callback;
        String message = "分享失败";
        if (error != null && error.b != null) {
            message = error.b;
        }
        function2.invoke(Boolean.FALSE, message);
        if (error != null) {
            LogExtensionsKt.error(error);
        }
    }
}
