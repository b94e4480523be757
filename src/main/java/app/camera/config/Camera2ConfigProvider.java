/*
 * Supplies a CameraXFactory by handing the context, object and set unchanged to a static factory
 * on Camera2Config; any CameraInitException it raises passes straight to the caller.
 */
package app.camera.config;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;

import java.util.Set;

import app.camera.core.CameraInitException;

import app.camera2.CameraXFactory;

public final class Camera2ConfigProvider implements CameraXFactory.Provider {
    public Camera2ConfigProvider() {}

    @Override
    public final CameraXFactory create(Context context, Object obj, Set set) throws CameraInitException {
        return Camera2Config.b(context, obj, set);
    }

    /**
     * The int argument is ignored, so this builds the same stateless provider as the no-argument
     * constructor.
     */
    public Camera2ConfigProvider(int i) {}
}
