/*
 * Draws the sign-in screen and sends field edits and button taps to the login view model as
 * LoginEvent values. A single uiState from that model decides which form is shown, whether the
 * button is enabled and whether the loading dialog is visible. Only two flags live in the page
 * itself: whether the captcha dialog is open and whether the agreement prompt is open. To send a
 * code, the user taps the code field, passes the captcha, and then SendCodeClicked goes out with
 * the captcha result. Navigation effects from the view model become back-stack changes, and a
 * successful sign-in first reloads the activity-wide profile.
 */
package login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import unnamed.BaseScreen
import app.login.LoginNavigation
import app.login.LoginEvent
import app.login.LoginViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.util4.noRippleClickable
import app.util4.rememberImeHeightPx
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.PassWordTextView as PasswordTextView
import app.ui.components.PhoneTextView
import app.ui.loginhint.AgreementTextView
import app.ui.loginhint.LoginHintDialog
import captcha.CaptchaDialog

@Composable
fun LoginPage(mode: String = "normal") {
    // This one is obtained without an explicit owner, unlike the profile view model below, so it
    // comes from whichever store owner the composition provides.
    val viewModel: LoginViewModel = hiltViewModel()
    // Every new uiState value recomposes the page, so all fields, flags and dialogs below always
    // reflect the latest state.
    val loginState by viewModel.uiState.collectAsState()

    // The returned height is discarded; the call is made only for its effect during composition.
    rememberImeHeightPx()

    // Keyed on mode, so pageMode is reassigned only when the argument changes, not on every
    // recomposition.
    LaunchedEffect(mode) {
        viewModel.pageMode = mode
    }

    // The app's own back stack (a page-local one would never be shown).
    val navState = useNavState()
    // The activity's profile, created at the splash before anyone signed in: read anew once signed in.
    val profileViewModel: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity)

    // Both flags use remember rather than rememberSaveable, so an open prompt or captcha closes
    // again if the activity is recreated.
    var showAgreement by remember { mutableStateOf(false) }
    // Drives the captcha dialog, which is opened from the code field and closed by either of its
    // callbacks.
    val sliding = remember { mutableStateOf(false) }

    BaseScreen(viewModel) {
        // Keyed on the flow instance, so collection starts once and restarts only if the view
        // model exposes a new flow; leaving composition cancels it.
        LaunchedEffect(key1 = viewModel.effectsFlow) {
            viewModel.effectsFlow.collect {
                when (it) {
                    is LoginNavigation.NavigateBack -> {
                        // The profile is reloaded before leaving because the activity-scoped
                        // instance still holds the signed-out state.
                        profileViewModel.refreshCurrentUserDetail()
                        profileViewModel.loadSettings()
                        // Clearing before pushing leaves Home as the only entry, so pressing back
                        // cannot return to the login page.
                        navState.clear()
                        navState.push(Destination.Home)
                    }

                    is LoginNavigation.NavigateToFreezeInfo -> {
                        // The mobile number travels inside the destination so the freeze page can
                        // show which account is affected.
                        navState.push(Destination.AccountFreezeInfo(it.mobile))
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(top = 10.dp, start = 21.dp, end = 21.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The parent column centres its children, so this link needs its own End alignment to
            // sit at the top right.
            Text(
                stringResource(R.string.select),
                modifier = Modifier
                    .align(Alignment.End)
                    .noRippleClickable {
                        navState.push(Destination.SelectDestination)
                    },
                color = MaterialTheme.colorScheme.primary
            )

            Spacer(modifier = Modifier.height(36.dp))

            Image(painterResource(R.drawable.login_logo), contentDescription = "")
            Spacer(modifier = Modifier.height(10.dp))
            Text(stringResource(R.string.welcome), fontSize = 20.sp, fontWeight = FontWeight.Bold)

            Spacer(modifier = Modifier.height(40.dp))

            // Both branches bind the same phone value, so a number typed in one mode is kept when
            // switching to the other.
            if (!loginState.isCodeLogin) {

                PhoneTextView(
                    value = loginState.phone,
                    label = "账号",
                    placeholder = "请输入账号",
                    onValueChange = {
                        viewModel.handleIntent(LoginEvent.PhoneChanged(it))
                    },
                    modifier = Modifier.padding(horizontal = 15.dp)
                )

                Spacer(modifier = Modifier.height(15.dp))

                PasswordTextView(
                    value = loginState.password,
                    onValueChange = {
                        viewModel.handleIntent(LoginEvent.PasswordChanged(it))
                    },
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
            } else {
                PhoneTextView(
                    value = loginState.phone,
                    onValueChange = {
                        viewModel.handleIntent(LoginEvent.PhoneChanged(it))
                    },
                    modifier = Modifier.padding(horizontal = 15.dp)
                )

                Spacer(modifier = Modifier.height(15.dp))

                // Tapping send only opens the captcha; the code request itself happens in the
                // captcha's onSuccess callback below.
                CodeTextView(
                    value = loginState.code,
                    onValueChange = {
                        viewModel.handleIntent(LoginEvent.CodeChanged(it))
                    },
                    onSendCode = {
                        sliding.value = true
                    },
                    autoSend = loginState.phone.isNotBlank(),
                    countdownStart = loginState.codeSentVersion,
                    modifier = Modifier.padding(horizontal = 15.dp),
                )
            }
            Spacer(modifier = Modifier.height(15.dp))

            // Whether the button can be pressed is decided entirely by the view model through
            // btnEnable.
            BlueRounded10Button(
                text = stringResource(R.string.login),
                onClick = {
                    // Without an accepted agreement the agreement prompt is shown first
                    if (!loginState.isAgreeAgreement) {
                        showAgreement = true
                    } else {
                        viewModel.handleIntent(LoginEvent.LoginClicked)
                    }
                },
                enabled = loginState.btnEnable,
                modifier = Modifier.padding(horizontal = 15.dp)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Only the label depends on the mode; both modes send the same RegisterClicked
                // event.
                Text(
                    stringResource(if (!loginState.isCodeLogin) R.string.sign_up else R.string.sign_up_code_mode),
                    modifier = Modifier.noRippleClickable {
                        viewModel.handleIntent(LoginEvent.RegisterClicked)
                    },
                    color = MaterialTheme.colorScheme.tertiary,
                    fontSize = 14.sp
                )
                Text(stringResource(R.string.forgot_password),
                    modifier = Modifier.noRippleClickable {
                        navState.push(Destination.ForgetPasswordDestination)
                    },
                    color = MaterialTheme.colorScheme.tertiary,
                    fontSize = 14.sp
                )

            }

            // Inside a full-height column, a weight of 1 takes all remaining height, which pushes
            // the agreement row and bottom gap to the screen's lower edge.
            Spacer(modifier = Modifier.weight(1f))

            AgreementTextView(checked = loginState.isAgreeAgreement, onCheckedChange = {
                viewModel.handleIntent(LoginEvent.AgreementChecked(it))
            })

            Spacer(modifier = Modifier.height(22.dp))

            // Dismissing the loading dialog sends BackClicked rather than just hiding it, so the
            // view model decides what ends the loading state.
            LoadingDialog(
                visible = loginState.isLoading, message = stringResource(R.string.verification_code_is_requested),
                onDismiss = {
                    viewModel.handleIntent(LoginEvent.BackClicked)
                }
            )

        }


    }

    // This dialog sits outside BaseScreen, at the page's top level, and is shown purely from the
    // local sliding flag.
    CaptchaDialog(
        visible = sliding.value,
        onDismiss = {
            sliding.value = false
        },
        onSuccess = {
            sliding.value = false

            viewModel.handleIntent(LoginEvent.SendCodeClicked(it))
        },
    )
    // Dismissing the prompt only closes it, so the agreement stays unaccepted and no login is
    // sent.
    if (showAgreement) {
        // Confirming sends the acceptance before the login request, so the view model receives the
        // agreed state ahead of LoginClicked, all from one tap.
        LoginHintDialog(
            onConfirm = {
                viewModel.handleIntent(LoginEvent.AgreementChecked(true))
                viewModel.handleIntent(LoginEvent.LoginClicked)
                showAgreement = false
            },
            onDismiss = {
                showAgreement = false
            },
        )
    }
}
