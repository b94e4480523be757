/*
 * No-argument callback that hides the password dialog by clearing its visibility state.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class HidePasswordDialogAction(private val passwordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = false
    }
}
