/*
 * Asks for permission through requestCameraPermission and writes the granted result into the
 * recordingAudio flag, so a denial sets it to false.
 */
package app.watermark

import android.content.Context
import androidx.compose.runtime.MutableState

internal class RequestAudioPermission(
    private val context: Context,
    private val recordingAudio: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        requestCameraPermission(context) { granted ->
            setRecordingAudio(recordingAudio, granted)
        }
    }
}
