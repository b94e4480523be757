/*
 * Creates a black FrameLayout for the context and stores it in the shared view state before
 * returning it, so RenderVideoTracks can attach video to it.
 */
package app.voip

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

class LocalVideoViewFactory(
    private val localView: MutableState<FrameLayout?>,
) : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout {
        val view = FrameLayout(context).apply {
            setBackgroundColor(0xFF000000.toInt())
        }
        localView.value = view
        return view
    }
}
