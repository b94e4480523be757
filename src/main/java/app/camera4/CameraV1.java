/*
 * Holds one legacy android.hardware.Camera with its id, facing, orientation, config and
 * CameraInfo, exposed as a CameraDevice. Each setter returns this, so a caller can fill every
 * field in one chained expression. Nothing here opens, configures or releases the camera.
 */
package app.camera4;

import android.hardware.Camera;
import config.CameraConfig;
import facing.CameraFacing;
import device.CameraDevice;

public class CameraV1 implements CameraDevice {
    public CameraFacing mCameraFacing;
    public int mOrientation;
    public int mCameraId;
    public Camera mCamera;
    public CameraConfig mConfig;
    /**
     * Filled by setCameraInfo; no getter reads it, and toString leaves it out along with the
     * camera and config.
     */
    public Camera.CameraInfo mCameraInfo;

    public CameraV1() {
    }

    @Override
    public CameraConfig getConfig() {
        return mConfig;
    }

    /**
     * Each setter only stores its value; nothing checks that the id, info and facing describe the
     * same camera.
     */
    public CameraV1 setCameraId(int mCameraId) {
        this.mCameraId = mCameraId;
        return this;
    }

    public CameraV1 setCameraInfo(Camera.CameraInfo info) {
        this.mCameraInfo = info;
        return this;
    }

    public CameraV1 setCamera(Camera mCamera) {
        this.mCamera = mCamera;
        return this;
    }

    public CameraV1 setConfig(CameraConfig mConfig) {
        this.mConfig = mConfig;
        return this;
    }

    public CameraV1 setFacing(CameraFacing mCameraFacing) {
        this.mCameraFacing = mCameraFacing;
        return this;
    }

    public CameraV1 setOrientation(int mOrientation){
        this.mOrientation = mOrientation;
        return this;
    }

    @Override
    public Camera getCamera() {
        return mCamera;
    }

    public CameraFacing getFacing() {
        return mCameraFacing;
    }

    public int getCameraId() {
        return mCameraId;
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Prints only facing, orientation and id, so logging never reads the Camera object.
     */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("CameraV1{");
        sb.append("mCameraFacing=").append(mCameraFacing);
        sb.append(", mOrientation=").append(mOrientation);
        sb.append(", mCameraId=").append(mCameraId);
        sb.append('}');
        return sb.toString();
    }
}
