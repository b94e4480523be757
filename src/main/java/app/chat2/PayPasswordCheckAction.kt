/*
 * Stores the chosen amount, then raises passwordFlag if the profile user has a pay password set,
 * or noPasswordFlag otherwise.
 */
package app.chat2

import app.profile.ProfileUiState as ProfileState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class PayPasswordCheckAction(
    private val amount: MutableState<Int>,
    private val state: State<ProfileState>,
    private val passwordFlag: MutableState<Boolean>,
    private val noPasswordFlag: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        amount.value = i
        // A null userInfo, or a status that is false or null, counts as no password.
        if (state.value.userInfo?.payPasswordStatus == true) {
            passwordFlag.value = true
        } else {
            noPasswordFlag.value = true
        }
    }
}
