/*
 * Helpers over camera formats. adjustFormat returns a new VideoFormat with the target size and a
 * bitrate recomputed by SizeAdjuster, copying the remaining fields from the input; getFirstFormat
 * picks the first listed format.
 */
package media.codec;

import android.util.Range;
import android.util.Size;

import camera.CameraFormats;
import camera.VideoFormat;

import video.SizeAdjuster;

public class FormatUtil {
    public static CameraFormats.Format adjustFormat(
            CameraFormats.Format format,
            Size videoSize,
            Range<Integer> fpsRange) {
        int adjustedBitrate = SizeAdjuster.computeAdjusted(
                format.getKind(), format.getProfile(), format.getProfile(),
                format.getFrameRate(),
                format.getFrameRate(), videoSize.getWidth(),
                format.getColorFormat(), videoSize.getHeight(),
                format.getBitDepth(), fpsRange);
        // A new object is built, so the input format is left unchanged here.
        return new VideoFormat(format.getId(), format.getMimeType(),
                adjustedBitrate, format.getFrameRate(), videoSize.getWidth(),
                videoSize.getHeight(), format.getChannels(),
                format.getProfile(), format.getSampleRate(),
                format.getLevel());
    }

    public static CameraFormats.Format getFirstFormat(
            CameraFormats formats) {
        // A null container and an empty list both give null, so callers must check the result.
        if (formats == null || formats.getFormats().isEmpty()) {
            return null;
        }
        return formats.getFormats().get(0);
    }
}
