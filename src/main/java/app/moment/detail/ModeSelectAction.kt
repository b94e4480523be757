package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel
import m3.MutableState

internal class ModeSelectAction(
    private val viewModel: PostMomentViewModel,
    private val flag: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        // Option index 1 maps to a limit of 2, every other option to 1
        viewModel.setMaxSelection(if (mode == 1) 2 else 1)
        // Cleared after the limit is set, so one selection both applies it and clears the flag.
        flag.value = false
    }
}
