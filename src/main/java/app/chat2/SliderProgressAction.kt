/*
 * Callback that passes the height state and the slider's raw Dp value, as a Float, to setHeightDp.
 */
package app.chat2

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState

internal class SliderProgressAction(val height: MutableState<Dp>) : Function1<Dp, Unit> {
    override fun invoke(sliderValue: Dp) {
        setHeightDp(height, sliderValue.value)
    }
}
