/*
 * Handles a choice by index. It always clears the dragging flag, then pushes the text-creation
 * destination for 0 or the media-creation destination for 1. Other indexes only clear the flag.
 */
package app.fenbetra

import androidx.compose.runtime.State
import app.route.Destination
import app.route.NavState

class ItemSelectedHandler(
    private val navState: NavState,
    private val dragging: State<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dragging.setDragging(false)
        when (index) {
            0 -> navState.push(Destination.CreateVeltaVanText)
            1 -> navState.push(Destination.CreateVeltaVanMedia)
        }
    }
}
