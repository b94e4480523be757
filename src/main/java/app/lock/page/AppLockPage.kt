/*
 * Shows the number-pad screen for setting, changing or verifying the app-lock password, and reacts
 * once the view model reports the flow as finished. AppLockViewModel holds the entered password,
 * hint and error in its state; the page renders that state and forwards key presses back to it. At
 * start the page configures the view model with the action, the optional SMS code and the title.
 * When state.isFinished becomes true, it stores the lock setting through the activity-scoped
 * ProfileViewModel for SET and UNLOCK, shows a toast and pops the screen.
 */
package app.lock.page

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.activity.ComponentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.AppLockAction
import app.applock.AppLockViewModel
import unnamed.AppLockContent
import app.ui.components.NormalHeader
import app.profile.ProfileViewModel
import app.route.useNavState
import kotlinx.serialization.json.JsonPrimitive
import ui.theme.LocalExtendedColors

@Composable
fun AppLockSetPasswordPage(
    type: AppLockAction = AppLockAction.SET,
    title: String = "",
    smsCode: String = "",
    onFinish: (() -> Unit)? = null,
    viewModel: AppLockViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
) {
    val context = LocalContext.current
    val navState = useNavState()
    val state by viewModel.state.collectAsState()
    val extendedColors = LocalExtendedColors.current

    // Keyed on Unit, so this runs once when the page enters composition. The action is selected
    // before the SMS code and title are pushed. An empty smsCode or title leaves the view model's
    // values untouched.
    LaunchedEffect(Unit) {
        viewModel.selectAction(type)
        // The code from the SMS reset page goes with the SET request.
        if (smsCode.isNotEmpty()) viewModel.updateSmsCode(smsCode)
        if (title.isNotEmpty()) {
            viewModel.setTitle(title)
        }
    }

    // Reruns whenever isFinished changes. The inner check skips the first run, while the flag is
    // still false.
    LaunchedEffect(state.isFinished) {
        if (state.isFinished) {
            // The branch follows the page's type argument, not any action kept in the view model's
            // state.
            when (type) {
                AppLockAction.SET -> {
                    // SET switches the stored lock flag on, and UNLOCK below switches it off.
                    // CHANGE only shows a toast, leaving the flag as it was.
                    profileViewModel.saveSetting("app_lock_enabled", JsonPrimitive(true), "应用锁")
                    Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show()
                }
                AppLockAction.CHANGE -> {
                    Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show()
                }
                AppLockAction.UNLOCK -> {
                    profileViewModel.saveSetting("app_lock_enabled", JsonPrimitive(false), "应用锁")
                    Toast.makeText(context, "应用锁已关闭", Toast.LENGTH_SHORT).show()
                }
            }
            // Every action leaves the page the same way, after its toast.
            navState.popLast()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(extendedColors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header text depends only on type, while the prompt under it comes from state.hint.
        val titleText = when (type) {
            AppLockAction.SET -> "设置密码"
            AppLockAction.CHANGE -> "修改密码"
            AppLockAction.UNLOCK -> "验证密码"
        }
        
        NormalHeader(
            title = titleText,
            modifier = Modifier.background(Color.Transparent).statusBarsPadding(),
            backgroundColor = Color.Transparent
        )
        
        // The close key is wired to removing the last digit, so it acts as a backspace on the
        // entered password.
        AppLockContent(
            password = state.password,
            title = state.hint,
            error = state.errorHint,
            onKey = { viewModel.appendDigit(it) },
            onClose = { viewModel.deleteLastDigit() }
        )
    }
}
