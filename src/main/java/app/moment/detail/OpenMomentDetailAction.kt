/*
 * Adapts a view model into a String callback that forwards each moment uuid unchanged to
 * removeRecommendMoment and does nothing else.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class OpenMomentDetailAction(
    private val viewModel: MomentsViewModel,
) : Function1<String, Unit> {
    fun openMomentDetail(momentUuid: String) {
        viewModel.removeRecommendMoment(momentUuid)
    }

    override fun invoke(momentUuid: String) = openMomentDetail(momentUuid)
}
