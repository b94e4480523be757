/*
 * TaskListener whose four callbacks all do nothing, so any progress, result, cancellation or
 * completion passed to it is discarded.
 */
package app.callback2;

public class NoOpTaskListener implements TaskListener {
    public NoOpTaskListener() {
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onResult(PointsViewModel pointsViewModel) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {

    }

    // The argument is not used.
    public NoOpTaskListener(int i) {
    }
}
