/*
 * Callback pair for asynchronous calls: a success value, or an error code with a message.
 */
package app.tasks;

public interface ResultListener<T> {
    void onFailure(int errorCode, String errorMsg);

    void onSuccess(T result);
}
