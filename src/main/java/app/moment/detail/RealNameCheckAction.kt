/*
 * Gates posting a moment on real-name status: each call reads the current profile state and then
 * either opens the real-name dialog or pushes PostMoment.
 */
package app.moment.detail

import app.profile.ProfileUiState
import app.route.Destination
import app.route.NavState
import m3.d5_2
import m3.h9_2

internal class RealNameCheckAction(
    private val navState: NavState,
    private val profileState: h9_2<ProfileUiState>,
    private val realNameOpen: d5_2<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val user = profileState.value.userInfo
        // A missing userInfo counts the same as realNameAuth being false, so the dialog opens
        // instead of the post screen.
        if (user == null || !user.realNameAuth) {
            setRealNameDialogOpen(realNameOpen, true)
        } else {
            navState.push(Destination.PostMoment)
        }
    }
}
