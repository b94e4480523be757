/*
 * Thin API 23 wrappers that create, dequeue from, queue to and close an ImageWriter, plus
 * release-listener plumbing. setReleaseListener registers the platform callback on the handler
 * from MainHandler.getInstance(). That callback then reposts the user listener onto a
 * caller-supplied executor, so the listener never runs on the handler thread itself.
 */
package app.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

import app.threading.MainHandler;

@RequiresApi(23)
public final class ImageWriterCompatApi23 {
    /**
     * Calls the listener synchronously on the calling thread with no executor hop.
     */
    public static void dispatchImageReleased(ImageWriter.OnImageReleasedListener listener, ImageWriter imageWriter) {
        listener.onImageReleased(imageWriter);
    }

    public static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }

    public static Image dequeueImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    public static ImageWriter createWriter(Surface surface, @IntRange(from = 1) int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static void queueImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    /**
     * The handler only decides where the wrapper lambda runs. The executor decides where
     * onImageReleased finally runs, and the writer passed along is the one the platform reported.
     */
    public static void setReleaseListener(ImageWriter imageWriter, ImageWriter.OnImageReleasedListener onImageReleasedListener, Executor executor) {
        // Each release callback is forwarded onto the given executor
        imageWriter.setOnImageReleasedListener(writer -> executor.execute(() -> onImageReleasedListener.onImageReleased(writer)), MainHandler.getInstance());
    }
}
