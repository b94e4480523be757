/*
 * Shows the account-cancellation screen: a phone-number prompt, an SMS code field and a confirm
 * button, all driven by the view model's uiState. Sending a code goes through a captcha first,
 * because the field's send action only opens CaptchaDialog, whose success token is passed to
 * vm.sendCode. Cancelling takes two steps: the enabled button opens a confirmation dialog, and
 * only its confirm action calls vm.cancelAccount. The two remembered flags are the only local
 * state; everything else is read from uiState.
 */
package cancelaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.ui.components.BlueRounded10Button
import app.ui.components.HintBanner
import app.ui.components.HintDialog
import app.ui.components.CodeTextView
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import app.route.Destination
import app.route.useNavState
import captcha.CaptchaDialog
import unnamed.BaseFullScreen
import app.settings.viewmodel.CancelAccountViewModel

@Composable
fun CancelAccountPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val vm: CancelAccountViewModel = hiltViewModel()
    // collectAsState makes the screen recompose whenever the view model emits a new state, so the
    // masked number, code and button state always reflect the latest values.
    val uiState by vm.getUiState().collectAsState()

    // These flags are held by remember, so they survive recomposition but reset if the page leaves
    // composition.
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showCaptcha by remember { mutableStateOf(false) }

    // Keyed on Unit, so prefillMobile runs once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        vm.prefillMobile()
    }

    BaseFullScreen(viewModel = vm) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader(
                title = "注销账号",
                modifier = Modifier.background(Color.White).statusBarsPadding()
            )
            HintBanner(text = "注销账户后，您的所有数据将被全部丢弃，请谨慎操作！")

            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(34.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_cancel_account),
                        contentDescription = null,
                        modifier = Modifier.size(100.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text("账号注销", color = colors.primaryText, fontSize = 17.sp)

                    Spacer(modifier = Modifier.height(45.dp))
                    // uiState.mobile is re-masked on each recomposition, so a later prefill still
                    // updates the prompt.
                    val maskedMobile = maskPhoneNumber(uiState.mobile)
                    Text(
                        text = "您好！请输入来自\n${maskedMobile}收到的短信验证码",
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.secondaryText,
                        fontSize = 14.sp
                    )

                    Spacer(modifier = Modifier.height(14.dp))
                    CodeTextView(
                        code = uiState.code,
                        onCodeChanged = { vm.onCodeInput(it) },
                        onSend = { showCaptcha = true }
                    )
                }

                // Enabled only when the code is exactly 6 characters long and no cancellation is
                // in flight, which blocks a second request while one is running.
                BlueRounded10Button(
                    text = "确认注销",
                    onClick = { showConfirmDialog = true },
                    enabled = uiState.code.length == 6 && !uiState.isCancelling,
                    modifier = Modifier.imePadding().padding(bottom = 10.dp).navigationBarsPadding()
                )
            }
        }

        HintDialog(
            visible = showConfirmDialog,
            message = "您是否确认注销该账号？",
            onDismiss = { showConfirmDialog = false },
            onConfirm = {
                showConfirmDialog = false
                vm.cancelAccount {
                    // The back stack is cleared before Login is pushed.
                    navState.clear()
                    navState.push(Destination.Login())
                }
            }
        )
    }

    // Captcha
    CaptchaDialog(
        visible = showCaptcha,
        onDismiss = { showCaptcha = false },
        onSuccess = { token ->
            showCaptcha = false
            vm.sendCode(token)
        }
    )
}

// Keeps only the digits and hides the middle four of them.
private fun maskPhoneNumber(raw: String): String {
    val digits = raw.filter { it.isDigit() }
    // With fewer than 7 digits there is no full middle block to hide, so the input is returned as
    // given, separators included.
    if (digits.length < 7) return raw
    // Indices 3 to 6 are replaced. For example, "138-0013-8000" becomes the digits "13800138000",
    // then "138****8000". A leading country code counts as digits too: "+8613800138000" becomes
    // "861****138000".
    return digits.replaceRange(3, 7, "****")
}
