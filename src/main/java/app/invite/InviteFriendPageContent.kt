/*
 * Composable content that draws the invite menu icon, tinted with the given color, centered in a
 * 36dp square; tapping the square passes true to setBindSheetShown.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util4.noRippleClickable
import app.core2.R as Resources2

private class InviteFriendPageContent(
    private val showSheet: MutableState<Boolean>,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler sits on the Box, so the whole 36dp square reacts to a tap, not only
        // the drawn icon.
        Box(
            Modifier.size(36.dp).noRippleClickable { setBindSheetShown(showSheet, true) },
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services get no label for this icon.
            Image(
                painter = painterResource(Resources2.DrawableIds.ic_invite_menu),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color)
            )
        }
    }
}
