/*
 * Turns the outcome of an API call into a BooleanResponse result or an exception on the task's
 * completion source.
 */
package app.tasks;

import android.util.Log;

import response.BooleanResponse;

public class BooleanTask extends ApiCall<BooleanResponse> {
    public BooleanTask(String apiName, ApiClient apiClient) {
        super(apiName, apiClient);
    }

    @Override
    public void handleResult(ApiException apiException, Object obj) {
        // A missing exception is treated as the unknown error, so the code check below always has
        // an object to read.
        if (apiException == null) {
            apiException = UserPageKey.ERROR_UNKNOWN.toException();
        }
        // a code of 0 means success
        if (apiException.code != 0) {
            Log.e("BooleanTask", "task execute failed. error:" + apiException.code);
            this.completionSource.setException(apiException);
        } else if (obj instanceof BooleanResponse) {
            this.completionSource.setResult((BooleanResponse) obj);
        } else {
            apiException = UserPageKey.ERROR_INTERNAL_ERROR.toException();
            Log.e("BooleanTask", "task execute failed. error:" + apiException.code);
            this.completionSource.setException(apiException);
        }
    }

    /**
     * Builds the same state as the two-argument constructor.
     */
    public BooleanTask(String apiName, ApiClient apiClient, int ignored) {
        super(apiName, apiClient);
    }
}
