/*
 * Shows a modal prompt for real-name verification while show is true. Its onDismissRequest is
 * empty and back-press and outside-tap dismissal are turned off. Each of the two buttons only
 * calls its callback, so the dialog stays up until the caller sets show to false.
 */
@file:JvmName("NeedImmediateRealNameAuthDialogKt")

package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Real-name gate: a dialog that neither back nor a tap outside dismisses, with only 退出登录 and
 * 实名认证.
 */
@Composable
fun NeedImmediateRealNameAuthDialog(show: Boolean = false, onLogout: () -> Unit, onRealNameAuth: () -> Unit) {
    // Colours are read from the theme before the show check, on every composition.
    val colors = LocalExtendedColors.current
    // When show is false, nothing is emitted at all.
    if (show) {
        // usePlatformDefaultWidth = false lets the card's fillMaxWidth use the full window width
        // rather than the platform's dialog width.
        TrackedDialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
            // Elevation 0 leaves the card flat; only the container colour separates it from the
            // scrim.
            Card(
                Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The title comes from a string resource, while the body text and both button
                    // labels below are fixed strings.
                    Text(
                        stringResource(R.string.real_name_auth_title), Modifier.padding(top = 16.dp), color = colors.textPrimary,
                        fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                    Text(
                        "为保障账号安全与合规使用，请您完成实名认证。",
                        Modifier.padding(start = 32.dp, top = 27.dp, end = 32.dp).fillMaxWidth(),
                        color = colors.textSecondary, fontSize = 17.sp, textAlign = TextAlign.Center
                    )
                    // The 34 dp top padding spaces the message from the divider that starts the
                    // button bar.
                    HorizontalDivider(Modifier.padding(top = 34.dp), 1.dp, colors.divider)
                    // The button bar has a fixed 56 dp height; fillMaxHeight in each half makes
                    // the whole half tappable, not just its label.
                    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // The two equal weights split the bar in half on either side of the 1 dp
                        // divider.
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onLogout() }, contentAlignment = Alignment.Center) {
                            Text("退出登录", color = colors.textSecondary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                        VerticalDivider(thickness = 1.dp, color = colors.divider)
                        // The verification action uses the brand primary colour and the logout
                        // action uses secondary text, which marks the verification action as the
                        // preferred choice.
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onRealNameAuth() }, contentAlignment = Alignment.Center) {
                            Text("实名认证", color = colors.brand.primary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
        }
    }
}
