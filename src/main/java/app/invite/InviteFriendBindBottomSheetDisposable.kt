/*
 * Dispose result that calls PasswordCounter.decrement(), undoing the increment made when the
 * matching bind-sheet effect started.
 */
package app.invite

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.PasswordCounter

class InviteFriendBindBottomSheetDisposable : DisposableEffectResult {
    override fun dispose() = PasswordCounter.decrement()
}
