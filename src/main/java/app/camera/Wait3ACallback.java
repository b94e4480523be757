/*
 * Callback that writes each delivered pipeline result into the shared holder, replacing any
 * earlier one, and returns a fixed label.
 */
package app.camera;

import app.concurrent.Pipeline;

public final class Wait3ACallback implements Pipeline.Callback {
    public final CapturePipeline.Wait3AResultHolder holder;

    public Wait3ACallback(CapturePipeline.Wait3AResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object onResult(Pipeline.Result result) {
        holder.result = result;
        return "waitFor3AResult";
    }
}
