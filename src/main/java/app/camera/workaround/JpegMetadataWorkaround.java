/*
 * Copies the JPEG bytes out of a captured image. If the quirk source supplied no
 * IncorrectJpegMetadataQuirk, it reads the first plane's buffer directly; otherwise the quirk
 * produces the bytes.
 */
package app.camera.workaround;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import camera.QuirkSource;

/**
 * Workaround for {@link IncorrectJpegMetadataQuirk}.
 */
public class JpegMetadataWorkaround {
    public final IncorrectJpegMetadataQuirk incorrectMetadataQuirk;

    public JpegMetadataWorkaround(QuirkSource quirks) {
        incorrectMetadataQuirk = quirks.getQuirk(IncorrectJpegMetadataQuirk.class);
    }

    public byte[] getJpegBytes(ImageProxy image) {
        if (incorrectMetadataQuirk == null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // The array is sized to the buffer's capacity, and the position is rewound to zero, so
            // get copies from the start of the buffer whatever was read before.
            byte[] bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            return bytes;
        }
        return incorrectMetadataQuirk.j(image);
    }

    public boolean hasIncorrectMetadataQuirk() {
        return incorrectMetadataQuirk != null;
    }
}
