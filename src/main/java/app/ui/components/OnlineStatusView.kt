/*
 * Renders a connection state as a small gradient dot followed by a localized label. Both the
 * gradient and the text are chosen from the OnlineStatus value with exhaustive when expressions,
 * so adding an enum entry requires a branch in each.
 */
@file:JvmName("OnlineStatusViewKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * A gradient dot (online colours when online, offline colours otherwise) and the status text.
 */
@Composable
fun OnlineStatusView(onlineStatus: OnlineStatus, modifier: Modifier = Modifier) {
    val colors = LocalExtendedColors.current
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Connecting reuses the offline gradient, so only the label tells it apart from Offline.
        val gradient = when (onlineStatus) {
            OnlineStatus.Online -> colors.onlineGradient
            OnlineStatus.Offline -> colors.offlineGradient
            OnlineStatus.Connecting -> colors.offlineGradient
        }
        // The dot is an 8 dp circle with a linear gradient painted inside the circle shape.
        Box(Modifier.size(8.dp).background(Brush.linearGradient(gradient), CircleShape))
        val text = when (onlineStatus) {
            OnlineStatus.Online -> stringResource(R.string.online)
            OnlineStatus.Offline -> stringResource(R.string.offline)
            OnlineStatus.Connecting -> stringResource(R.string.connecting)
        }
        // Turning off includeFontPadding trims the extra space above and below the glyphs, so the
        // 11 sp label lines up with the dot.
        Text(
            text, Modifier.padding(start = 5.dp), color = colors.statusTextColor, fontSize = 11.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
