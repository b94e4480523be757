package app.valrito.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Kotlin form of ValriToPointPoolCardKt.java.
 * Card showing today's point pool, the sign-up count with the expected maximum points, one action
 * button and a line of rule text. The button's colour, label and click handler follow the same
 * window and status rules. actualPoints is taken but not drawn.
 */
@Composable
fun ValriToPointPoolCard(
    totalPoints: Int = 0,
    signUpCount: Int = 0,
    expectedMaxPoints: Int = 0,
    isParticipating: Boolean = false,
    isSignupWindow: Boolean = false,
    isCheckinWindow: Boolean = false,
    // "NONE" matches none of PENDING, CHECKED_IN or MISSED.
    checkInStatus: String = "NONE",
    actualPoints: Int = 0,
    onViewRecordsClick: () -> Unit = {},
    onRuleClick: () -> Unit = {},
    onSignupClick: () -> Unit = {},
    onCheckinClick: () -> Unit = {}
) {
    val colors = LocalExtendedColors.current
    // The same 10 is used for the corner radius of the card and the button and for the header
    // separator spacing.
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the title take the free width, which pushes the record and rule links
            // to the row end.
            Text("打卡瓜分积分", Modifier.weight(1f), color = colors.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
            Text("记录", Modifier.noRippleClickable(onViewRecordsClick), color = colors.secondary, fontSize = 12.sp)
            Spacer(Modifier.width(10.dp))
            Text("|", color = colors.secondary, fontSize = 12.sp)
            Spacer(Modifier.width(10.dp))
            Text("规则", Modifier.noRippleClickable(onRuleClick), color = colors.secondary, fontSize = 12.sp)
        }
        Spacer(Modifier.height(6.dp))
        // For example, signUpCount 120 and expectedMaxPoints 300 give "120人参与，预计最高分到300积分".
        Text(signUpCount.toString() + "人参与，预计最高分到" + expectedMaxPoints + "积分", color = colors.secondary, fontSize = 12.sp, lineHeight = 17.sp)
        Spacer(Modifier.height(15.dp))
        // The pool block reuses the card padding of 12 and the gap of 15 as its inner padding.
        Column(Modifier.fillMaxWidth().background(Color(0xFFF8FDFF)).padding(horizontal = 12.dp, vertical = 15.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.ic_point_pool), null, Modifier.size(32.dp))
                    Spacer(Modifier.height(2.dp))
                    Text("今日奖池", color = colors.secondary, fontSize = 12.sp)
                }
                // A fixed 28-wide gap keeps the pool label and the amount box apart regardless of
                // the label width.
                Spacer(Modifier.width(28.dp))
                // The 8 is used both as the corner radius and as the padding of the amount box.
                Box(
                    Modifier.weight(1f).background(Color(0xFFDDF3FB), RoundedCornerShape(8.dp)).padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Grouping follows the default locale, so 1234567 shows as "1,234,567" in an
                    // English locale.
                    Text(String.format("%,d", totalPoints), color = colors.primary, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp)
                }
            }
            Spacer(Modifier.height(18.dp))
            // The button is active only when sign-up is open and the user is not yet
            // participating, or when check-in is open and the status is PENDING. Every other state
            // shows the dimmed colour; the button stays clickable, but then the handler does
            // nothing.
            val buttonEnabled = (isSignupWindow && !isParticipating) || (isCheckinWindow && checkInStatus == "PENDING")
            val onButtonClick = remember(isSignupWindow, isParticipating, onSignupClick, isCheckinWindow, checkInStatus, onCheckinClick) {
                {
                    // Sign-up wins when both windows are open, matching the label precedence in
                    // buildStatusText. At most one callback fires per click.
                    if (isSignupWindow && !isParticipating) {
                        onSignupClick()
                    } else if (isCheckinWindow && checkInStatus == "PENDING") {
                        onCheckinClick()
                    }
                }
            }
            Box(
                Modifier.fillMaxWidth()
                    .background(if (buttonEnabled) colors.primary else colors.primary.copy(alpha = 0.5f), RoundedCornerShape(10.dp))
                    .noRippleClickable(onButtonClick).padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(buildStatusText(isSignupWindow, isCheckinWindow, isParticipating, checkInStatus), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(18.dp))
            // Plain segments alternate with the three highlighted time segments in the primary
            // colour.
            val rulesText = buildAnnotatedString {
                withStyle(SpanStyle(color = colors.primary)) { append("15点后") }
                append("报名后，次日")
                withStyle(SpanStyle(color = colors.primary)) { append("14点前") }
                append("打卡，")
                withStyle(SpanStyle(color = colors.primary)) { append("15点") }
                append("瓜分积分")
            }
            Text(rulesText, Modifier.fillMaxWidth(), color = colors.secondary, fontSize = 12.sp, textAlign = TextAlign.Center, lineHeight = 17.sp)
        }
    }
}

// Precedence is sign-up window first, then check-in window, then status alone. In the sign-up
// window only participation matters. In the check-in window, MISSED and NONE both give the
// unregistered text. Outside both windows MISSED gets its own text.
fun buildStatusText(isSignupWindow: Boolean, isCheckinWindow: Boolean, isParticipating: Boolean, checkInStatus: String): String =
    if (isSignupWindow) {
        if (isParticipating) "已报名,待打卡" else "50积分报名"
    } else if (isCheckinWindow) {
        when (checkInStatus) {
            "PENDING" -> "立即打卡"
            "CHECKED_IN" -> "已打卡，待瓜分"
            else -> "未报名不参与瓜分"
        }
    } else {
        when (checkInStatus) {
            "PENDING" -> "已报名,待打卡"
            "CHECKED_IN" -> "已打卡，待瓜分"
            "MISSED" -> "未打卡不参与瓜分"
            else -> "未报名不参与瓜分"
        }
    }
