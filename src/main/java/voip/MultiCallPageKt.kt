/*
 * Renders the call screen and wires its controls to CallViewModel. On entry it requests any
 * missing audio, camera and, from Android 12, Bluetooth-connect permissions. It also attaches a
 * lifecycle observer and collects call states, so that a Dismissed state closes the screen through
 * callEvents. uiState.isMultiCall picks one of two layouts. Starting a call, from the join button
 * or the back key, needs the overlay permission; without it a dialog offers to open system
 * settings. hangUpIfDialing checks the engine's current session and is shared with
 * CallLifecycleObserver.
 */
package voip

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R
import cn.wildfirechat.avenginekit.AVEngineKit
import dialog.PermissionDialog

@Composable
fun MultiCallRoute() {
    val callEvents = rememberCallEvents()
    val viewModel: CallViewModel = hiltViewModel()
    val uiState by viewModel.uiState
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Controls whether PermissionDialog is visible, and turns the BackHandler off while the dialog
    // is open.
    var showSettingsDialog by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S), so it is asked for only
        // on those versions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        }
        // Only permissions not yet granted are requested, and the result callback is empty, so a
        // denial does not stop or change the screen.
        PermissionRequester.request(
            PermissionRequester.missing(context, *permissions)
        ) {}
    }

    // Keyed on lifecycleOwner, so a new owner removes the old observer and reruns this block;
    // onDispose pairs the initial onResume here with an onPause.
    DisposableEffect(lifecycleOwner) {
        viewModel.onResume()
        hangUpIfDialing()
        val observer = CallLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.onPause()
        }
    }

    // This collection runs while the composable stays in composition; only Dismissed is acted on
    // and every other state is ignored.
    LaunchedEffect(Unit) {
        viewModel.callStates.collect { state ->
            when (state) {
                is CallState.Dismissed -> callEvents.dismiss()
                else -> Unit
            }
        }
    }

    // First participant that is not the local user, otherwise the fallback entry of the list
    val firstRemote = uiState.participants.firstOrNull { !it.isMe }?.name
        ?: uiState.participants.lastOrNull()?.name

    // Joining needs the overlay permission; without it the settings dialog is shown instead
    fun handleCallStart() {
        // The permission is checked again on each attempt, so a later attempt can join once the
        // user has granted it in settings.
        if (canDrawOverlays(context)) {
            viewModel.joinCall()
            callEvents.dismiss()
        } else {
            showSettingsDialog = true
        }
    }

    // Both layouts get the same callbacks, but only the single-call layout adds camera controls.
    // Back sends Minimize with the matching multiCall flag.
    if (uiState.isMultiCall) {
        ActivityStatsGroup(
            callKind = uiState.callKind,
            callId = uiState.callId,
            title = uiState.title,
            subtitle = uiState.subtitle,
            isVideo = uiState.isVideo,
            isSpeakerOn = uiState.isSpeakerOn,
            participants = uiState.participants,
            firstRemoteUrl = firstRemote,
            onJoinCall = { handleCallStart() },
            onAcceptCall = { viewModel.answer() },
            onEndCall = { viewModel.decline() },
            onMute = { viewModel.toggleMute() },
            onSpeaker = { viewModel.toggleSpeaker() },
            onBack = { callEvents.send(CallAction.Minimize(multiCall = true)) }
        )
    } else {
        ActivityStatsGroupAlt(
            callKind = uiState.callKind,
            callId = uiState.callId,
            title = uiState.title,
            subtitle = uiState.subtitle,
            isVideo = uiState.isVideo,
            isSpeakerOn = uiState.isSpeakerOn,
            isCameraOn = uiState.isCameraOn,
            participants = uiState.participants,
            onJoinCall = { handleCallStart() },
            onAcceptCall = { viewModel.answer() },
            onEndCall = { viewModel.decline() },
            onMute = { viewModel.toggleMute() },
            onSpeaker = { viewModel.toggleSpeaker() },
            onCamera = { viewModel.toggleCamera() },
            onSwitchCamera = { viewModel.switchCamera() },
            onBack = { callEvents.send(CallAction.Minimize(multiCall = false)) }
        )
    }

    // Back is not handled here while the dialog is visible.
    BackHandler(!showSettingsDialog) {
        handleCallStart()
    }

    PermissionDialog(
        visible = showSettingsDialog,
        message = stringResource(R.string.hd),
        onDismiss = { showSettingsDialog = false },
        onActionClick = {
            showSettingsDialog = false
            runCatching {
                // runCatching swallows a failure to start the settings screen, for example when no
                // activity handles the intent; the dialog is already hidden either way. NEW_TASK
                // lets startActivity work even when context is not an Activity.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.fromParts("package", context.packageName, null)
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                context.startActivity(intent)
            }
        }
    )
}

private fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

/**
 * Returns early when there is no current session, when the call is audio-only, or when its video
 * is muted. Otherwise it calls G1 only while the session is Outgoing or Connecting.
 */
internal fun hangUpIfDialing() {
    val call = AVEngineKit.Instance().currentSession ?: return
    if (call.isAudioOnly || call.isVideoMuted) return
    if (call.state == AVEngineKit.CallState.Outgoing || call.state == AVEngineKit.CallState.Connecting) call.G1()
}
