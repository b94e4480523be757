/*
 * Forwards each text change to the view model's setContent, passing the string through unchanged.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel

internal class TextInputAction(
    private val viewModel: PostMomentViewModel,
) : (String) -> Unit {
    override fun invoke(content: String) {
        viewModel.setContent(content)
    }
}
