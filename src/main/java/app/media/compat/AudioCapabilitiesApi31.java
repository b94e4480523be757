/*
 * Static pass-throughs to API 31 members of MediaCodecInfo.AudioCapabilities and
 * AudioRecord.Builder. The class-level RequiresApi(31) keeps callers from reaching these calls on
 * older platforms, and each method only delegates.
 */
package app.media.compat;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.util.Range;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class AudioCapabilitiesApi31 {

    public static Range<Integer>[] getInputChannelCountRanges(
            MediaCodecInfo.AudioCapabilities mediaCodecInfoAudioCapabilities) {
        return mediaCodecInfoAudioCapabilities.getInputChannelCountRanges();
    }

    public static int getMinInputChannelCount(
            MediaCodecInfo.AudioCapabilities mediaCodecInfoAudioCapabilities) {
        return mediaCodecInfoAudioCapabilities.getMinInputChannelCount();
    }

    /**
     * Changes the builder in place; the builder that setContext returns is dropped.
     */
    public static void setContext(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }
}
