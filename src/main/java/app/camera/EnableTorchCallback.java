/*
 * Callback that, on each pipeline result, passes the stored torch controller and that result to
 * the static enable routine, then returns a fixed label.
 */
package app.camera;

import app.concurrent.Pipeline;

public final class EnableTorchCallback implements Pipeline.Callback {
    public final CapturePipeline.TorchController target;

    public EnableTorchCallback(CapturePipeline.TorchController target) {
        this.target = target;
    }

    @Override
    public final Object onResult(Pipeline.Result result) {
        CapturePipeline.TorchController.enableTorch(this.target, result);
        return "EnableTorchInternal";
    }
}
