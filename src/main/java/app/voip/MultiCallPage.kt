package app.voip

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.core2.R
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog

/**
 * Shows the multi-party call screen and chooses the audio or the video page from state.audioOnly
 * on every recomposition. The audio page also gets the avatar; the video page also gets the video
 * toggle and camera switch. Leaving the screen by back press or by the window button keeps the
 * call running in a service, but only once the overlay permission is granted.
 */
@Composable
fun MultiCallRoute() {
    val nav = useNavState()
    val vm: voip.viewmodel.MultiCallViewModel = hiltViewModel()
    val state = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current
    val showPermissionDialog =
        remember {
            androidx.compose.runtime.mutableStateOf(false)
        }
    val context = LocalContext.current

    // Because this is keyed on lifecycleOwner, a new owner disposes the old effect (vm.stop)
    // before starting again. vm.start runs before hangUpPendingCall both on entry and on every
    // ON_RESUME, and every ON_PAUSE stops the view model. Removing the observer on dispose stops
    // later lifecycle events from reaching a view model the screen no longer shows.
    DisposableEffect(lifecycleOwner) {
        vm.start()
        hangUpPendingCall()
        val observer =
            androidx.lifecycle.LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        vm.start()
                        hangUpPendingCall()
                    }
                    Lifecycle.Event.ON_PAUSE -> vm.stop()
                    else -> Unit
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            vm.stop()
        }
    }

    // The collection runs for as long as the route stays composed. Only ExitState closes the
    // screen, and all other events are ignored here.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        vm.events.collect { event ->
            if (event is voip.viewmodel.CallState.ExitState) {
                nav.popLast()
            }
        }
    }

    // Portrait of the first participant that is not the local user, else of the last one
    val avatar = state.value.participants.firstOrNull { !it.self }?.portraitUrl
        ?: state.value.participants.lastOrNull()?.portraitUrl

    if (state.value.audioOnly) {
        MultiCallAudioPage(
            mode = state.value.mode,
            title = state.value.title,
            desc = state.value.desc,
            duration = state.value.durationText,
            micOn = state.value.micOn,
            speakerOn = state.value.speakerOn,
            participants = state.value.participants,
            avatar = avatar,
            onOpenWindow = {
                if (hasOverlayPermission(context)) {
                    // The call moves to the service before the route is popped, so it keeps
                    // running in a floating window after the screen closes. Without the
                    // permission, the dialog is shown and the screen stays.
                    vm.openCallService()
                    nav.popLast()
                } else {
                    showPermissionDialog.value = true
                }
            },
            onHangUp = vm::hangUp,
            onAccept = vm::answer,
            onToggleMic = vm::toggleMute,
            onToggleSpeaker = vm::toggleSpeaker,
            onOpenParticipants = { nav.push(Destination.VoiceCallDuration(true)) },
        )
    } else {
        MultiCallVideoPage(
            mode = state.value.mode,
            title = state.value.title,
            desc = state.value.desc,
            duration = state.value.durationText,
            micOn = state.value.micOn,
            speakerOn = state.value.speakerOn,
            videoOn = state.value.videoOn,
            participants = state.value.participants,
            onOpenWindow = {
                if (hasOverlayPermission(context)) {
                    // This follows the same permission check as the audio page's window button.
                    vm.openCallService()
                    nav.popLast()
                } else {
                    showPermissionDialog.value = true
                }
            },
            onHangUp = vm::hangUp,
            onAccept = vm::answer,
            onToggleMic = vm::toggleMute,
            onToggleSpeaker = vm::toggleSpeaker,
            onToggleVideo = vm::toggleVideo,
            onSwitchCamera = vm::switchCamera,
            onOpenParticipants = { nav.push(Destination.VoiceCallDuration(false)) },
        )
    }

    // The handler is disabled while the dialog is visible, so back presses are not intercepted
    // then. Otherwise back minimises the call and never hangs it up.
    BackHandler(enabled = !showPermissionDialog.value) {
        if (hasOverlayPermission(context)) {
            vm.openCallService()
            nav.popLast()
        } else {
            showPermissionDialog.value = true
        }
    }
    // Confirming only opens the system settings. After returning, the user must press back or the
    // window button again, since nothing re-checks the permission on resume.
    HintDialog(
        show = showPermissionDialog.value,
        message = stringResource(R.StringIds.hd),
        onDismiss = { showPermissionDialog.value = false },
        onConfirm = {
            showPermissionDialog.value = false
            openOverlaySettings(context)
        },
    )
}

/**
 * Settings.canDrawOverlays is available from API level 23.
 */
private fun hasOverlayPermission(context: Context): Boolean {
    return Settings.canDrawOverlays(context)
}

/**
 * runCatching swallows the exception if no activity can handle the intent. The NEW_TASK flag lets
 * startActivity work when context is not an Activity.
 */
private fun openOverlaySettings(context: Context) {
    runCatching {
        context.startActivity(
            android.content.Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", context.packageName, null),
            ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/**
 * The preview starts only when a session exists, is not audio-only, and its video is not muted.
 */
private fun hangUpPendingCall() {
    val session = cn.wildfirechat.avenginekit.AVEngineKit.Instance().currentSession
    if (session != null && !session.isAudioOnly && !session.isVideoMuted) {
        val state = session.state
        // The preview starts only while the call is Outgoing or Connecting, so calls in any other
        // state are left unchanged.
        if (state == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Outgoing ||
            state == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Connecting
        ) {
            session.startPreview()
        }
    }
}
