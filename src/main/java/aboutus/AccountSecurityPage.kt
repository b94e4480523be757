/*
 * Builds the account-security settings screen from the profile ViewModel's settings map, and
 * writes changes back through that same ViewModel. Boolean and timeout values are read out of JSON
 * settings on each recomposition, so every switch and label follows the stored state rather than
 * keeping its own. The app-lock rows add a suspend password check and navigation to a password
 * page with one of three actions. A bottom sheet picks the lock timeout, using two parallel lists.
 */
package aboutus

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.AppLockAction
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithText
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

@Composable
fun AccountSecurityPage() {
    val colors = LocalExtendedColors.current
    val context=LocalContext.current as ComponentActivity
    // The ViewModel is scoped to the hosting activity rather than to this composable. Its state
    // therefore outlives this screen and is shared with other composables that request it with the
    // same owner.
    val vm= hiltViewModel<ProfileViewModel>(context)
    val state by vm.state.collectAsState()
    val navState= useNavState()
    // A missing key or a non-boolean value both read as false, so the switch starts off until the
    // setting is stored as true.
    val isDisableSmsLogin=state.settingsMap["disable_sms_login"]?.let { it.jsonPrimitive.booleanOrNull == true }?:false
    val isAppLockEnabled = state.settingsMap["app_lock_enabled"]?.let { it.jsonPrimitive.booleanOrNull == true } ?: false
    var showTimeoutPicker by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The labels and values lists are matched by index and must keep the same length and order.
    // The picker index selects a label from one list and the saved value from the other.
    val timeoutOptions = listOf("立即", "1分钟", "5分钟", "10分钟", "30分钟")
    val timeoutValues = listOf(0, 1, 5, 10, 30)
    val currentTimeoutSeconds = state.settingsMap["app_lock_timeout_seconds"]?.jsonPrimitive?.intOrNull?:0
    // The remember is keyed on the stored value, so the selection is recomputed whenever that
    // setting changes. indexOf returns -1 for a value that is not listed, and the coercion turns
    // that into 0. For example, a stored 15 shows the first label.
    var selectedTimeout by remember(currentTimeoutSeconds) {
        mutableStateOf(timeoutValues.indexOf(currentTimeoutSeconds).coerceAtLeast(0))
    }
    BaseScreen(null) {
        Column(Modifier.fillMaxWidth().background(colors.base.background)) {
            NormalHeader(
                stringResource(R.string.account_security_title),
                modifier = Modifier.background(colors.headerBackground).statusBarsPadding()
            )
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(48.dp))
                Image(
                    painterResource(R.drawable.app_logo),
                    contentDescription = null,
                    modifier = Modifier.size(120.dp)
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    stringResource(R.string.account_security_hint),
                    color = colors.secondaryText,
                    fontSize = 15.sp
                )
                Spacer(Modifier.height(30.dp))
                Column(Modifier.background(Color.White)) {
                    // The switch writes the toggled value straight away. It redraws only when the
                    // new value comes back through vm.state.
                    menuItemWithSwitch(leftText = "禁止短信登录", checked = isDisableSmsLogin) {
                        vm.saveSetting("disable_sms_login", JsonPrimitive(it), name = "禁止短信登录")
                    }
                    menuItemWithText(leftText = stringResource(R.string.modify_login_password), rightText = "", onClick = {
                        navState.push(Destination.ModifyLoginPassword)
                    })
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    menuItemWithText(leftText = stringResource(R.string.modify_pay_password), rightText = "", onClick = {
                        navState.push(Destination.ModifyPayPassword)
                    })
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                    // Neither branch writes false here, and turning the switch off only opens the
                    // unlock page. The switch stays checked until the stored setting itself
                    // changes.
                    menuItemWithSwitch(leftText = "应用锁", checked = isAppLockEnabled) {
                        if (it) {
                            // Enabling only takes effect once a lock password exists; otherwise set one first.
                            scope.launch {
                                // checkAppLockPasswordSet is awaited inside the composition's
                                // coroutine scope, which is cancelled if this screen leaves the
                                // composition before the check returns.
                                if (vm.checkAppLockPasswordSet()) {
                                    vm.saveSetting("app_lock_enabled", JsonPrimitive(true), "应用锁")
                                } else {
                                    navState.push(Destination.AppLockSetPasswordPage(AppLockAction.SET))
                                }
                            }
                        } else {
                            navState.push(Destination.AppLockSetPasswordPage(AppLockAction.UNLOCK))
                        }
                    }
                    // The change-password and timeout rows only exist while the stored lock flag
                    // is true.
                    if (isAppLockEnabled) {
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                        menuItemWithText(leftText = "更改锁屏密码", rightText = "", onClick = {
                            navState.push(Destination.AppLockSetPasswordPage(AppLockAction.CHANGE))
                        })
                        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                        // selectedTimeout is always a valid index, from 0 to 4. It comes either
                        // from the coerced lookup or from a picker row built from the same labels
                        // list.
                        menuItemWithText(
                            leftText = "锁屏时间",
                            rightText = timeoutOptions[selectedTimeout], onClick = {
                            showTimeoutPicker = true
                        })
                    }
                    // This thicker divider separates the cancel-account row from the security
                    // options above it.
                    HorizontalDivider(thickness = 10.dp, color = colors.divider)
                    menuItemWithText(leftText = stringResource(R.string.cancel_account), rightText = "", onClick = {
                        navState.push(Destination.CancelAccount)
                    })
                }
            }
        }
    }
    // The sheet sits outside BaseScreen and is shown only while showTimeoutPicker is true. On a
    // pick, the local index is updated before the value at that index is saved. The label
    // therefore changes at once, and the remember key resyncs it once the stored setting updates.
    SelectBottomSheet(
        visible = showTimeoutPicker,
        menus = timeoutOptions,
        onDismiss = { showTimeoutPicker = false },
        onItemClick = { index ->
            selectedTimeout = index
            vm.saveSetting("app_lock_timeout_seconds", JsonPrimitive(timeoutValues[index]), "应用锁锁屏时间")
        },
        hasSelection = true,
        selectedIndex = selectedTimeout
    )
}
