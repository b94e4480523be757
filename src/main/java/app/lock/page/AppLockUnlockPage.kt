package app.lock.page

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.AppLockAction
import app.applock.AppLockViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.util4.noRippleClickable
import ui.theme.AppTheme
import ui.theme.LocalExtendedColors
import app.viewmodel.ThemeMode
import unnamed.AppLockContent
import unnamed.AppLockPagePreview

/**
 * Unlock screen: it puts the lock view model into unlock mode, sends keypad input to it, and moves
 * to Home once the view model reports the flow finished. The profile view model is scoped to the
 * hosting activity, so LocalContext must be a ComponentActivity or the cast throws.
 */
@Composable
fun AppLockUnlockPage(
    viewModel: AppLockViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
) {
    val navigator = useNavState()
    val state by viewModel.state.collectAsState()
    val profileState by profileViewModel.state.collectAsState()
    val colors = LocalExtendedColors.current

    // Keyed on Unit, so the unlock action is selected once when the page enters composition, not
    // again on recomposition.
    LaunchedEffect(Unit) { viewModel.selectAction(AppLockAction.UNLOCK) }
    // Reruns whenever isFinished changes, and only a true value navigates. clear runs before push,
    // so Home goes onto an emptied stack rather than on top of this page.
    LaunchedEffect(state.isFinished) {
        if (state.isFinished) {
            navigator.clear()
            navigator.push(Destination.Home)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.colorScheme.background)
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(60.dp))
        // The title falls back to a fixed prompt when the view model's hint is empty. Digit keys
        // append to the password and the close key removes its last digit, both handled by the
        // view model.
        AppLockContent(
            password = state.password,
            title = state.hint.ifEmpty { "请输入密码" },
            subtitle = "验证您设定的密码",
            error = state.errorHint,
            onKey = viewModel::appendDigit,
            onClose = viewModel::deleteLastDigit,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Tapping this link pushes the reset-code destination without clearing the stack first.
        Text(
            text = "忘记解锁密码?",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .noRippleClickable { navigator.push(Destination.AppLockResetCode) },
            color = colors.colorScheme.primary,
            fontSize = 14.sp,
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun AppLockUnlockPagePreview() {
    // The preview draws only the shared AppLockPagePreview in a light theme, so it shows no
    // view-model state and needs no Hilt setup.
    AppTheme(themeMode = ThemeMode.LIGHT) {
        AppLockPagePreview()
    }
}
