/*
 * Builds the registration screen in Compose on top of a Hilt RegisterViewModel. Each form field
 * reads its value from the view model's ui state and sends edits back as RegisterEvent values
 * through handleIntent. Asking for a code first opens a captcha dialog, and its success token
 * becomes a SendCodeClicked event. The confirm button either opens an agreement hint dialog or
 * sends ConfirmClicked. A Dismissed side effect from eventFlow refreshes the activity-scoped
 * ProfileViewModel and then moves navigation to Home.
 */
package login

import com.talbezo.zhiliao.R

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.LoginSideEffect
import app.login.RegisterEvent
import app.login.RegisterUiState
import app.login.RegisterViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import unnamed.BaseScreen
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PassWordTextView as PasswordTextView
import app.ui.components.PhoneTextView
import app.ui.loginhint.AgreementTextView
import app.ui.loginhint.GoToLogin
import app.ui.loginhint.LoginHintDialog
import app.util4.rememberImeHeightPx
import captcha.CaptchaDialog
import ui.theme.LocalExtendedColors

/**
 * 注册页
 */
@Composable
fun RegisterPage() {
    val colors = LocalExtendedColors.current
    val viewModel: RegisterViewModel = hiltViewModel()
    // Every field below reads from this one collected state, and edits go out as events and come
    // back through it, so each text field shows only what the view model stores.
    val uiState by viewModel.uiState.collectAsState()
    val navState = useNavState()
    // Scoped to the hosting activity rather than this screen, so this is the instance any
    // composable asking with the same activity gets; the cast throws if the context is not a
    // ComponentActivity.
    val profileViewModel: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity)

    rememberImeHeightPx()

    // 弹窗可见状态
    var captchaVisible by remember { mutableStateOf(false) }
    // Both dialog flags are local remember state, not view model state, so they are lost when the
    // page leaves composition.
    var loginHintVisible by remember { mutableStateOf(false) }

    BaseScreen(
        viewModel = viewModel,
    ) {
        // ── 副作用：登录成功 → 跳转 Home ──
        LaunchedEffect(viewModel.toastFlow) {
            // Collection runs while this effect stays in composition and restarts only when its
            // toastFlow key changes; each Dismissed event is handled as it arrives.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is LoginSideEffect.Dismissed -> {
                        // Profile detail and settings are reloaded first; clear runs before push
                        // so Home goes onto an emptied stack rather than on top of this page.
                        profileViewModel.refreshCurrentUserDetail()
                        profileViewModel.loadSettings()
                        navState.clear()
                        navState.push(Destination.Home)
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 标题栏
            NormalHeader(title = "")

            // 内容区域
            Column(
                modifier = Modifier
                    .padding(horizontal = 29.dp)
                    .padding(top = 32.dp)
            ) {
                Text(
                    text = stringResource(R.string.register_title),
                    color = colors.title,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.register_subtitle),
                    color = colors.subtitle,
                    fontSize = 14.sp,
                )

                // 手机号输入
                Spacer(modifier = Modifier.height(20.dp))
                PhoneTextView(
                    value = uiState.phone,
                    onValueChange = {
                        viewModel.handleIntent(RegisterEvent.PhoneChanged(it))
                    },
                )

                // 密码输入
                Spacer(modifier = Modifier.height(15.dp))
                PasswordTextView(
                    value = uiState.password,
                    onValueChange = {
                        viewModel.handleIntent(RegisterEvent.PasswordChanged(it))
                    },
                )

                // 验证码
                Spacer(modifier = Modifier.height(15.dp))
                // onSendCode only opens the captcha, and the send request goes out after captcha
                // success. autoSend follows whether the phone has non-blank text, so a phone of
                // only spaces gives false and "138" gives true.
                CodeTextView(
                    value = uiState.code,
                    onValueChange = {
                        viewModel.handleIntent(RegisterEvent.CodeChanged(it))
                    },
                    onSendCode = {
                        captchaVisible = true
                    },
                    autoSend = uiState.phone.isNotBlank(),
                    countdownStart = uiState.codeSentVersion,
                )

                Spacer(modifier = Modifier.height(30.dp))

                // 注册并登录按钮
                BlueRounded10Button(
                    text = "注册并登录",
                    onClick = {
                        if (!uiState.isAgreeAgreement) {
                            // Without agreement, a tap opens the hint dialog instead of
                            // submitting. The button is also disabled while loading or when
                            // btnEnable is false, so a second tap during a request sends nothing.
                            loginHintVisible = true
                        } else {
                            viewModel.handleIntent(RegisterEvent.ConfirmClicked)
                        }
                    },
                    enabled = uiState.btnEnable && !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                )

                // Shown for as long as isLoading is true. Dismissing sends DismissDialog instead
                // of hiding the dialog here, so its visibility stays owned by the view model.
                LoadingDialog(
                    visible = uiState.isLoading,
                    message = stringResource(R.string.loading_message),
                    onDismiss = { viewModel.handleIntent(RegisterEvent.DismissDialog) },
                )

                Spacer(modifier = Modifier.height(20.dp))

                // 去登录
                GoToLogin(
                    modifier = Modifier.align(Alignment.End),
                )
            }

            // Takes the outer column's remaining height, which pushes the agreement row to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // 用户协议
            AgreementTextView(
                checked = uiState.isAgreeAgreement,
                onCheckedChange = {
                    viewModel.handleIntent(RegisterEvent.AgreementChecked(it))
                },
            )

            Spacer(modifier = Modifier.height(22.dp))
        }
    }

    // 协议提示弹窗
    if (loginHintVisible) {
        // Drawn after the BaseScreen content. AgreementChecked(true) is sent before ConfirmClicked
        // so the view model has the agreement set when it handles the confirm, and the flag is
        // then cleared to close the dialog.
        LoginHintDialog(
            onConfirm = {
                viewModel.handleIntent(RegisterEvent.AgreementChecked(true))
                viewModel.handleIntent(RegisterEvent.ConfirmClicked)
                loginHintVisible = false
            },
            onDismiss = { loginHintVisible = false },
        )
    }

    // 验证码弹窗
    CaptchaDialog(
        visible = captchaVisible,
        onDismiss = { captchaVisible = false },
        onSuccess = { token ->
            captchaVisible = false
            viewModel.handleIntent(RegisterEvent.SendCodeClicked(token))
        },
    )

}
