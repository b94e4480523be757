// Stand-in for CameraX camera-video (androidx.camera:camera-video, not served by the registries here):
// the recorder the watermark camera records with. A plain stand-in of the device: start() reports
// Start on the given executor, and closing the recording writes a short file to the output file and
// reports Finalize (with an error when the file cannot be written).
package androidx.camera.video

import android.content.Context
import androidx.camera.core.UseCase
import androidx.core.util.Consumer
import java.io.File
import java.util.concurrent.Executor

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

open class VideoRecordEvent private constructor() {
    class Start internal constructor() : VideoRecordEvent()

    class Finalize internal constructor(val error: Int) : VideoRecordEvent() {
        fun hasError() = error != ERROR_NONE
    }

    companion object {
        const val ERROR_NONE = 0
        const val ERROR_UNKNOWN = 1
        internal fun start() = Start()
        internal fun finalize(error: Int) = Finalize(error)
    }
}

class Recording internal constructor(
    private val output: FileOutputOptions,
    private val executor: Executor,
    private val listener: Consumer<VideoRecordEvent>
) : AutoCloseable {
    private var closed = false

    override fun close() {
        if (closed) return
        closed = true
        val written = runCatching {
            output.file.parentFile?.mkdirs()
            output.file.writeBytes("stand-in recording".toByteArray())
        }.isSuccess
        executor.execute {
            listener.accept(VideoRecordEvent.finalize(if (written) VideoRecordEvent.ERROR_NONE else VideoRecordEvent.ERROR_UNKNOWN))
        }
    }
}

class PendingRecording internal constructor(private val output: FileOutputOptions) {
    fun withAudioEnabled(): PendingRecording = this

    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        executor.execute { listener.accept(VideoRecordEvent.start()) }
        return Recording(output, executor, listener)
    }
}

class Recorder private constructor() {
    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(options)

    class Builder {
        fun build() = Recorder()
    }
}

class VideoCapture<T> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic
        fun <T> withOutput(output: T) = VideoCapture(output)
    }
}
