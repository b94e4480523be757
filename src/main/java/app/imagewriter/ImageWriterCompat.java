/*
 * Static entry points over android.media.ImageWriter for API 23 and up. Most calls go straight to
 * the platform writer. Creating a writer with an explicit format is routed by SDK level to the API
 * 29 or API 26 helper. Releasing listeners goes through the API 23 helper so callbacks land on a
 * chosen executor.
 */
package app.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

import profiles.StringConcat;

@RequiresApi(23)
public final class ImageWriterCompat {
    public static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }

    public static Image dequeueImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    public static ImageWriter createWriter(Surface surface, @IntRange(from = 1) int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static ImageWriter createWriterWithFormat(Surface surface, @IntRange(from = 1) int maxImages, int format) {
        // The newest path is checked first. On SDK 31 this picks the direct API 29 call. On SDK 27
        // it falls to the reflective API 26 helper.
        if (Build.VERSION.SDK_INT >= 29) {
            return ImageWriterCompatApi29.createWriter(surface, maxImages, format);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return ImageWriterCompatApi26.createWriter(surface, maxImages, format);
        }
        // On SDK 23 to 25 the format overload is unavailable, so the call fails at once with a
        // message naming the running SDK level.
        throw new RuntimeException(StringConcat.concat("Unable to call newInstance(Surface, int, int) on API ", Build.VERSION.SDK_INT, ". Version 26 or higher required."));
    }

    public static void queueImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    public static void setImageReleasedListener(ImageWriter imageWriter, ImageWriter.OnImageReleasedListener onImageReleasedListener, Executor executor) {
        ImageWriterCompatApi23.setReleaseListener(imageWriter, onImageReleasedListener, executor);
    }
}
