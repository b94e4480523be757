package app.camera.workaround;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import annotation.VisibleForTesting;
import app.quirks.DeviceQuirks;

/**
 * Returns the actual size of a JPEG buffer larger than the JPEG's actual data.
 *
 * <p>Workaround for {@link LargeJpegImageQuirk}. When the quirk applies, the length is cut at the
 * End of Image marker that follows the Start of Scan marker.
 *
 */
public class LargeJpegWorkaround {
    public final LargeJpegImageQuirk largeJpegQuirk =
            DeviceQuirks.get(LargeJpegImageQuirk.class);

    @VisibleForTesting
    public static int findEndOfImage(byte[] bytes) {
        final byte markerPrefix = (byte) 0xFF;
        final byte startOfScanMarker = (byte) 0xDA;
        final byte endOfImageMarker = (byte) 0xD9;

        final int markerLength = 2; // Two bytes per marker

        // Assumes the buffer opens with a two-byte Start of Image marker, which is skipped without
        // being checked.
        int i = markerLength; // Start after the Start of Image marker

        // A marker segment needs 2 marker bytes and 2 length bytes.
        while (i + 4 <= bytes.length) {
            // Look for a marker
            if (bytes[i] != markerPrefix) {
                // A non-marker byte where a segment should begin ends the walk, and the method
                // returns -1.
                break;
            }

            // Length of the segment after the marker bytes.
            int markerLengthFromBytes = (bytes[i + 2] & 0xFF) << 8 | (bytes[i + 3] & 0xFF);

            if (bytes[i + 1] == startOfScanMarker) {
                // Scan the compressed data for the End of Image marker.
                int j = i + markerLength;
                while (j + markerLength <= bytes.length) {
                    if (bytes[j] == markerPrefix && bytes[j + 1] == endOfImageMarker) {
                        // The returned length includes both End of Image bytes, so it can be used
                        // directly as the trimmed size.
                        return j + markerLength;
                    }
                    j++;
                }
                // No End of Image marker after the Start of Scan marker.
                return -1;
            }

            // The segment length counts its own two bytes but not the marker, so adding both lands
            // on the next marker. For example, length 16 at i = 2 moves i to 20.
            i += markerLengthFromBytes + markerLength;
        }
        // No Start of Scan marker found.
        return -1;
    }

    public int getWorkaroundLength(byte[] bytes) {
        if (largeJpegQuirk != null && largeJpegQuirk.k(bytes)) {
            int endOfImage = findEndOfImage(bytes);
            // Falls back to the full buffer length when no Start of Scan or End of Image marker is
            // found.
            return endOfImage != -1 ? endOfImage : bytes.length;
        }
        return bytes.length;
    }
}
