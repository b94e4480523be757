/*
 * Opens a MediaMuxer on a FileDescriptor, a constructor gated here to API 26; any IOException goes
 * to the caller.
 */
package app.media.compat;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class MediaMuxerApi26 {

    public static MediaMuxer create(FileDescriptor fd, int format) throws IOException {
        return new MediaMuxer(fd, format);
    }
}
