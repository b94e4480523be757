package app.invite

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

/**
 * Effect body for the bound-info sheet; each run returns a new result, keeping increments and
 * decrements paired.
 */
private class InviteFriendBoundInfoBottomSheetOnDispose : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        // Counted while the sheet is shown; the returned result undoes it on dispose.
        PasswordCounter.increment()
        return InviteFriendBoundInfoBottomSheetDisposable()
    }
}
