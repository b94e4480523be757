// Stand-in for CameraX camera-view's PreviewView (androidx.camera:camera-view, not served by the
// registries here): a camera preview is a device's picture, so this plain view shows a dark still
// frame and hands out a surface provider that takes no frames.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider = Preview.SurfaceProvider { }

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
