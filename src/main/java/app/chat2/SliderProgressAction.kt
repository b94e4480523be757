package app.chat2

import f6.Dp
import m3.MutableState

internal class SliderProgressAction(val height: MutableState<Dp>) : Function1<Dp, Unit> {
    override fun invoke(sliderValue: Dp) {
        // Passes the raw dp number, not the Dp wrapper, to setHeightDp.
        setHeightDp(height, sliderValue.value)
    }
}
