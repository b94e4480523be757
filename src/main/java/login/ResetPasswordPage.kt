/*
 * Renders a password reset form with a title, subtitle, two password fields, a mismatch warning, a
 * confirm button and a loading dialog. Everything shown is read from the view model's state flow,
 * and every user action goes back as a ResetPasswordEvent through handleIntent, so the page keeps
 * no state of its own. The phone and code arguments are only forwarded with the confirm event.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.login.ResetPasswordEvent
import app.login.ResetPasswordPageViewModel
import app.route.useNavState
import unnamed.BaseScreen
import app.ui.components.BlueRounded10Button
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PassWordTextView as PasswordTextView
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ResetPasswordPage(
    phone: String,
    code: String,
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()

    // hiltViewModel takes the instance from the current ViewModelStoreOwner, so the same view
    // model and its state outlive recomposition.
    val vm: ResetPasswordPageViewModel = hiltViewModel()
    // Each new value emitted by vm.state triggers a recomposition that reads the latest state.
    val state by vm.state.collectAsState()

    // Go back once the view model reports a successful reset.
    LaunchedEffect(vm) {
        // Keyed on vm, this collector starts once per view model instance and is cancelled when
        // the page leaves composition; it navigates on every emission of successFlow.
        vm.successFlow.collectLatest { navState.popLast() }
    }

    BaseScreen(vm) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NormalHeader(title = "")
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 29.dp)
                        .padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.reset_password_title),
                    color = colors.primaryText,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.reset_password_subtitle),
                    color = colors.secondaryText,
                    fontSize = 14.sp,
                )

                Spacer(Modifier.height(20.dp))
                // The field displays state.password, so typed text only appears after the view
                // model handles PasswordChanged and emits new state.
                PasswordTextView(
                    state.password,
                    { vm.handleIntent(ResetPasswordEvent.PasswordChanged(it)) },
                    stringResource(R.string.new_password_label),
                    stringResource(R.string.new_password_hint),
                )

                Spacer(Modifier.height(15.dp))
                // The confirmation field follows the same round trip through the view model, using
                // ConfirmPasswordChanged.
                PasswordTextView(
                    state.confirmPassword,
                    { vm.handleIntent(ResetPasswordEvent.ConfirmPasswordChanged(it)) },
                    stringResource(R.string.confirm_password_label),
                    stringResource(R.string.confirm_password_hint),
                )
                // The spacer sits inside the condition so the extra gap disappears together with
                // the warning once passwordMatched is true.
                if (!state.passwordMatched) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.password_mismatch),
                        color = colors.error,
                        fontSize = 12.sp,
                        modifier = Modifier.align(Alignment.Start),
                    )
                }

                Spacer(Modifier.height(30.dp))
                BlueRounded10Button(
                    text = stringResource(R.string.confirm),
                    enabled = state.btnEnable && state.isLoading.not(),
                    onClick = { vm.handleIntent(ResetPasswordEvent.ConfirmClicked(phone, code)) },
                    modifier = Modifier.fillMaxWidth(),
                )

                // The dialog is visible only while state.isLoading is true; dismissing it sends
                // ResetDismissed to the view model instead of hiding the dialog locally.
                LoadingDialog(
                    visible = state.isLoading,
                    message = stringResource(R.string.loading_message),
                    onDismiss = { vm.handleIntent(ResetPasswordEvent.ResetDismissed) },
                )
            }
        }
    }
}
