/*
 * Handles the shutter press for both photo and video. It reads the use cases, the profile number
 * and the mode from shared Compose state. In photo mode it launches a coroutine that captures and
 * watermarks a still. In video mode, a press first asks for microphone permission and then starts
 * recording to a raw file, and a later press closes that recording. When the recorder reports
 * finalization, the raw file is rendered with the watermark into a second file, and the raw file
 * is deleted only if that succeeds.
 */
package app.watermark

import android.content.Context
import android.util.Size
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.chat.store.WatermarkSettings
import app.profile.ProfileUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The recording flag, start time and active recording are state holders shared with the screen,
 * and captureSize is used only to work out the watermark text size.
 */
internal class CaptureAction(
    private val settings: WatermarkSettings,
    private val captureSize: Size,
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageCaptureState: MutableState<ImageCapture?>,
    private val videoCaptureState: MutableState<VideoCapture<Recorder>?>,
    private val profileState: State<ProfileUiState>,
    private val captureMode: MutableState<CaptureMode>,
    private val recordingState: MutableState<Boolean>,
    private val recordStartTime: MutableState<Long>,
    private val activeRecording: MutableState<Recording?>
) : () -> Unit {
    override fun invoke() {
        val imageCapture = imageCaptureState.value
        val videoCapture = videoCaptureState.value
        // Missing user info or a missing number becomes an empty string, so capture still goes
        // ahead without a number.
        val uniqueNumber = profileState.value.userInfo?.uniqueNumber.orEmpty()
        // The text size is computed once per press from the capture width, and the same value is
        // reused for the photo or for the later video processing.
        val textSize = resolveWatermarkTextSize(settings, captureSize.width)
        if (captureMode.value == CaptureMode.Photo) {
            // Until an image use case has been published into state, a press in photo mode does
            // nothing.
            if (imageCapture == null) {
                return
            }
            scope.launch {
                capturePhotoWithWatermark(
                    context = context,
                    imageCapture = imageCapture,
                    settings = settings,
                    fontSize = textSize,
                    uniqueNumber = uniqueNumber,
                    onSaved = { path ->
                        Toast.makeText(context, "已保存到 $path", Toast.LENGTH_SHORT).show()
                    },
                    onError = { message ->
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
            return
        }
        if (videoCapture == null) {
            return
        }
        // Either the flag or a stored recording counts as recording in progress. Closing the
        // recording ends it, and the Finalize event then clears both.
        if (isRecording(recordingState) || activeRecording.value != null) {
            activeRecording.value?.close()
            return
        }
        // Recording starts only after permission is granted. A denial shows a toast and leaves all
        // state unchanged.
        requestMicrophonePermission(context) { hasPermission ->
            if (!hasPermission) {
                Toast.makeText(context, "需要录音权限才能录像", Toast.LENGTH_SHORT).show()
                return@requestMicrophonePermission
            }
            // This start time is stored before the recorder starts and is later turned into the
            // durationMs passed to the watermark transform.
            setRecordStartTime(recordStartTime, System.currentTimeMillis())
            // The raw capture goes to its own file, apart from the watermarked output created
            // after a successful finalize.
            val rawFile = createVideoOutputFile(context, "_raw")
            val outputOptions = FileOutputOptions.Builder(rawFile).build()
            val pendingRecording = videoCapture.output
                .prepareRecording(context, outputOptions)
            pendingRecording.withAudioEnabled()
            // Recorder events are delivered on the main executor, so the state writes and toasts
            // in the listener run on the main thread.
            val executor = ContextCompat.getMainExecutor(context)
            val recording = pendingRecording.start(executor) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {
                        // The recording flag turns on only when the recorder confirms the start,
                        // not when start is called.
                        setRecording(recordingState, true)
                    }

                    is VideoRecordEvent.Finalize -> {
                        // Finalize arrives after both successful and failed recordings, so the
                        // state is cleared before the error check.
                        setRecording(recordingState, false)
                        activeRecording.value = null
                        if (event.hasError()) {
                            Toast.makeText(context, "录像失败", Toast.LENGTH_SHORT).show()
                        } else {
                            val finalFile = createVideoOutputFile(context, "")
                            Toast.makeText(context, "正在处理视频…", Toast.LENGTH_SHORT).show()
                            scope.launch {
                                // The duration is wall-clock time from the stored start time to
                                // this point, not a length read from the recorder.
                                val elapsed = getElapsedRecordTime(recordStartTime)
                                val success = transformVideoWithWatermark(
                                    context = context,
                                    inputFile = rawFile,
                                    outputFile = finalFile,
                                    settings = settings,
                                    fontSize = textSize,
                                    uniqueNumber = uniqueNumber,
                                    durationMs = elapsed
                                )
                                if (success) {
                                    // The raw file is kept when the transform fails.
                                    rawFile.delete()
                                    Toast.makeText(
                                        context,
                                        "已保存到 ${finalFile.absolutePath}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(context, "视频处理失败", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            // The recording is stored right after it starts so that the next press can find and
            // close it, and Finalize sets it back to null.
            activeRecording.value = recording
        }
    }
}
