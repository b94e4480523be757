/*
 * Renders a page for setting or changing a six-digit numeric pay password. Each user input is sent
 * to ModifyPayPasswordViewModel as an intent, and the page draws everything from that view model's
 * uiState. Whether a password already exists comes from the activity-scoped ProfileViewModel; that
 * flag changes the wording and is pushed into the page's view model. Tapping "get code" first
 * opens CaptchaDialog, and only a successful captcha token reaches the view model. Once
 * uiState.submitSuccessVersion is above zero, the profile is updated and the page pops itself.
 */
package aboutus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.core2.R as Resources2
import app.profile.ProfileViewModel
import app.route.useNavState
import app.settings.viewmodel.ModifyPayPasswordIntent
import app.settings.viewmodel.ModifyPayPasswordViewModel
import unnamed.BaseScreen
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PassWordTextView as PasswordTextView
import captcha.CaptchaDialog
import ui.theme.LocalExtendedColors

/**
 * @Description: 支付密码修改页面
*
 */
@Composable
fun ModifyPayPasswordPage(
    viewModel: ModifyPayPasswordViewModel = hiltViewModel(),
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val uiState by viewModel.uiState.collectAsState()

    // 从 ProfileViewModel 获取支付密码状态
    val context = LocalContext.current
    // The cast throws if the composition's context is not a ComponentActivity. It is needed
    // because hiltViewModel(activity) then scopes ProfileViewModel to the activity instead of
    // creating one bound to this navigation entry.
    val activity = context as androidx.activity.ComponentActivity
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val profileState by profileViewModel.state.collectAsState()
    // A null userInfo or a null status both count as no password, so the page shows the "set"
    // wording until the profile reports true.
    val hasPayPassword = profileState.userInfo?.payPasswordStatus == true

    // 验证码弹窗状态
    var showCaptchaDialog by remember { mutableStateOf(false) }

    // 同步支付密码状态到 ViewModel
    LaunchedEffect(hasPayPassword) {
        // The effect is keyed on the flag, so it reruns only when the flag flips. For example,
        // false while the profile loads and then true afterwards dispatches PayStatusLoaded twice,
        // with the last value winning.
        viewModel.dispatch(ModifyPayPasswordIntent.PayStatusLoaded(hasPayPassword))
    }

    // 监听提交成功事件
    LaunchedEffect(uiState.submitSuccessVersion) {
        // Keyed on a counter, the effect reruns on each increment. The guard stops a zero or
        // negative value from updating the profile or leaving the page.
        if (uiState.submitSuccessVersion > 0) {
            // 提交成功后更新用户状态并返回上一页
            profileViewModel.enableFlagA()
            // Popping comes after the profile call, so the previous screen reads the updated
            // profile state.
            navState.popLast()
        }
    }

    BaseScreen(
        viewModel = viewModel,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NormalHeader(title = "")
            Column(
                modifier = Modifier.padding(horizontal = 29.dp).padding(top = 32.dp),
            ) {
                // With an existing password the heading comes from a string resource; otherwise a
                // literal is shown.
                Text(
                    text = if (hasPayPassword) stringResource(Resources2.StringIds.sc) else "设置支付密码",
                    color = colors.primaryText,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(Resources2.StringIds.rc),
                    color =  colors.secondaryText,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(20.dp))

                // Input is limited to 6 characters on a numeric password keyboard. The label
                // switches with hasPayPassword in the same way as the heading.
                PasswordTextView(
                    value = uiState.password,
                    onValueChange = {
                        viewModel.dispatch(ModifyPayPasswordIntent.PayPasswordChanged(it))
                    },
                    title = if (hasPayPassword) stringResource(Resources2.StringIds.Kc) else stringResource(Resources2.StringIds.kd),
                    hintText = "请输入支付密码",
                    heightV = 70.dp,
                    maxLength = 6,
                    isPassword = true,
                    keyboardType = KeyboardType.NumberPassword
                )
                Spacer(modifier = Modifier.height(15.dp))

                // The page never compares the two entries itself. Whether submission is allowed
                // comes only from uiState.btnEnable.
                PasswordTextView(
                    value = uiState.confirmPassword,
                    onValueChange = {
                        viewModel.dispatch(ModifyPayPasswordIntent.ConfirmPasswordChanged(it))
                    },
                    title = stringResource(Resources2.StringIds.z6),
                    hintText = "请再次输入支付密码",
                    heightV = 70.dp,
                    maxLength = 6,
                    isPassword = true,
                    keyboardType = KeyboardType.NumberPassword
                )
                Spacer(modifier = Modifier.height(15.dp))

                // 验证码输入，获取验证码前先弹出人机验证
                CodeTextView(
                    code = uiState.smsCode,
                    onCodeChange = {
                        viewModel.dispatch(ModifyPayPasswordIntent.VerifyCodeChanged(it))
                    },
                    onGetCode = {
                        showCaptchaDialog = true
                    },
                    showMessageAccountStyle = false,
                    tickCount = uiState.codeSentVersion,
                    heightV = 70.dp
                )
                Spacer(modifier = Modifier.height(30.dp))

                // The button is disabled while isLoading is true, so a second SubmitClick cannot
                // be dispatched while a request is running.
                BlueRounded10Button(
                    text = stringResource(Resources2.StringIds.y6),
                    onClick = {
                        viewModel.dispatch(ModifyPayPasswordIntent.SubmitClick)
                    },
                    enable = uiState.btnEnable && !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                )

                // The dialog's visibility follows uiState.isLoading alone. Dismissing it only
                // sends LoadingDismissed, so it closes only if the view model clears that flag.
                LoadingDialog(
                    showLoading = uiState.isLoading,
                    loadingText = stringResource(Resources2.StringIds.Ga),
                    onDismiss = {
                        viewModel.dispatch(ModifyPayPasswordIntent.LoadingDismissed)
                    }
                )
            }
        }
    }

    // 验证码弹窗
    CaptchaDialog(
        visible = showCaptchaDialog,
        onDismiss = {
            showCaptchaDialog = false
            // 取消验证码，不执行任何操作
        },
        onSuccess = { token ->
            showCaptchaDialog = false
            // 验证成功，携带 token 通知 ViewModel
            viewModel.dispatch(ModifyPayPasswordIntent.CaptchaVerified(token))
        }
    )
}
