/*
 * A composable supplier of WindowInsets that returns WindowInsets(0.dp), zero on every side, so
 * any content using these insets gets no inset padding.
 */
package app.invite

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private class InviteFriendBoundInfoBottomSheetPadding : @Composable () -> WindowInsets {
    @Composable
    fun createPadding(): WindowInsets = WindowInsets(0.dp)
    
    /**
     * invoke only forwards to createPadding.
     */
    @Composable
    override fun invoke(): WindowInsets = createPadding()
}
