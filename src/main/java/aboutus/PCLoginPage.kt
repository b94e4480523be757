/*
 * Shows a screen that either confirms a login on another platform or, once that session exists,
 * lets the phone manage it. PCLoginPage gets a view model, passes the token and online info to it,
 * and reads its uiState to choose the title, the status line, the button label and the button
 * action. When uiState.finished turns true, the page pops itself off the navigation stack.
 * PCSessionContent lays out an illustration, the status line and, only in session mode, two
 * PCSessionActionItem entries above a bottom button. User actions go back through callbacks to the
 * view model or to ChatManager.
 */
package aboutus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.PCOnlineInfo
import cn.wildfirechat.model.UserInfo
import app.config.AppConfig
import com.talbezo.zhiliao.R as Resources2
import app.route.Destination
import app.route.useNavState as rememberNavState
import app.settings.viewmodel.PCLoginViewModel
import app.util4.AppLogger
import app.chat.store.MmkvStore
import app.ui.components.LoadingDialog
import app.ui.components.BlueRounded10Button
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetUserInfoCallback
import app.util4.noRippleClickable
import unnamed.BaseScreen
import ui.theme.LocalExtendedColors as LocalAppColors

/**
 * Both arguments may be null, and the first effect still passes those nulls to onOnlineInfo once.
 */
@Composable
fun PCLoginPage(
    token: String? = null,
    pcOnlineInfo: PCOnlineInfo? = null,
) {
    val viewModel = hiltViewModel<PCLoginViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val navState = rememberNavState()
    val colors = LocalAppColors.current

    // Keyed on both inputs, so onOnlineInfo runs on first composition and again only when token or
    // pcOnlineInfo changes. Recompositions with equal values do not call it again.
    LaunchedEffect(token, pcOnlineInfo) {
        viewModel.onOnlineInfo(token, pcOnlineInfo)
    }

    // The effect also runs on first composition with finished false, so the check is needed to
    // avoid popping at once. After that it runs each time the flag changes.
    LaunchedEffect(uiState.finished) {
        if (uiState.finished) {
            navState.popLast()
        }
    }

    // For example, platformName "Windows" in session mode gives "Windows 已登录". Outside session
    // mode the title is fixed and the platform name is not used.
    val title = if (uiState.sessionMode) {
        "${uiState.platformName} 已登录"
    } else {
        "登录确认"
    }

    BaseScreen(
        viewModel = viewModel,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // Top bar: back button with the centered title
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.CenterStart,
            ) {
                // A 44dp square tap target with 12dp padding around the icon. It calls the same
                // popLast as the finished effect.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .noRippleClickable { navState.popLast() },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(Resources2.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp),
                    )
                }
                // The Text fills the whole bar and is drawn over the back button, so its centre is
                // the centre of the bar and not of the space beside the button.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
            when {
                // This is the only branch, so nothing shows below the bar until ready is true.
                // During that time the loading dialog can cover the screen.
                uiState.ready -> {
                    PCSessionContent(
                        platformName = uiState.platformName,
                        deviceName = when {
                            // In session mode the status line repeats the title text. Otherwise it
                            // shows the pc_login_tip string resource.
                            uiState.sessionMode -> "${uiState.platformName} 已登录"
                            else -> stringResource(Resources2.string.pc_login_tip)
                        },
                        isMuteNotification = uiState.muteNotificationWhenPcOnline,
                        isLoading = uiState.operating,
                        isSessionMode = uiState.sessionMode,
                        label = if (uiState.sessionMode) {
                            "退出 ${uiState.platformName} 登录"
                        } else {
                            "登录"
                        },
                        onToggleMute = { viewModel.toggleSetting() },
                        onFileTransfer = {
                            MmkvStore.putBoolean("wfc_uikit_had_pc_session", true)
                            ChatManager.Instance().getUserInfo(
                                AppConfig.APP_KEY,
                                true,
                                object : GetUserInfoCallback {
                                    // userInfo is not used; a successful fetch only allows
                                    // navigation. The chat opened is a Single conversation with
                                    // AppConfig.APP_KEY as target and 0 as the line.
                                    override fun onSuccess(userInfo: UserInfo) {
                                        val conversation = Conversation(
                                            Conversation.ConversationType.Single,
                                            AppConfig.APP_KEY,
                                            0,
                                        )
                                        navState.push(Destination.ConversationPage(conversation))
                                    }

                                    // Failure is only logged, with no navigation and no message to
                                    // the user. The MMKV flag set before the request stays true.
                                    override fun onFail(errorCode: Int) {
                                        AppLogger.errorWithTag("PCLogin", "load file transfer helper failed errorCode=$errorCode")
                                    }
                                },
                            )
                        },
                        onSessionAction = if (uiState.sessionMode) {
                            { viewModel.logoutPc() }
                        } else {
                            { viewModel.confirm() }
                        },
                    )
                }
            }
        }

        // Shown while either flag is set. onDismiss does nothing, so the dialog stays until both
        // loading and operating are false.
        LoadingDialog(
            visible = uiState.loading || uiState.operating,
            onDismiss = {},
        )
    }
}

/**
 * Holds no state of its own; every value and action comes from the caller. Only the session-mode
 * row depends on isSessionMode.
 */
@Composable
private fun PCSessionContent(
    platformName: String,
    deviceName: String,
    isMuteNotification: Boolean,
    isLoading: Boolean,
    isSessionMode: Boolean,
    label: String,
    onToggleMute: () -> Unit,
    onFileTransfer: () -> Unit,
    onSessionAction: () -> Unit,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(Resources2.drawable.ic_pc_login),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .width(168.dp)
                    .height(128.dp),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = deviceName,
                modifier = Modifier.padding(top = 15.dp),
                color = colors.textSecondary,
                fontSize = 15.sp,
            )
        }
        // The row is built only in session mode. Otherwise a 60dp spacer takes its place, which
        // matches the row's top padding.
        if (isSessionMode) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Both items use weight 1f, so they split the width evenly. Icon and text come
                // from the same flag, so they always agree.
                PCSessionActionItem(
                    iconRes = if (isMuteNotification) Resources2.drawable.ic_phone_muted else Resources2.drawable.ic_phone_unmuted,
                    text = if (isMuteNotification) "手机静音" else "手机未静音",
                    onClick = onToggleMute,
                    modifier = Modifier.weight(1f),
                )
                PCSessionActionItem(
                    iconRes = Resources2.drawable.ic_file_transfer,
                    text = "传文件",
                    onClick = onFileTransfer,
                    modifier = Modifier.weight(1f),
                )
            }
        } else {
            Spacer(Modifier.height(60.dp))
        }
        // The weighted spacer takes the leftover height and pushes the button to the bottom,
        // whatever is above it.
        Spacer(Modifier.weight(1f))
        // The caller sets isLoading from uiState.operating, so the button is disabled while a
        // login or logout runs.
        BlueRounded10Button(
            text = label,
            onClick = onSessionAction,
            enabled = !isLoading,
        )
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * The whole column, icon and text together, is one click target with no ripple. The 64dp icon sits
 * above text in textTertiary.
 */
@Composable
private fun PCSessionActionItem(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = modifier.noRippleClickable(onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.textTertiary,
            fontSize = 12.sp,
            lineHeight = 12.sp,
        )
    }
}
