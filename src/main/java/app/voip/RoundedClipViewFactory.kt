/*
 * Creates a transparent FrameLayout clipped to a rounded outline with the given radius, stores it
 * in the shared view state and returns it. Its layout listener invalidates the outline whenever
 * the layout changes, so the rounded clip follows the current size.
 */
package app.voip

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

class RoundedClipViewFactory(
    private val cornerRadius: Float,
    private val localView: MutableState<FrameLayout?>,
) : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout {
        val view = FrameLayout(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(cornerRadius)
            addOnLayoutChangeListener(InvalidateOutlineListener)
        }
        localView.value = view
        return view
    }
}
