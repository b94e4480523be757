/*
 * Draws a tinted 24 dp records icon, but only when the user id passed in equals the user id held
 * in the current profile state; otherwise nothing is drawn.
 */
package app.moments.usermoments

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talbezo.zhiliao.R
import app.profile.ProfileUiState

internal class RecordsButtonContent(
    private val userId: String,
    private val profileState: State<ProfileUiState>,
    private val tint: Color,
) {
    @Composable
    fun Content() {
        // Reading profileState.value inside the composable ties it to that state, so the icon
        // appears or disappears again whenever the profile's user id changes.
        if (userId == profileState.value.userId) {
            Image(
                painterResource(R.drawable.ic_records),
                contentDescription = "Records",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {},
                colorFilter = ColorFilter.tint(tint),
            )
        }
    }
}
