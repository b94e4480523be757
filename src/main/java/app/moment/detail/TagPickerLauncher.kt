/*
 * Opens the moment group selection screen by pushing a destination onto navigation. It reads
 * selectedGroupId at invoke time, and a new TagPickAction sends the chosen id and name to the view
 * model.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentUiState
import app.moments.viewmodel.PostMomentViewModel
import app.route.Destination
import app.route.NavState
import m3.State

internal class TagPickerLauncher(
    private val navState: NavState,
    private val uiState: State<PostMomentUiState>,
    private val viewModel: PostMomentViewModel,
) : () -> Unit {
    override fun invoke() {
        navState.push(
            Destination.SelectMomentGroup(
                currentGroupId = uiState.value.selectedGroupId,
                onSelected = TagPickAction(viewModel),
            )
        )
    }
}
