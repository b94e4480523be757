/*
 * Static wrappers, limited to API 29, that read an AudioRecord's active recording configuration
 * and add or remove a recording callback on it. Each method only delegates to the platform.
 */
package app.media.compat;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.concurrent.Executor;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class AudioRecordApi29 {

    public static AudioRecordingConfiguration getActiveRecordingConfiguration(AudioRecord audioRecord) {
        return audioRecord.getActiveRecordingConfiguration();
    }

    /**
     * The callback runs on the given executor. To remove it, pass the same callback instance to
     * unregisterAudioRecordingCallback.
     */
    public static void registerAudioRecordingCallback(
            AudioRecord record,
            Executor executor,
            AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterAudioRecordingCallback(
            AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }

    /** @return false -> unmuted, true -> muted */
    public static boolean isClientSilenced(AudioRecordingConfiguration config) {
        return config.isClientSilenced();
    }
}
