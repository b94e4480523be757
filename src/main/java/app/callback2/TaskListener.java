/*
 * Listener contract for progress, a PointsViewModel result, cancellation and completion.
 */
package app.callback2;

public interface TaskListener {

    void onProgress(int progress);

    void onResult(PointsViewModel result);

    void onCancel();

    void onComplete(Object therapistId);
}
