@file:JvmName("ValriToSignInCardKt")

package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * The sign-in card: a title row (title, optional tip icon, optional reminder switch, the sign-in
 * button) over a row of day items. While [signedToday] is set the button is dimmed and clicks are
 * ignored; an empty [items] list shows no item row.
 */
@Composable
fun ValriToSignInCard(
    modifier: Modifier = Modifier,
    title: String = "连续签到得经验值",
    showTip: Boolean = true,
    onTipClick: (() -> Unit)? = null,
    showReminder: Boolean = false,
    reminderEnabled: Boolean = false,
    onReminderChange: (Boolean) -> Unit = {},
    signedToday: Boolean = false,
    buttonText: String = "签到",
    onSignInClick: (() -> Unit)? = null,
    itemIcon: Int = R.drawable.ic_common_question,
    items: List<ValriToSignInItemUi> = emptyList(),
) {
    val colors = LocalExtendedColors.current
    // The card background is a fixed color, and the same color is reused for the button label.
    val cardColor = Color.White
    Column(modifier.fillMaxWidth().background(cardColor, RoundedCornerShape(10.dp)).padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = colors.textTitle, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
            if (showTip) {
                Spacer(Modifier.width(6.dp))
                val iconClick = if (onTipClick != null) Modifier.noRippleClickable(onTipClick) else Modifier
                Image(painterResource(R.drawable.ic_welfare_tip), null, Modifier.size(12.dp).then(iconClick))
            }
            // The switch and its spacer appear only when showReminder is set.
            if (showReminder) {
                Spacer(Modifier.width(8.dp))
                ValriToMiniSwitch(reminderEnabled, onReminderChange)
            }
            // Takes up all remaining width, pushing the button to the end of the row.
            Spacer(Modifier.weight(1f))
            // Sign-in button: both gradient stops drop to half alpha while signedToday is set.
            val alpha = if (signedToday) 0.5f else 1.0f
            val gradient = Brush.horizontalGradient(listOf(Color(0xFF00AAFF).copy(alpha = alpha), Color(0xFF008FFF).copy(alpha = alpha)))
            Box(
                Modifier.size(64.dp, 30.dp).background(gradient, RoundedCornerShape(15.dp))
                    .noRippleClickable { if (!signedToday) onSignInClick?.invoke() },
                contentAlignment = Alignment.Center
            ) {
                Text(buttonText, color = cardColor, fontSize = 13.sp)
            }
        }
        if (items.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                for (item in items) {
                    // Keyed by the day, so a reordered item keeps its own slots.
                    key(item.dayText) {
                        // A signed day gets a fixed background and primary-colored text.
                        val background = if (item.isSigned) Color(0xFFECFAFF) else colors.palette.background
                        val pointColor = if (item.isSigned) colors.palette.primary else colors.textPrimary
                        val dayColor = if (item.isSigned) colors.palette.primary else colors.textSecondary
                        ValriToSignInCardItem(Modifier, itemIcon, item.pointText, item.dayText, background, pointColor, dayColor)
                    }
                }
            }
        }
    }
}
