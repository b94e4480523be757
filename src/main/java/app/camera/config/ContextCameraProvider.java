/*
 * Turns a Context into a CameraDeviceAdapterFactory by wrapping it in a new Camera2DeviceAdapter
 * on each create call.
 */
package app.camera.config;

import android.content.Context;

import app.camera.Camera2DeviceAdapter;

import app.camera2.CameraDeviceAdapterFactory;

public final class ContextCameraProvider implements CameraDeviceAdapterFactory.Provider {
    public ContextCameraProvider() {}

    @Override
    public final CameraDeviceAdapterFactory create(Context context) {
        return new Camera2DeviceAdapter(context);
    }

    public ContextCameraProvider(int i) {}
}
