/*
 * Receives a chosen id and name and passes both, in that order, to the view model's setTopicInfo.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel

internal class TagPickAction(
    private val viewModel: PostMomentViewModel,
) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        viewModel.setTopicInfo(id, name)
    }
}
