// Stand-in for Media3's effect module (androidx.media3:media3-effect, not served by the registries
// here): the bitmap overlay the watermark camera burns into a video, and the effect that carries it.
package androidx.media3.effect

import android.graphics.Bitmap
import androidx.media3.common.OverlaySettings
import androidx.media3.common.util.Size

abstract class TextureOverlay {
    /** Called with the video's size before the first frame. */
    open fun configure(videoSize: Size) {}

    open fun getOverlaySettings(presentationTimeUs: Long): OverlaySettings = object : OverlaySettings {}
}

abstract class BitmapOverlay : TextureOverlay() {
    abstract fun getBitmap(presentationTimeUs: Long): Bitmap
}

class OverlayEffect(val overlays: List<TextureOverlay>)
