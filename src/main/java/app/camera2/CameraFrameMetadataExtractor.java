/*
 * Returns the camera frame metadata carried by a FrameInfo when it is a MetadataImageInfo; any
 * other type, and a null argument, yield null.
 */
package app.camera2;

import cameracore.FrameInfo;

import internal.MetadataImageInfo;

public final class CameraFrameMetadataExtractor {

    public static CameraFrameMetadata extractFrameMetadata(FrameInfo frameInfo) {
        if (frameInfo instanceof MetadataImageInfo) {
            return ((MetadataImageInfo) frameInfo).metadata;
        }
        return null;
    }
}
