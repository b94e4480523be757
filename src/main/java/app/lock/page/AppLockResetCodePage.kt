/*
 * Screen that confirms the signed-in user by SMS code before the app-lock password is set again.
 * Tapping send in CodeTextView opens CaptchaDialog, and only a passed captcha reaches
 * sendVerificationCode. That function calls viewModel.sendSmsCode in a coroutine while
 * LoadingDialog shows, and bumps codeSendCount on success. Confirm replaces this page with the
 * set-password page and hands the typed code on; nothing here checks the code with the server.
 */
package app.lock.page

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import captcha.CaptchaDialog
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import app.applock.AppLockViewModel
import unnamed.BaseScreen
import app.applock.AppLockAction
import com.talbezo.zhiliao.R

@Composable
fun AppLockResetCodePage(
    viewModel: AppLockViewModel = hiltViewModel(),
) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var smsCode by remember { mutableStateOf("") }
    var isSendingCode by remember { mutableStateOf(false) }
    // Rises only after a successful send and is passed as countdownStart, so each successful send
    // gives CodeTextView a new value, e.g. 0 to 1.
    var codeSendCount by remember { mutableIntStateOf(0) }
    var showCaptchaDialog by remember { mutableStateOf(false) }

    // The cast throws if the host is not a ComponentActivity. The activity is needed as the store
    // owner below.
    val activity = LocalContext.current as ComponentActivity
    // Passing the activity as owner scopes this ProfileViewModel to the activity rather than to
    // this destination, so any caller using the same owner gets the same instance.
    val profileViewModel = hiltViewModel<ProfileViewModel>(viewModelStoreOwner = activity)
    val profileState by profileViewModel.state.collectAsState()

    // Closes the captcha dialog first, then reads the mobile number afresh from ChatManager
    // instead of trusting the earlier check in onCustomSend.
    fun sendVerificationCode(captcha: String) {
        showCaptchaDialog = false
        // The code goes to the mobile number of the signed-in user
        val phone = ChatManager.Instance().getUserInfo(ChatManager.Instance().getUserId(), false).mobile
        // With no number it returns quietly: no request, no toast, and isSendingCode stays false.
        if (phone.isNullOrEmpty()) return
        isSendingCode = true
        scope.launch {
            val success = viewModel.sendSmsCode(phone, captcha)
            // Cleared whether or not the send worked, which hides the loading dialog; only the
            // count depends on success.
            isSendingCode = false
            if (success) {
                codeSendCount += 1
            }
        }
    }

    BaseScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .statusBarsPadding()
        ) {
            NormalHeader(title = "身份验证")

            Column(
                modifier = Modifier
                    .padding(horizontal = 29.dp)
                    .padding(top = 32.dp)
            ) {
                Text(
                    text = "输入验证码",
                    color = colors.textPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The number shown comes from profile state, while the number the code is sent to
                // comes from ChatManager.
                Text(
                    text = "向${profileState.mobile}发送验证码",
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(20.dp))
                CodeTextView(
                    value = smsCode,
                    onValueChange = { smsCode = it },
                    onSendCode = {},
                    autoSend = false,
                    onCustomSend = {
                        val phone = ChatManager.Instance().getUserInfo(ChatManager.Instance().getUserId(), false).mobile
                        if (!phone.isNullOrEmpty()) {
                            // The captcha has to pass before any SMS request goes out, since
                            // sendVerificationCode only runs from the dialog's onSuccess.
                            showCaptchaDialog = true
                        } else {
                            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
                        }
                    },
                    countdownStart = codeSendCount,
                )
                Spacer(modifier = Modifier.height(30.dp))
                // popLast runs before push, so the set-password page takes this page's place and
                // the entered code travels as its argument with action SET.
                BlueRounded10Button(
                    text = stringResource(R.string.confirm),
                    onClick = {
                        navState.popLast()
                        navState.push(Destination.AppLockSetPasswordPage(AppLockAction.SET, smsCode))
                    },
                    enabled = smsCode.length == 6 && !isSendingCode,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    // Drawn outside BaseScreen so it sits above the page; showCaptchaDialog alone drives its
    // visibility.
    CaptchaDialog(
        visible = showCaptchaDialog,
        onDismiss = { showCaptchaDialog = false },
        onSuccess = { captcha -> sendVerificationCode(captcha) },
    )

    // Dismissing clears isSendingCode at once, which re-enables confirm even if the request is
    // still running; the coroutine clears it again when it ends.
    LoadingDialog(
        show = isSendingCode,
        text = stringResource(R.string.loading),
        onDismiss = { isSendingCode = false },
    )
}
