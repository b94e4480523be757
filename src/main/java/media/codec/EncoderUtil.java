/*
 * Creates MediaCodec encoders by MIME type and caches each type's MediaCodecInfo in a ten-entry
 * LRU cache. On a cache miss it creates a temporary encoder and releases it. Creation failures
 * surface as Result with code 0.
 */
package media.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import java.io.IOException;

import androidx.annotation.GuardedBy;

import encoder.EncoderRequest;
import encoder.Result;

public final class EncoderUtil {

    public static final int MAX_CACHE_SIZE = 10;

    @GuardedBy("sCodecInfoCache")
    public static final LruCache<String, MediaCodecInfo> codecInfoCache =
            new LruCache<>(MAX_CACHE_SIZE);

    public static MediaCodec createEncoderFor(EncoderRequest request)
            throws Result {
        return createEncoder(request.getMimeType());
    }

    public static MediaCodecInfo getCodecInfo(String mimeType) throws Result {
        synchronized (codecInfoCache) {
            // The lock is dropped before the slow encoder creation, so concurrent misses on one
            // MIME type may each create an encoder, and the later put replaces the earlier value.
            MediaCodecInfo cachedInfo = codecInfoCache.get(mimeType);
            if (cachedInfo != null) {
                return cachedInfo;
            }
        }

        MediaCodec encoder = null;
        try {
            encoder = createEncoder(mimeType);
            MediaCodecInfo codecInfo = encoder.getCodecInfo();
            synchronized (codecInfoCache) {
                codecInfoCache.put(mimeType, codecInfo);
            }
            return codecInfo;
        } finally {
            if (encoder != null) {
                // Runs on success and on failure, so the temporary encoder is released even when
                // reading its info throws.
                encoder.release();
            }
        }
    }

    public static MediaCodec createEncoder(String mimeType)
            throws Result {
        try {
            return MediaCodec.createEncoderByType(mimeType);
        } catch (IOException | IllegalArgumentException exception) {
            throw new Result(exception, 0);
        }
    }
}
