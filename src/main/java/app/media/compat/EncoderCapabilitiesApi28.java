/*
 * Single static wrapper, limited to API 28, that returns an encoder's supported quality range from
 * MediaCodecInfo.EncoderCapabilities.
 */
package app.media.compat;

import android.media.MediaCodecInfo;
import android.util.Range;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class EncoderCapabilitiesApi28 {

    public static Range<Integer> getQualityRange(MediaCodecInfo.EncoderCapabilities caps) {
        return caps.getQualityRange();
    }
}
