/*
 * Creates an ImageWriter with an explicit format on API 26 to 28 through a Method handle resolved
 * once in the static initializer. createWriter invokes it statically. Reflection access or
 * invocation errors are rethrown as a RuntimeException carrying the original as cause.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

@RequiresApi(26)
public final class ImageWriterCompatApi26 {
    public static final String TAG = "ImageWriterCompatApi26";
    /**
     * Stays null when the lookup fails; the failure is only logged, not thrown.
     */
    public static Method sImageWriterNewInstanceMethod;

    static {
        // newInstance(Surface, int, int) is looked up reflectively
        try {
            sImageWriterNewInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, Integer.TYPE,
                    Integer.TYPE);
        } catch (NoSuchMethodException e) {
            Log.i(TAG, "Unable to initialize via reflection.", e);
        }
    }

    public static ImageWriter createWriter(Surface surface, @IntRange(from = 1) int maxImages, int format) {
        // Remains null when the SDK check fails, so the resulting RuntimeException then has no
        // cause.
        ReflectiveOperationException e = null;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // The receiver is null because newInstance is static. The ints are boxed for
                // Method.invoke.
                Object invoke = sImageWriterNewInstanceMethod.invoke(null, surface, maxImages, Integer.valueOf(format));
                // A null return becomes a NullPointerException here rather than a null writer.
                Objects.requireNonNull(invoke);
                return (ImageWriter) invoke;
            } catch (IllegalAccessException | InvocationTargetException ex) {
                e = ex;
            }
        }
        throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", e);
    }
}
