/*
 * Renders the single-call screen, choosing the audio or video layout from the view model's UI
 * state and routing each button to a view-model action. On entry it starts the call, runs the
 * preview check and registers a lifecycle observer; the returned disposable reverses this on
 * leave. A launched effect pops the route on a hangup exit. Minimising or pressing back either
 * shows a floating view and leaves, or, without overlay permission, opens a dialog pointing to the
 * overlay setting.
 */
package app.voip

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.core2.R as Resources2
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import voip.viewmodel.SingleCallViewModel

@Composable
fun SingleCallRoute() {
    val navState = useNavState()
    val vm: SingleCallViewModel = hiltViewModel()
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    val context = LocalContext.current
    fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(context)
    val overlayDialogShown = remember { mutableStateOf(false) }
    // This is shared by back press and the minimise buttons. With permission, the floating view
    // appears before the route is popped; otherwise only the dialog is raised and the screen
    // stays.
    fun checkOverlayAndStartCall() {
        if (canDrawOverlays()) {
            vm.showFloatingView()
            navState.popLast()
        } else {
            overlayDialogShown.value = true
        }
    }

    val uiState by vm.uiState

    // Keyed on the lifecycle owner, so a new owner disposes the old observer and stops the call,
    // then repeats the start and registration.
    DisposableEffect(lifecycleOwner) {
        vm.start()
        SingleCallEffect.onDisposeCall()
        val observer = CallLifecycleObserver(vm)
        lifecycleOwner.lifecycle.addObserver(observer)
        CallLifecycleDisposable(lifecycleOwner, observer, vm)
    }

    // Keyed on Unit, so collection starts once when the composable enters and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        vm.eventFlow.collect(CallStateCollector(navState))
    }

    // Both layouts share the hang-up, answer, mute and speaker handlers; only the video layout
    // adds the video toggle and camera switch.
    if (uiState.audioOnly) {
        SingleCallAudioPage(
            callState = uiState.mode,
            title = uiState.name,
            statusText = uiState.desc,
            durationText = uiState.durationText,
            micEnabled = uiState.micOn,
            speakerOn = uiState.speakerOn,
            avatarUrl = uiState.portraitUrl,
            onTopLeftClick = { checkOverlayAndStartCall() },
            onHangUpClick = { vm.endCall() },
            onAnswerClick = { vm.answer() },
            onMicToggle = { vm.toggleMute() },
            onSpeakerToggle = { vm.toggleSpeaker() },
            onTopRightClick = { navState.push(Destination.VoiceCallDuration(true)) }
        )
    } else {
        // Here name feeds tag and desc feeds title, unlike the audio layout's title and
        // statusText; reject and end both call endCall.
        SingleCallVideoPage(
            callState2 = uiState.mode,
            tag = uiState.name,
            title = uiState.desc,
            durationText = uiState.durationText,
            isMicOn = uiState.micOn,
            isSpeakerOn = uiState.speakerOn,
            isVideoOn = uiState.videoOn,
            avatarUrl = uiState.portraitUrl,
            onMinimize = { checkOverlayAndStartCall() },
            onEnd = { vm.endCall() },
            onReject = { vm.endCall() },
            onAnswer = { vm.answer() },
            onToggleMute = { vm.toggleMute() },
            onSpeaker = { vm.toggleSpeaker() },
            onToggleVideo = { vm.toggleVideo() },
            onSwitchCamera = { vm.switchCamera() },
        )
    }

    // Disabled while the dialog shows, so back is not intercepted here then.
    BackHandler(enabled = !overlayDialogShown.value) {
        checkOverlayAndStartCall()
    }
    HintDialog(
        showDialog = overlayDialogShown.value,
        message = stringResource(Resources2.StringIds.hd),
        onDismiss = { overlayDialogShown.value = false },
        onConfirm = {
            overlayDialogShown.value = false
            runCatching {
                // runCatching drops any failure to open settings; NEW_TASK allows starting from a
                // non-activity context.
                context.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.fromParts("package", context.packageName, null)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    )
}
