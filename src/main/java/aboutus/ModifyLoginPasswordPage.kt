/*
 * Renders a screen for changing the login password: the user types a new password twice and an SMS
 * code, then submits. Each edit and click becomes a ModifyLoginPasswordEvent passed to the view
 * model through handleIntent, and the screen redraws from the single uiState flow it collects.
 * Requesting a code goes through a captcha dialog first, and only a passed captcha sends
 * SendCodeClicked with its token. When submitSuccessVersion turns positive, the page pops itself
 * off the navigation stack.
 */
package aboutus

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.route.useNavState
import app.settings.viewmodel.ModifyLoginPasswordEvent
import app.settings.viewmodel.ModifyLoginPasswordUiState
import app.settings.viewmodel.ModifyLoginPasswordViewModel
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PassWordTextView as PasswordTextView
import captcha.CaptchaDialog
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ModifyLoginPasswordPage(viewModel: ModifyLoginPasswordViewModel = hiltViewModel()) {
    val nav = useNavState()
    val ext = LocalExtendedColors.current
    val uiState by viewModel.uiState.collectAsState()

    // Leave the page once the password change has succeeded
    LaunchedEffect(uiState.submitSuccessVersion) {
        // The effect is keyed on the version value, so it runs again each time that value changes.
        // The positive check keeps the starting value from navigating: at 0 nothing happens, and a
        // change to 1 pops the page once.
        if (uiState.submitSuccessVersion > 0) nav.popLast()
    }

    // Holds whether the captcha dialog is visible. Because it uses remember rather than
    // rememberSaveable, it keeps its value across recompositions but resets to false when the
    // screen is recreated.
    var shown = remember { mutableStateOf(false) }

    BaseScreen(viewModel = viewModel) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

            // The header gets an empty title because the large Text below shows the page title.
            NormalHeader(title = "")

            Column(
                modifier = Modifier
                    .padding(horizontal = 29.dp)
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.modify_login_password_title),
                    color = ext.textPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(8.dp))
                Text(text = stringResource(R.string.modify_login_password_subtitle), color = ext.textSecondary, fontSize = 14.sp)

                Spacer(Modifier.height(20.dp))
                PasswordTextView(
                    value = uiState.password,
                    onValueChange = { viewModel.handleIntent(ModifyLoginPasswordEvent.PasswordChanged(it)) },
                    label = stringResource(R.string.new_password_label),
                    placeholder = stringResource(R.string.new_password_hint)
                )
                Spacer(Modifier.height(15.dp))
                PasswordTextView(
                    value = uiState.confirmPassword,
                    onValueChange = { viewModel.handleIntent(ModifyLoginPasswordEvent.ConfirmPasswordChanged(it)) },
                    label = stringResource(R.string.confirm_password_label),
                    placeholder = stringResource(R.string.confirm_password_hint)
                )

                Spacer(Modifier.height(15.dp))
                // Tapping send only opens the captcha dialog and does not ask the view model for a
                // code. The countdown is driven by uiState.codeSentVersion, so it follows view
                // model state rather than the tap itself.
                CodeTextView(
                    value = uiState.smsCode,
                    onValueChange = { viewModel.handleIntent(ModifyLoginPasswordEvent.CodeChanged(it)) },
                    onSendCode = {
                        shown.value = true
                    },
                    countdownStart = uiState.codeSentVersion
                )

                Spacer(Modifier.height(30.dp))
                // The button needs both btnEnabled and no request in progress. For example, with
                // btnEnabled true and loading true it stays disabled, which blocks a second submit
                // while one is running.
                BlueRounded10Button(
                    text = stringResource(R.string.submit_button),
                    onClick = { viewModel.handleIntent(ModifyLoginPasswordEvent.SubmitClicked) },
                    enabled = uiState.btnEnabled && !uiState.loading,
                    modifier = Modifier.fillMaxWidth()
                )

                // Dismissing the loading dialog sends BackClicked to the view model instead of
                // just hiding the dialog, because its visibility comes only from uiState.loading.
                LoadingDialog(
                    visible = uiState.loading,
                    message = stringResource(R.string.loading_message),
                    onDismiss = { viewModel.handleIntent(ModifyLoginPasswordEvent.BackClicked) }
                )
            }
        }
    }

    // The dialog sits outside the BaseScreen content and is controlled only by shown. On success
    // it hides itself before forwarding the token, so it closes whether or not the code request
    // later succeeds.
    CaptchaDialog(
        visible = shown.value,
        onDismiss = { shown.value = false },
        onSuccess = { token ->
            shown.value = false
            viewModel.handleIntent(ModifyLoginPasswordEvent.SendCodeClicked(token))
        }
    )
}
