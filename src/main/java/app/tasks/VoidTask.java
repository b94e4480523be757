/*
 * Settles its completion source after an API call: an error code other than 0 fails it with that
 * exception, and success completes it with null, ignoring any payload.
 */
package app.tasks;

import android.util.Log;

import response.VoidResponse;

public class VoidTask extends ApiCall<VoidResponse> {
    public VoidTask(String apiName, ApiClient apiClient) {
        super(apiName, apiClient);
    }

    @Override
    public void handleResult(ApiException apiException, Object obj) {
        // A null exception is treated as the unknown error, so the call fails instead of
        // succeeding.
        if (apiException == null) {
            apiException = UserPageKey.ERROR_UNKNOWN.toException();
        }
        // a code of 0 means success
        if (apiException.code != 0) {
            Log.e("VoidTask", "task execute failed. error:" + apiException.code);
            this.completionSource.setException(apiException);
            return;
        }
        this.completionSource.setResult(null);
    }

    /**
     * Builds the same state as the two-argument constructor.
     */
    public VoidTask(String apiName, ApiClient apiClient, int ignored) {
        super(apiName, apiClient);
    }
}
