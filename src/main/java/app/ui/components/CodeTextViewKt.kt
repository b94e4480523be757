/*
 * Builds a verification-code input row with a fixed-width label, a borderless single-line text
 * field and a send text that becomes a countdown. The caller starts each countdown by changing
 * countdownStart to a new positive value, and tapping does not start one by itself. While the
 * 60-second countdown runs, taps are ignored. At other times a tap calls onSendCode, or
 * onCustomSend when autoSend is false.
 */
package app.ui.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.delay

/**
 * 验证码文本框
 * @param value 验证码文本
 * @param onValueChange 验证码文本变化
 * @param autoSend 是否自动发送, true 表示点击发送按钮后，自动发送, false 表示需要手动点击,这时候需要自定义发送
 * @param countdownStart 倒计时启动
 * @param buttonWidth 发送按钮的宽度
 * @param onSendCode 发送验证码
 * @param onCustomSend 自定义发送,只在autoSend为false时生效
 * @param modifier 修饰符
 */
@Composable
fun CodeTextView(
  value: String = "",
  onValueChange: (String) -> Unit = {},
  onSendCode: () -> Unit = {},
  autoSend: Boolean = true,
  countdownStart: Int = 0,
  buttonWidth: Float = 50f,
  onCustomSend: (() -> Unit)? = null,
  modifier: Modifier = Modifier,
  code: String = value,
  onCodeChanged: (String) -> Unit = onValueChange,
  onCodeChange: (String) -> Unit = onCodeChanged,
  onSend: () -> Unit = onSendCode,
  onGetCode: () -> Unit = onSend,
  onSubmit: () -> Unit = onGetCode,
  countdown: Int = countdownStart,
  tickCount: Int = countdown,
  hasText: Boolean = autoSend,
  height: Dp = 56.dp,
  heightV: Dp = height,
  showMessageAccountStyle: Boolean = false,
) {
  // Callers also name the value code, the change onCodeChanged or onCodeChange, the send onSend,
  // onGetCode or onSubmit, the countdown key countdown or tickCount, autoSend hasText and the
  // height heightV; showMessageAccountStyle is taken and changes nothing here.
  @Suppress("NAME_SHADOWING") val value = code
  @Suppress("NAME_SHADOWING") val onValueChange = onCodeChange
  @Suppress("NAME_SHADOWING") val onSendCode = onSubmit
  @Suppress("NAME_SHADOWING") val countdownStart = tickCount
  @Suppress("NAME_SHADOWING") val autoSend = hasText
  val context = LocalContext.current
  val colors = LocalExtendedColors.current
  //倒计时
  var countdown by remember { mutableStateOf(60) }
  //是否正在发送
  var isSending by remember { mutableStateOf(false) }
  // The effect restarts whenever countdownStart changes, cancelling any running loop, and zero or
  // less (the default 0) starts nothing, so a caller passing 1, then 2, gets two countdowns.
  LaunchedEffect(countdownStart) {
    if (countdownStart <= 0) return@LaunchedEffect
    isSending = true
    // Resetting here makes a restart in mid-countdown begin again at 60 rather than at the seconds
    // left.
    countdown = 60
    // Each pass waits one second before the decrement, so 60 passes lock the button for about 60
    // seconds.
    while (countdown > 0) {
      delay(1000L)
      countdown--
    }
    // Once the count reaches zero the button unlocks and the count returns to 60 for the next run.
    isSending = false
    countdown = 60
  }
  // Clip comes before background so the fill has rounded corners, and the padding after it keeps
  // the content inside the fill.
  Row(modifier = modifier.fillMaxWidth().height(heightV).clip(RoundedCornerShape(6.dp)).background(colors.inputBackground)
    .padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
    // buttonWidth is read as dp, so the default 50f gives a 50.dp label.
    Text(
      text = stringResource(R.string.codeLabel),
      modifier = Modifier.width(buttonWidth.dp),
      fontSize = 15.sp,
    )
    // Weight 1f gives the field all width left between the label and the send text, and
    // transparent colors let the row background show through.
    OutlinedTextField(modifier = Modifier.weight(1f),
      value = value,
      onValueChange = onValueChange,
      placeholder = {},
      maxLines = 1,
      shape = RectangleShape,
      colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
      ))

    // While sending, resendCountdown is formatted with the seconds left and dimmed to 38% alpha.
    Text(
      text = if (isSending) stringResource(R.string.resendCountdown, countdown) else stringResource(R.string.sendCode),
      color = if (isSending) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) else MaterialTheme.colorScheme.primary,
      modifier = Modifier.noRippleClickable {
        // Taps during a countdown do nothing.
        if (!isSending) {
          if (!autoSend) {
            // When onCustomSend is null, a short toast asking for the phone number is shown
            // instead.
            onCustomSend?.invoke() ?: Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
          } else {
            onSendCode()
          }
        }
      },
      fontSize = 15.sp,
    )
  }
}
