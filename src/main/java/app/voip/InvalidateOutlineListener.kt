/*
 * Layout listener that invalidates the view's outline on every layout change, so the outline
 * provider recomputes it for the new bounds.
 */
package app.voip

import android.view.View

object InvalidateOutlineListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.invalidateOutline()
    }
}
