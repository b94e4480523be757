/*
 * Creates an ImageWriter with an explicit image format through the public three-argument factory
 * available from API 29.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class ImageWriterCompatApi29 {
    public static ImageWriter createWriter(Surface surface, @IntRange(from = 1) int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
