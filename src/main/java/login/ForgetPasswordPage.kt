/*
 * Builds the forgot-password screen: a phone field, a verification-code field and a submit button,
 * all drawn from ForgetPasswordViewModel's uiState. Each user edit or click goes to the view model
 * as a ForgetPasswordEvent through handleIntent. Asking for a code first opens a captcha dialog,
 * and only a successful captcha sends SendCodeClicked with the captcha result. When the view model
 * emits UiEvent.NoneEvent on effectFlow, the screen pushes the ResetPassword destination with the
 * current phone and code.
 */
package login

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BaseScreen
import app.core2.R as Resources2
import app.login.ForgetPasswordEvent
import app.login.ForgetPasswordViewModel
import app.login.UiEvent
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PhoneTextView
import app.ui.loginhint.GoToLogin
import captcha.CaptchaDialog
import ui.theme.LocalExtendedColors

@Composable
fun ForgetPasswordPage() {
    val colors = LocalExtendedColors.current
    // 通过 hiltViewModel() 获取 ViewModel 实例
    val viewModel: ForgetPasswordViewModel = hiltViewModel()
    // collectAsState makes every read of uiState.value below recompose this screen whenever the
    // view model publishes a new state.
    val uiState = viewModel.uiState.collectAsState()
    // Local visibility of the captcha dialog, kept outside the view model; the code field's send
    // action sets it to true, and dismissal or captcha success sets it back to false.
    val visible = remember { mutableStateOf(false) }
    val navState = useNavState()

    BaseScreen(viewModel) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Given an empty string, so the header shows no title text.
            NormalHeader("")

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(horizontal = 1.dp * 29)
                    .padding(top = Dp(32f))
            ) {
                Text(
                    text = stringResource(Resources2.StringIds.A8),
                    color = colors.title,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(1.dp*8))
                Text(
                    text =  stringResource(Resources2.StringIds.B8),
                    color = colors.subtitle,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(1.dp*20))
                PhoneTextView(uiState.value.phone, onValueChange = {
                    viewModel.handleIntent(ForgetPasswordEvent.PhoneChanged(it))
                })
                Spacer(modifier = Modifier.height(1.dp*15))
                // autoSend is true only while the phone text is not blank, and countdownStart is
                // passed codeSentVersion from state as-is.
                CodeTextView(
                    value = uiState.value.code,
                    onValueChange = { viewModel.handleIntent(ForgetPasswordEvent.CodeChanged(it)) },
                    onSendCode = { visible.value = true },
                    autoSend = uiState.value.phone.isNotBlank(),
                    countdownStart = uiState.value.codeSentVersion
                )
                Spacer(modifier = Modifier.height(1.dp* 30))

                // The button needs btnEnable and also no request in flight, so it stays disabled
                // while isLoading is true.
                BlueRounded10Button(
                    stringResource(Resources2.StringIds.Lc),
                    {viewModel.handleIntent(ForgetPasswordEvent.ForgetSubmitted)},
                    enabled = uiState.value.btnEnable && !uiState.value.isLoading,
                    modifier = Modifier.fillMaxWidth()
                )
                // The dialog is shown while isLoading is true, and its trailing action sends
                // SendCodeRetry to the view model.
                LoadingDialog(uiState.value.isLoading, stringResource(Resources2.StringIds.Ga)) {
                    viewModel.handleIntent(ForgetPasswordEvent.SendCodeRetry)
                }
                // Collection runs while this composable stays in composition and restarts if the
                // key object changes.
                LaunchedEffect(viewModel.toastFlow){
                    viewModel.effectFlow.collect{ event ->
                        when(event){
                            is UiEvent.NoneEvent ->{
                                // Phone and code are read from uiState when the event arrives, so
                                // the reset page gets the values current at that moment.
                                navState.push(Destination.ResetPassword(uiState.value.phone, uiState.value.code))
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(1.dp*20))
                // Aligns the login link to the end edge of the start-aligned column.
                GoToLogin(Modifier.align(Alignment.End))
            }

        }
    }

    // onSuccess hides the dialog first, then forwards the captcha result to the view model as
    // SendCodeClicked.
    CaptchaDialog(
        visible = visible.value, onDismiss = { visible.value = false },
        onSuccess = {
            visible.value = false
            viewModel.handleIntent(ForgetPasswordEvent.SendCodeClicked(it))
        }
    )
}
