/*
 * Static wrappers, limited to API 24, that forward to AudioRecord.getTimestamp and
 * AudioRecordingConfiguration.getClientAudioSessionId.
 */
package app.media.compat;

import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.AudioTimestamp;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class AudioRecordApi24 {

    /**
     * Fills the caller's timestamp object and returns the platform status code unchanged.
     */
    public static int getTimestamp(AudioRecord audioRecord, AudioTimestamp timestamp, int timebase) {
        return audioRecord.getTimestamp(timestamp, timebase);
    }

    public static int getClientAudioSessionId(AudioRecordingConfiguration recCfg) {
        return recCfg.getClientAudioSessionId();
    }
}
