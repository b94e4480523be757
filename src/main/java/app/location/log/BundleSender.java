/*
 * Sends an upload through UploadClient and returns a Bundle that records the result under
 * "msg_fail" or "msg_suc". The optional params callback receives the same message.
 */
package app.location.log;

import android.os.Bundle;

public class BundleSender implements app.location2.BundleSender {

    public BundleSender() {
    }

    @Override
    public Bundle send(String push, byte[] contents, final app.location2.RequestParams params) {
        final Bundle bundle = new Bundle();
        UploadClient.upload(push, contents, new UploadClient.Callback() {
            @Override
            public void onFailure(String msg) {
                bundle.putString("msg_fail", msg);
                if (null != params) {
                    params.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(String msg) {
                bundle.putString("msg_suc", msg);
                if (null != params) {
                    params.onSuccess(msg);
                }
            }
        });
        // The Bundle holds a result key only if UploadClient invoked a callback before upload
        // returned; otherwise it comes back empty.
        return bundle;
    }

    public BundleSender(int i) {
    }
}
