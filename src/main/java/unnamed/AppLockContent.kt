@file:JvmName("AppLockContentKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.ThemeMode
import com.talbezo.zhiliao.R
import ui.theme.AppTheme
import ui.theme.LocalExtendedColors

// Number of digits the dot row is drawn for. The dot loop in AppLockContent uses the literal
// 6, not this constant, so change both together.
const val PIN_LENGTH = 6

// Draws the lock screen. It shows a title, an optional subtitle, an error line, one dot per
// PIN digit, and a keypad with rows 1-2-3, 4-5-6 and 7-8-9. The last row holds a blank slot, 0
// and a close button. Each digit press calls onKey with that digit as a one-character string,
// and the close button calls onClose. Only the length of password is read, to fill the dots;
// its characters are never checked.
@Composable
fun AppLockContent(
    password: String,
    title: String = "请输入密码",
    subtitle: String? = null,
    error: String = "",
    onKey: (String) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val themeColors = LocalExtendedColors.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // largeGap (32) also feeds the spacer above the keypad; smallGap (8) the spacers around
        // the subtitle and error lines.
        Spacer(Modifier.height(32.dp))
        Text(title, color = themeColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The subtitle is drawn only when it is non-null and non-empty, so "" and null give
        // the same screen.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(subtitle, color = themeColors.textSecondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(8.dp))
        // The error color is a fixed literal, not taken from themeColors, so it does not
        // change with ThemeMode. This Text is emitted even when error is empty.
        Text(error, color = Color(0xFFFF4444), fontSize = 14.sp)
        Spacer(Modifier.height(8.dp))

        // One dot per PIN digit, filled for each digit already entered
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The bound 6 must match PIN_LENGTH. "123" fills dots 0-2 and leaves 3-5 in the
            // second color; seven or more characters fill all six.
            for (index in 0 until 6) {
                val dotColor = if (index < password.length) Color.Black else Color.Gray.copy(alpha = 0.2f)
                Box(Modifier.size(12.dp).background(dotColor, CircleShape))
            }
        }

        // Keypad
        Spacer(Modifier.height(32.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            for (row in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"))) {
                Row(horizontalArrangement = Arrangement.spacedBy(30.dp), verticalAlignment = Alignment.CenterVertically) {
                    for (digit in row) NumKey(digit) { onKey(digit) }
                }
            }
            // Last row: empty slot, 0, close button. The 72 of the blank slot and the close box
            // repeats NumKey's own size.
            Row(horizontalArrangement = Arrangement.spacedBy(30.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.size(72.dp))
                NumKey("0") { onKey("0") }
                Box(
                    Modifier.size(72.dp).clip(CircleShape).clickable(onClick = onClose),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(painterResource(R.drawable.ic_close), contentDescription = null, modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

// Preview of the lock screen in ThemeMode.LIGHT.
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun AppLockPagePreview() {
    AppTheme(ThemeMode.LIGHT) {
        AppLockContent(password = "")
    }
}

// One keypad button showing text. While pressed, the background takes the brand's primary
// colour and the text white, the value the background uses when idle. When released, both
// return to their idle colors.
@Composable
fun NumKey(text: String, onClick: () -> Unit) {
    val themeColors = LocalExtendedColors.current
    // One interaction source serves both the pressed state and the click.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    Box(
        modifier = Modifier
            .size(72.dp)
            .shadow(0.5.dp, CircleShape)
            .background(if (pressed) themeColors.brand.primary else Color.White, CircleShape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = if (pressed) Color.White else themeColors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
