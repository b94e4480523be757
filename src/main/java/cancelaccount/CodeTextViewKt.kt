/*
 * Shows a row for entering a verification code, with a label, a text field and a tappable
 * send-code action with a sixty-second resend countdown. The entered text lives with the caller
 * through value and onValueChange, while the countdown state is kept inside the composable. A tap
 * on the action sets isCountingDown, which starts the LaunchedEffect loop; the loop lowers count
 * each second until it reaches zero, then clears the flag and restores 60.
 */
package cancelaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.R as Resources2
import app.util4.noRippleClickable
import kotlinx.coroutines.delay
import ui.theme.getLocalExtendedColors

/**
 * The width parameter is the label width in dp, so the default of 50f gives a 50.dp label.
 */
@Composable
fun CodeTextViewOutLine(
    value: String,
    onValueChange: (String) -> Unit,
    onSendCode: () -> Unit,
    width: Float = 50f,
    modifier: Modifier = Modifier,
) {
    // Seconds left before another code may be sent; this value is restored after every countdown.
    var count by remember { mutableStateOf(60) }
    var isCountingDown by remember { mutableStateOf(false) }
    val extendedColors = getLocalExtendedColors().current

    // Counts down once a second after a code is sent, then resets.
    LaunchedEffect(isCountingDown) {
        // The effect restarts whenever isCountingDown changes, so the restart caused by setting it
        // back to false passes through this check and does nothing.
        if (isCountingDown) {
            while (count > 0) {
                delay(1000)
                count--
            }
            // Neither assignment suspends, so both finish before the key change can cancel this
            // coroutine, and the next tap starts again from 60.
            isCountingDown = false
            count = 60
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(6.dp),
            ).border(
                0.5.dp,
                Color(0xFFEEEEEE),
                shape = RoundedCornerShape(6.dp),
            ).padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(Resources2.StringIds.codeLabel),
            modifier = Modifier.width(width.dp),
            fontSize = 15.sp
        )
        // A weight of 1f gives the field all the width left between the label and the send action.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(Resources2.StringIds.codeHint)) },
            maxLines = 1,
            shape = RectangleShape,
            colors = OutlinedTextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        Text(
            text = if (isCountingDown) stringResource(Resources2.StringIds.codeCountdown, count) else stringResource(Resources2.StringIds.sendCode),
            modifier = Modifier.noRippleClickable {
                // This guard ignores taps during a countdown; the flag is set before onSendCode,
                // so the countdown runs whatever the send does.
                if (!isCountingDown) {
                    isCountingDown = true
                    onSendCode()
                }
            },
            color = if (isCountingDown) Color(0xFF999999) else Color(0xFF07B6F5),
            fontSize = 15.sp
        )
    }
}
