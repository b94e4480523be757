/*
 * Builds the root Compose UI for the activity: it picks a start destination, connects app-wide
 * event streams to the back stack, and provides navigation state, theme, ripple and scaled density
 * to RouteView. Separate LaunchedEffect coroutines collect flows from the VoIP controller,
 * AuthEventBus and EventBus. Each collector either pushes a destination, resets the stack to Login
 * after clearing stored credentials, or restarts MainActivity. A pending notification from the
 * activity is handled only once the top destination is neither Splash nor Login. The update check
 * waits until the first frame, and DensityAdapt rescales density against a 375dp design width.
 */
package app.core2

import android.content.Intent
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.rememberNavState
import app.ui.components.AppUpdateDialog
import app.ui.components.NeedImmediateRealNameAuthDialog
import app.viewmodel.themeViewModelLocal as LocalThemeViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.ThemeViewModel
import app.profile.ProfileViewModel
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import app.chat.store.NoticeBannerStore
import app.util4.EventBus
import app.util4.OverlayHost
import voip.viewmodel.VoipRingController
import voip.viewmodel.CallNavigationAction
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.MainActivity
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import ui.theme.AppTheme
import aboutus.AppUpdateViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun App(
    activity: MainActivity,
    authEventBus: AuthEventBus,
    voipViewModel: VoipRingController
) {
    val themeViewModel = hiltViewModel<ThemeViewModel>(activity)
    val mainViewModel = hiltViewModel<MainViewModel>(activity)
    
    val themeMode by themeViewModel.themeMode
    val fontScale by themeViewModel.fontScale

    // Computed once and kept across recompositions, with branches checked in order. skip_splash
    // wins outright. With no pending notification the app starts at Splash. With a notification it
    // goes to Home when a stored token exists, otherwise to Login.
    val startDestination = remember {
        when {
            activity.intent.getBooleanExtra("skip_splash", false) -> {
                Destination.Home
            }

            activity.pendingNotification == null -> Destination.Splash

            else -> {
                val token = MmkvStore.getString("token", "")
                if (token.isNotEmpty()) {
                    Destination.Home
                } else {
                    Destination.Login()
                }
            }
        }
    }
    val backStack = rememberNavState(startDestination = startDestination)

    // Also used as a key of the notification effect below, so a different value restarts that
    // effect.
    val notifyData = activity.pendingNotification

    var showRealNameDialog by remember { mutableStateOf(false) }
    var firstFrameRendered by remember { mutableStateOf(false) }

    // The update host is only shown once the first frame has been drawn
    LaunchedEffect(Unit) {
        // Suspends until the next frame is produced, so firstFrameRendered turns true only after
        // the first frame has been drawn.
        withFrameNanos { }
        firstFrameRendered = true
    }

    val settingsViewModel = hiltViewModel<ProfileViewModel>(activity)
    val settingsState by settingsViewModel.state.collectAsState()
    val settingsData = settingsState.settingsMap

    // Keyed on the settings map so it reruns on every change; an empty map is skipped so nothing
    // is written before settings have loaded.
    LaunchedEffect(settingsData) {
        if (settingsState.settingsMap.isNotEmpty()) {
            // The comparison with true turns a missing or non-boolean value into false; a missing
            // or non-integer timeout becomes 0.
            val appLockEnabled = settingsState.settingsMap["app_lock_enabled"]?.jsonPrimitive?.booleanOrNull == true
            val appLockTimeout = settingsState.settingsMap["app_lock_timeout_seconds"]?.jsonPrimitive?.intOrNull ?: 0

            MmkvStore.putBoolean(
                "app_lock_enabled",
                appLockEnabled
            )
            MmkvStore.putInt("app_lock_timeout_minutes", appLockTimeout)
        }
    }

    LaunchedEffect(backStack) {
        EventBus.subscribe("show_app_lock").collect {
            // The lock page is never pushed over Splash, so a lock request during Splash is
            // dropped rather than queued.
            if (backStack.entries.lastOrNull() !is Destination.Splash) {
                backStack.push(Destination.AppLockUnlockPage)
            }
        }
    }

    LaunchedEffect(Unit) {
        voipViewModel.eventFlow.collect { action ->
            when (action) {
                is CallNavigationAction.NavigateToVoip -> {
                    // Single maps to SingleCall, Group to GroupCall, and any other conversation
                    // type falls back to SingleCall.
                    val destination = when (action.type) {
                        Conversation.ConversationType.Single -> Destination.SingleCall
                        Conversation.ConversationType.Group -> Destination.GroupCall
                        else -> Destination.SingleCall
                    }
                    backStack.push(destination)
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        voipViewModel.resumeCurrentCall()
    }

    // Keyed on the top entry, so the effect reruns after each navigation. For example, a
    // notification that arrives while Login is on top is held until login pushes Home, and is then
    // handled.
    LaunchedEffect(backStack.entries.lastOrNull(), notifyData) {
        if (notifyData == null) return@LaunchedEffect

        val currentDestination = backStack.entries.lastOrNull()
        if (currentDestination !is Destination.Splash &&
            currentDestination !is Destination.Login
        ) {
            when (notifyData.type) {
                "conversation" -> {
                    // A conversation notification without a conversation returns early and leaves
                    // pendingNotification set, so it is checked again on the next rerun.
                    val target = notifyData.conversation ?: return@LaunchedEffect
                    val currentTop = backStack.entries.lastOrNull()
                    // If the same conversation is already on top, nothing is pushed and the
                    // notification is just cleared, which avoids a duplicate page.
                    if (currentTop is Destination.ConversationPage &&
                        currentTop.conversation.sameConversationAlias(target)
                    ) {
                        activity.pendingNotification = null
                        return@LaunchedEffect
                    }
                    backStack.push(Destination.ConversationPage(target))

                }

                "friend_request" -> {
                    val currentTop = backStack.entries.lastOrNull()
                    // Pushed only when the request page is not already on top. Unknown
                    // notification types navigate nowhere but are still cleared below.
                    if (currentTop != Destination.FriendRequestDestination) {
                        backStack.push(Destination.FriendRequestDestination)
                    }
                }
            }
            // Cleared after handling so later reruns of this effect do not push the same
            // destination again.
            activity.pendingNotification = null
        }
    }

    LaunchedEffect(Unit) {
        authEventBus.unauthorizedEvents.collect {
            val connectionStatus = ChatManager.Instance().getConnectionStatus()
            // Only a connection status of -7 forces a new login
            if (connectionStatus == -7) {
                Toast.makeText(activity, "登录失效，请重新登录", Toast.LENGTH_SHORT).show()
                // The clear and the add of Login are applied as one snapshot, so RouteView never
                // sees an empty back stack between them.
                Snapshot.withMutableSnapshot {
                    backStack.entries.clear()
                    ChatManager.Instance().disconnect(true, false)
                    NoticeBannerStore.clearNoticeBanner()
                    MmkvStore.removeKeys(
                        "userId", "token", "im_token"
                    )
                    backStack.entries.add(Destination.Login())
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // Unlike the unauthorized case, no connection status is checked: every frozen event shows
        // the event's message and resets to Login.
        authEventBus.accountFrozenEvents.collect { event ->
            Toast.makeText(activity, event.msg, Toast.LENGTH_LONG).show()

            Snapshot.withMutableSnapshot {
                backStack.entries.clear()
                ChatManager.Instance().disconnect(true, false)
                NoticeBannerStore.clearNoticeBanner()

                MmkvStore.removeKeys(
                     "userId", "token", "im_token"
                )

                backStack.entries.add(Destination.Login())
            }
        }
    }

    LaunchedEffect(Unit) {
        authEventBus.sessionResetEvents.collect {
            // The task is cleared and MainActivity restarted without skip_splash, so the new
            // instance picks its start destination through the Splash or notification rules.
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    LaunchedEffect(Unit) {
        authEventBus.tokenRefreshEvents.collect {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // skip_splash makes the restarted activity start directly at Home, which is the first
            // branch of startDestination.
            intent.putExtra("skip_splash", true)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    LaunchedEffect(Unit) {
        // The event key is the fully qualified class name of NeedImmediateRealNameAuthEvent, so
        // publishers must use that same string.
        EventBus.subscribe(NeedImmediateRealNameAuthEvent::class.java.name).collect {
            showRealNameDialog = true
        }
    }

    // Ripples everywhere in the tree use gray with the default alpha.
    val rippleConfiguration = RippleConfiguration(Color.Gray, RippleDefaults.RippleAlpha)

    AppTheme(themeMode = themeMode) {
        CompositionLocalProvider(
            LocalNavState provides backStack,
            LocalThemeViewModel provides themeViewModel,
            LocalRippleConfiguration provides rippleConfiguration
        ) {
            // fontScale from the theme settings is passed as the Density font scale, so it scales
            // sp text but not dp sizes.
            DensityAdapt(scale = fontScale) {
                RouteView(backStack)
                OverlayHost.Content()
                if (firstFrameRendered) {
                    DeferredAppUpdateHost(activity = activity)
                }
                if (showRealNameDialog) {
                    NeedImmediateRealNameAuthDialog(
                        true,
                        {
                            // This lambda logs out with the same steps as the auth handlers above,
                            // but outside a mutable snapshot, because it runs from a UI callback.
                            showRealNameDialog = false
                            backStack.entries.clear()
                            ChatManager.Instance().disconnect(true, false)
                            NoticeBannerStore.clearNoticeBanner()
                            MmkvStore.removeKeys(
                                "userId", "token", "im_token"
                            )
                            backStack.entries.add(Destination.Login())
                        },
                        {
                            showRealNameDialog = false
                            // This lambda hides the dialog and opens real-name auth on top of the
                            // current stack, leaving the session in place.
                            backStack.push(Destination.RealNameAuth())
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun DeferredAppUpdateHost(activity: MainActivity) {
    // The ViewModel is scoped to the activity, so its dialog state survives when this host leaves
    // and re-enters composition.
    val updateViewModel = hiltViewModel<AppUpdateViewModel>(activity)
    val uiStateFlow = updateViewModel.uiStateFlow
    val uiState by uiStateFlow.collectAsState()
    LaunchedEffect(Unit) {
        // Runs once per entry into composition. The silent flag is passed through to the
        // ViewModel.
        updateViewModel.checkUpdate(silent = true)
    }
    val dialogVersionInfo = uiState.versionInfo
    // The dialog needs both the show flag and non-null version info; if either is missing, nothing
    // is drawn.
    if (uiState.showDialog && dialogVersionInfo != null) {
        AppUpdateDialog(
            appVersionEntity = dialogVersionInfo,
            onDismiss = { updateViewModel.dismissDialog() }
        )
    }
}

@Composable
fun DensityAdapt(
    designWidthDp: Float = 375f,
    scale: Float = 1.0f,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Density is scaled so that designWidthDp spans the full screen width. For example, a density
    // of 3.0 with screenWidthDp 392 gives 3.0 × 392 / 375 ≈ 3.136.
    val screenDensity = LocalDensity.current.density * screenWidthDp / designWidthDp
    CompositionLocalProvider(LocalDensity.provides(Density(screenDensity, scale))) {
        content()
    }
}

private fun Conversation.sameConversationAlias(other: Conversation): Boolean {
    // Conversations count as the same when type, target and line all match, whatever the object
    // identity.
    return type == other.type && target == other.target && line == other.line
}
