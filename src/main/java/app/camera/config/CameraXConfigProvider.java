/*
 * Builds the camera factory by constructing a new CameraInstance from the context, result, camera
 * selection, timeout, setup config and stream-spec calculator. The provider holds no state, so
 * every create call yields a fresh, independent instance.
 */
package app.camera.config;

import android.content.Context;

import app.camera.CameraInstance;

import app.camera.core.CameraInitException;
import app.camera.core.CameraSelection;
import app.camera.core.CameraSetupConfig;

import app.camera.stream.StreamSpecCalculator;

import app.camera2.CameraFactory;
import app.camera2.Result;

public final class CameraXConfigProvider implements CameraFactory.Provider {
    public CameraXConfigProvider() {}

    @Override
    public final CameraFactory create(Context context, Result result, CameraSelection selection, long timeoutMillis, CameraSetupConfig config, StreamSpecCalculator calculator) throws CameraInitException {
        // Arguments are passed in the same order they arrive, so the constructor's parameter order
        // must stay in step with this call.
        return new CameraInstance(context, result, selection, timeoutMillis, config, calculator);
    }

    public CameraXConfigProvider(int i) {}
}
