/*
 * Shows the SMS-code step of a frozen-account appeal: on entry it asks the view model to check
 * freeze info for the mobile number, then lets the user type a code and go on to the appeal page.
 * Tapping send opens a captcha dialog first, and its token goes to the view model's sendCode. The
 * view model's uiState drives the input countdown through codeSentVersion and, with the typed
 * code, decides whether the next button is enabled.
 */
package account.appeal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.NormalHeader
import captcha.CaptchaDialog
import androidx.compose.ui.text.font.FontWeight
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

@Composable
fun AccountFreezeCodeVerifyPage(
  freezeId: Long,
  mobile: String,
) {
  val navState = useNavState()
  val colors = LocalExtendedColors.current
  val viewModel: FreezeCodeVerifyViewModel = hiltViewModel()
  val uiState by viewModel.uiState.collectAsState()
  // Typed code and captcha visibility live only in this composable's remembered state, not in the
  // view model.
  var code by remember { mutableStateOf("") }
  var isSheetOpen by remember { mutableStateOf(false) }

  // Keyed on mobile, so the check runs once on entry and again only if mobile changes, not on
  // every recomposition.
  LaunchedEffect(mobile) {
    viewModel.checkFreezeInfo(mobile)
  }

  BaseFullScreen(
    viewModel = viewModel,
  ) {
    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
      NormalHeader("", modifier = Modifier.background(colors.cardBackground).statusBarsPadding())
      Column(
        modifier =
          Modifier.weight(1f).padding(
            horizontal = 29.dp,
          ),
      ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
          text = "输入短信验证码",
          color = colors.title,
          fontSize = 24.sp,
          fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
          text = "您好！请输入来自${maskPhoneNumber(mobile)} 收到的短信验证码",
          color = colors.subtitle,
          fontSize = 14.sp,
        )
        Spacer(modifier = Modifier.height(20.dp))
        CodeTextView(
          value = code,
          onValueChange = { code = it.filter { ch -> ch.isDigit() }.take(6) },
          onSendCode = { isSheetOpen = true },
          countdownStart = uiState.codeSentVersion,
          modifier = Modifier.background(colors.inputBackground, RoundedCornerShape(6.dp)).fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Needs at least four digits, canContinue from the view model and no load in progress, so
        // "123" keeps it disabled.
        BlueRounded10Button(
          text = "下一步",
          enabled = code.length >= 4 && uiState.canContinue && !uiState.loading,
          modifier = Modifier.fillMaxWidth().height(48.dp),
          onClick = { navState.push(Destination.AccountAppealPage(freezeId, mobile)) },
        )
      }
    }
  }

  // The dialog closes before sendCode runs, so each successful captcha sends one request with its
  // token.
  CaptchaDialog(
    visible = isSheetOpen,
    onDismiss = { isSheetOpen = false },
    onSuccess = { token ->
    isSheetOpen = false
    viewModel.sendCode(mobile, token)
  })
}

// Hides the middle digits when the number has at least seven digits
private fun maskPhoneNumber(phone: String): String {
  // Separators are dropped, so "138-1234-5678" becomes "13812345678" and then "138****5678".
  val digits = phone.filter { it.isDigit() }
  // A number with fewer than seven digits is shown unchanged, separators included.
  if (digits.length < 7) return phone
  return digits.replaceRange(3, 7, "****")
}
