/*
 * Pushes the topic selection destination onto navigation with a new TopicPickAction, so the
 * selected topic reaches the view model.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel
import app.route.Destination
import app.route.NavState

internal class TopicPickerLauncher(
    private val navState: NavState,
    private val viewModel: PostMomentViewModel,
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.SelectTopic(TopicPickAction(viewModel)))
    }
}
