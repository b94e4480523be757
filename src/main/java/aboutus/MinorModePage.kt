/*
 * Compose screens for turning the minor mode on and off. Both pages get ProfileViewModel through
 * hiltViewModel with the activity as owner, so they share one instance and one state flow; the
 * first page also reads MinorModeTimerViewModel for today's usage. Turning the mode on goes
 * through a confirm dialog, then profileVm.toggleMinorMode(true), and on success tells the timer
 * view model. Turning it off pushes the password page, which calls closeMinorModeWithPassword and
 * pops back on success. While isTogglingMinorMode is true, both pages show a loading dialog and
 * disable their action buttons.
 */
package aboutus

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.NavState
import app.route.useNavState
import app.settings.viewmodel.MinorModeTimerViewModel
import app.ui.components.BlueRounded10Button
import app.ui.components.HintDialog
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PassWordTextView as PasswordTextView
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * 未成年模式第一级页面
 */
@Composable
fun MinorModePage(fromSettings: Boolean = true) {
    val colors = LocalExtendedColors.current
    val nav: NavState = useNavState()
    val context = LocalContext.current
    // The `as` cast throws ClassCastException if the composition is hosted by anything other than
    // a ComponentActivity.
    val activity = context as ComponentActivity
    // Using the activity as the ViewModel owner gives this page and MinorModePasswordVerifyPage
    // the same ProfileViewModel. A close done on the password page therefore changes the state
    // collected here.
    val profileVm = hiltViewModel<ProfileViewModel>(activity)
    val timerVm = hiltViewModel<MinorModeTimerViewModel>(activity)
    val ps = profileVm.state.collectAsState()
    val ts = timerVm.state.collectAsState()
    // This is only local UI state. It says whether the confirm dialog is open and is never sent to
    // the view model.
    var showConfirm by remember { mutableStateOf(false) }

    // 非从设置进入且未开启时回到首页
    LaunchedEffect(fromSettings, ps.value.minorModeEnabled, ps.value.isTogglingMinorMode) {
        // The effect restarts whenever one of its three keys changes and then reads the current
        // state. Example: opened with fromSettings = false, and the mode becomes off with no
        // toggle pending, so the effect sends the user Home. The isTogglingMinorMode check stops
        // this redirect while a toggle is still in progress.
        if (!fromSettings && !ps.value.minorModeEnabled && !ps.value.isTogglingMinorMode) {
            // The stack is cleared before Home is pushed, so Home is pushed onto an emptied stack
            // rather than on top of this page.
            nav.clear()
            nav.push(Destination.Home)
        }
    }

    BaseFullScreen(profileVm) {
        Column(modifier = Modifier.fillMaxSize().background(colors.palette.background).navigationBarsPadding()) {
            // The back icon is shown only when the page was opened from settings.
            NormalHeader(title = "", showIcon = fromSettings, modifier = Modifier.background(colors.surface).statusBarsPadding())
            // SpaceBetween keeps the icon and tips at the top and the status line and action
            // button at the bottom of the full-height column.
            Column(
                modifier = Modifier.fillMaxSize().background(colors.surface).padding(24.dp, 20.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(Modifier.height(24.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_minor_mode),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = if (ps.value.minorModeEnabled) "未成年模式已开启" else "未成年模式未开启",
                        color = colors.textPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(24.dp))
                    MinorModeTipItem(stringResource(R.string.minor_mode_tip_one))
                    Spacer(Modifier.height(24.dp))
                    MinorModeTipItem(stringResource(R.string.minor_mode_tip_two))
                    Spacer(Modifier.height(24.dp))
                    MinorModeTipItem(stringResource(R.string.minor_mode_tip_three))
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (ps.value.minorModeEnabled) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // usedDurationText comes already formatted from the timer view model's
                            // state. It is shown only while the mode is on.
                            Text(
                                text = "今日已使用 ${ts.value.usedDurationText}",
                                color = colors.textSecondary,
                                fontSize = 12.sp
                            )
                            Spacer(Modifier.height(15.dp))
                            // Closing does not change the mode here. It only opens the password
                            // page, which does the close.
                            OutlinedButton(
                                onClick = { nav.push(Destination.MinorModePasswordVerify) },
                                modifier = Modifier.fillMaxWidth().height(56.dp),
                                enabled = !ps.value.isTogglingMinorMode,
                                shape = RoundedCornerShape(10.dp),
                                border = BorderStroke(1.dp, colors.palette.primary)
                            ) {
                                Text("关闭未成年模式", color = colors.palette.primary, fontSize = 17.sp)
                            }
                        }
                    } else {
                        // Enabling does not call the view model directly. It only opens the
                        // confirm dialog below.
                        BlueRounded10Button(
                            text = "开启未成年模式",
                            onClick = { showConfirm = true },
                            enabled = !ps.value.isTogglingMinorMode
                        )
                    }

                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = "可在“设置中心”管理未成年模式",
                        color = colors.textSecondary, fontSize = 13.sp
                    )
                }
            }
        }

        if (showConfirm) {
            // show is always true because the dialog is only composed while showConfirm is set.
            // Cancel and confirm both clear the flag first.
            HintDialog(
                show = true,
                content = "您是否确认开启未成年模式？",
                onCancel = { showConfirm = false },
                onConfirm = {
                    showConfirm = false
                    profileVm.toggleMinorMode(true) {
                        // The callback gets a success flag. Only on success is the timer view
                        // model updated, using the userId read from state when the callback runs.
                        if (it) {
                            timerVm.updateUserState(ps.value.userId, true)
                        }
                    }
                }
            )
        }
        // The dialog follows isTogglingMinorMode. Its onDismiss does nothing, so it closes only
        // when the toggle ends.
        LoadingDialog(visible = ps.value.isTogglingMinorMode, onDismiss = {})
    }
}

/**
 * 关闭未成年模式-密码验证页
 */
@Composable
fun MinorModePasswordVerifyPage() {
    val colors = LocalExtendedColors.current
    val nav = useNavState()
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val profileVm = hiltViewModel<ProfileViewModel>(activity)
    val ps = profileVm.state.collectAsState()
    // The password lives only in this remembered state. It is lost when the page leaves
    // composition.
    val password = remember { mutableStateOf("") }

    BaseFullScreen(profileVm) {
        Column(modifier = Modifier.fillMaxSize().background(colors.palette.background)) {
            NormalHeader(title = "", modifier = Modifier.background(colors.surface).statusBarsPadding())
            Column(modifier = Modifier.fillMaxSize().background(colors.surface).padding(30.dp, 24.dp)) {
                Spacer(Modifier.height(20.dp))
                Text("关闭未成年模式", color = colors.textTitle, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                Text("验证正在使用的登录密码后关闭未成年模式", color = colors.textSecondary, fontSize = 14.sp)
                Spacer(Modifier.height(20.dp))

                // A null mobile number is shown as an empty value.
                ReadonlyField("手机号", ps.value.mobile ?: "")
                Spacer(Modifier.height(15.dp))
                PasswordTextView(
                    value = password.value,
                    onValueChange = { password.value = it },
                    placeholder = "请输入登录密码",
                    label = "密码",
                    modifier = Modifier.fillMaxWidth()

                )
                Spacer(Modifier.height(15.dp))
                BlueRounded10Button(
                    text = "立即关闭",
                    onClick = {
                        profileVm.closeMinorModeWithPassword(password.value) {
                            // On failure the page stays open with the typed password, so the user
                            // can retry.
                            if (it) nav.pop()
                        }
                    },
                    enabled = !password.value.isBlank() && !ps.value.isTogglingMinorMode,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            }
        }
        LoadingDialog(visible = ps.value.isTogglingMinorMode, onDismiss = {})
    }
}

/**
 * Draws one tip line with a bullet image in front of the text. The bullet is top-aligned with a
 * 7dp top offset, which centres the 10dp image on the first 24sp text line at default font scale:
 * (24 − 10) / 2 = 7. Long tips wrap under the text, not under the bullet.
 */
@Composable
private fun MinorModeTipItem(
    text: String
) {
    val colors = LocalExtendedColors.current
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.ic_tip_bullet),
            contentDescription = null,
            modifier = Modifier.padding(top = 7.dp).size(10.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = text,
            color = colors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 24.sp
        )
    }
}

/**
 * 只读字段展示（用于未成年模式验证页手机号展示）
 */
@Composable
private fun ReadonlyField(label: String, value: String) {
    // The label has a fixed 65dp width so the value starts at the same x position whatever the
    // label length. Here it is used for the phone number on the password page.
    val colors = LocalExtendedColors.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(6.dp))
            .background(colors.palette.background).padding(horizontal = 15.dp)
    ) {
        Text(label, modifier = Modifier.width(65.dp), color = colors.textPrimary, fontSize = 15.sp)
        Text(value, color = colors.textSecondary, fontSize = 15.sp)
    }
}
