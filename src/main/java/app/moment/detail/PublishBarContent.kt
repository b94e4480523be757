/*
 * Composable content for a top bar that renders a submit button with a fixed label. Pressing the
 * button runs a SubmitPostAction built from the view model, media list, UI state and navigation
 * state.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentUiState
import app.moments.viewmodel.PostMomentViewModel
import app.route.NavState
import app.ui.components.TopSubmitButton
import com.luck.picture.lib.entity.LocalMedia
import j4.k0_2
import m3.Composable
import m3.Composer
import m3.State
import m3.remember
import u2.dp

internal class PublishBarContent(
    private val viewModel: PostMomentViewModel,
    private val uiState: State<PostMomentUiState>,
    private val navState: NavState,
    private val media: k0_2<LocalMedia>,
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // The action is remembered and keyed on viewModel, uiState and navState, so it is rebuilt
        // only when one of these changes; media is not a key.
        val onSubmit = remember(viewModel, uiState, navState) {
            SubmitPostAction(viewModel, media, uiState, navState)
        }
        // The button is disabled while the UI state reports submitting.
        TopSubmitButton(
            onClick = onSubmit,
            enabled = !uiState.value.submitting,
            label = "发布",
            horizontalPadding = 15.dp,
        )
    }
}
