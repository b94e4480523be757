/*
 * Releases a resource of any of several kinds by checking its runtime type. An AutoCloseable is
 * closed, an ExecutorService is shut down and awaited through ExecutorShutdown, a TypedArray is
 * recycled, and a MediaMetadataRetriever or MediaDrm is released. Any other value goes to
 * CloseableGuard, which throws. Failures are not swallowed: any throwable from these calls,
 * checked ones included, reaches the caller unchanged through rethrow.
 */
package activity;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class CloseableUtils {
    public static void closeQuietly(Object resource) {
        try {
            // AutoCloseable is tested first, so an object that is also an executor is closed
            // rather than shut down.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorShutdown.shutdownAndAwait((ExecutorService) resource);
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (!(resource instanceof MediaDrm)) {
                // failUnsupported always throws
                CloseableGuard.failUnsupported(resource);
                throw null;
            }
            ((MediaDrm) resource).release();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
