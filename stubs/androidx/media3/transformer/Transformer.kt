// Stand-in for Media3's transformer (androidx.media3:media3-transformer, not served by the registries
// here): re-encoding video is a codec's work, so this plain stand-in hands back a short file. It takes
// the source as one 1080x1920 frame at time 0, asks each overlay of the item for its bitmap and
// placement there, writes the frame size and each bitmap's size and anchor after the source's bytes
// to the output, and tells the listeners on the main thread.
package androidx.media3.transformer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Size
import androidx.media3.effect.BitmapOverlay
import androidx.media3.effect.OverlayEffect
import java.io.File

class Effects(val audioProcessors: List<Any>, val videoEffects: List<Any>)

class EditedMediaItem private constructor(val mediaItem: MediaItem, val effects: Effects) {
    class Builder(private val mediaItem: MediaItem) {
        private var effects = Effects(emptyList(), emptyList())
        fun setEffects(effects: Effects) = apply { this.effects = effects }
        fun build() = EditedMediaItem(mediaItem, effects)
    }
}

class Composition(val items: List<EditedMediaItem>)

class ExportResult

class ExportException(message: String, cause: Throwable?) : Exception(message, cause)

class Transformer private constructor(private val listeners: List<Listener>) {
    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}
        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    fun start(item: EditedMediaItem, path: String) {
        val composition = Composition(listOf(item))
        val handler = Handler(Looper.getMainLooper())
        val result = runCatching {
            val source = File(requireNotNull(item.mediaItem.localConfiguration).uri.path!!)
            val frame = Size(1080, 1920)
            val stamps = item.effects.videoEffects.filterIsInstance<OverlayEffect>().flatMap { it.overlays }
                .filterIsInstance<BitmapOverlay>().joinToString("") { overlay ->
                    overlay.configure(frame)
                    val bitmap = overlay.getBitmap(0)
                    val anchor = overlay.getOverlaySettings(0).backgroundFrameAnchor
                    "\n${bitmap.width}x${bitmap.height}@${anchor.first},${anchor.second}"
                }
            File(path).writeBytes(source.readBytes() + "\n${frame.width}x${frame.height}$stamps".toByteArray())
            ExportResult()
        }
        handler.post {
            result.onSuccess { r -> listeners.forEach { it.onCompleted(composition, r) } }
                .onFailure { e ->
                    val error = ExportException(e.message ?: "export failed", e)
                    listeners.forEach { it.onError(composition, ExportResult(), error) }
                }
        }
    }

    class Builder(context: Context) {
        private val listeners = mutableListOf<Listener>()
        fun addListener(listener: Listener) = apply { listeners.add(listener) }
        fun build() = Transformer(listeners)
    }
}
