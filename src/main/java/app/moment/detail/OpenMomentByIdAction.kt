/*
 * Adapts a view model into a String callback: each call passes the moment uuid unchanged to
 * removeCityMoment, with no check on the string.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class OpenMomentByIdAction(
    private val viewModel: MomentsViewModel,
) : (String) -> Unit {
    fun openMomentById(momentUuid: String) {
        viewModel.removeCityMoment(momentUuid)
    }

    override fun invoke(momentUuid: String) = openMomentById(momentUuid)
}
