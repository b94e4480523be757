/*
 * Mirrors the engine's current call session into a Compose MultiCallUiState for a multi-party call
 * screen. start binds to the live session, installs a callback whose events call refresh, and runs
 * a polling loop; stop cancels the loop and detaches the callback. refresh runs only on the main
 * looper, rebuilds state through buildState, buildMembers and formatDuration, and calls finish
 * once the session is gone or idle. finish is guarded so the exit event is emitted once per start.
 * User actions (answer, mute, speaker, video, camera) act on the engine's current session and then
 * refresh.
 */
package voip.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.avenginekit.AVAudioManager
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipCallService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.talbezo.zhiliao.R
import app.user.UserInfoStore
import app.voip.VoiceCallRuntimeStore

@HiltViewModel
class MultiCallViewModel @Inject constructor(
    private val application: Application,
    private val userInfoStore: UserInfoStore
) : BaseViewModel() {

    val state: MutableState<MultiCallUiState> = mutableStateOf(MultiCallUiState())

    /**
     * With no replay, an ExitState emitted while nothing collects is dropped; the one-slot buffer
     * lets tryEmit in finish succeed without suspending.
     */
    private val _events = MutableSharedFlow<CallState>(extraBufferCapacity = 1)
    val events: SharedFlow<CallState> = _events.asSharedFlow()

    // Shown in place of the duration while no connected time can be formatted
    private var title: String = state.value.durationText

    /**
     * Kept so stop can detach the callback only from the session that start bound to.
     */
    private var session: AVEngineKit.CallSession? = null
    private var sessionListener: AVEngineKit.CallSessionCallback? = null
    private var refreshJob: Job? = null

    /**
     * Set by finish and reset by start, so the several end paths (end callback, polling, hangUp)
     * produce a single ExitState per start.
     */
    private var handledEnd = false

    fun start() {
        handledEnd = false
        val current = AVEngineKit.Instance().currentSession
        // With no live session there is nothing to show, so the screen exits instead of binding.
        if (current == null || current.state == AVEngineKit.CallState.Idle) {
            finish()
            return
        }

        session = current
        // Apart from the end callback, every event just calls refresh, which moves itself to the
        // main looper, so these overrides need no thread switch of their own.
        sessionListener = object : AVEngineKit.CallSessionCallback {
            override fun didChangeState(state: AVEngineKit.CallState?) {
                refresh()
            }

            override fun didParticipantLeft(userId: String?, endReason: AVEngineKit.CallEndReason?) {
                refresh()
            }

            override fun didCallEndWithReason(endReason: AVEngineKit.CallEndReason?) {
                // finish reads and writes handledEnd and emits the exit event, so it is launched
                // on the main dispatcher.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    finish()
                }
            }

            override fun didChangeMode(audioOnly: Boolean) {
                refresh()
            }

            override fun didAudioDeviceChanged(audioDevice: AVAudioManager.AudioDevice?) {
                refresh()
            }

            override fun didMuteStateChanged(userId: String?, muted: Boolean) {
                refresh()
            }

            override fun didParticipantJoined(userId: String?) {
                refresh()
            }
        }

        current.callback = sessionListener
        // Cancels any earlier loop so calling start twice does not leave two pollers running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (isActive) {
                refresh()
                // No callback fires as time passes, so polling every 500 ms keeps durationText
                // advancing, e.g. 65 s after connecting it reads "01:05".
                delay(500)
            }
        }

        refresh()
    }

    fun stop() {
        refreshJob?.cancel()
        refreshJob = null

        val s = session
        val current = AVEngineKit.Instance().currentSession
        // If the engine has since moved to another session, that session keeps its callback.
        if (s != null && current === s) {
            s.callback = null
        }
        session = null
        sessionListener = null
    }

    fun answer() {
        val current = AVEngineKit.Instance().currentSession
        // Only an incoming call is answered, and it keeps its own audio-only mode.
        if (current != null && current.state == AVEngineKit.CallState.Incoming) {
            current.answerCall(current.isAudioOnly)
        }
    }

    fun hangUp() {
        AVEngineKit.Instance().currentSession?.endCall()
        // Exits at once; a later end callback or poll then stops at the handledEnd guard.
        finish()
    }

    fun toggleMute() {
        val s = AVEngineKit.Instance().currentSession ?: return
        val currentState = s.state
        // Muting is allowed only while connected or outgoing.
        if (currentState != AVEngineKit.CallState.Connected && currentState != AVEngineKit.CallState.Outgoing) {
            return
        }
        val newMuted = !s.isAudioMuted
        s.muteAudio(newMuted)
        refresh()
    }

    fun toggleSpeaker() {
        val currentSessionState = AVEngineKit.Instance().currentSession?.state
        if (currentSessionState != AVEngineKit.CallState.Connected && currentSessionState != AVEngineKit.CallState.Outgoing) {
            return
        }
        val router = AVEngineKit.Instance().getAVAudioManager() ?: return
        // Wired headset and Bluetooth are left alone; speaker switches to earpiece; any other
        // device, including earpiece or null, switches to speaker.
        when(router.getSelectedAudioDevice()) {
            AVAudioManager.AudioDevice.WIRED_HEADSET, AVAudioManager.AudioDevice.BLUETOOTH -> {
                return
            }
            AVAudioManager.AudioDevice.SPEAKER_PHONE -> {
                router.selectAudioDevice(AVAudioManager.AudioDevice.EARPIECE)
            }
            else -> {
                router.selectAudioDevice(AVAudioManager.AudioDevice.SPEAKER_PHONE)
            }
        }
        refresh()
    }

    fun toggleVideo() {
        val currentSession = AVEngineKit.Instance().currentSession ?: return
        val currentSessionState = currentSession.state
        // Unlike mute, video may also be toggled while connecting; nothing changes while screen
        // sharing.
        if (currentSessionState != AVEngineKit.CallState.Connected && currentSessionState != AVEngineKit.CallState.Outgoing
            && currentSessionState != AVEngineKit.CallState.Connecting) {
            return
        }
        if (currentSession.isScreenSharing()) {
            return
        }
        val nextMuted = !currentSession.isVideoMuted
        currentSession.muteVideo(nextMuted)
        // startPreview is only called when video is being turned back on.
        if (!nextMuted) {
            currentSession.startPreview()
        }
        refresh()
    }

    fun switchCamera() {
        val currentSession = AVEngineKit.Instance().currentSession ?: return
        val currentSessionState = currentSession.state
        if (currentSessionState != AVEngineKit.CallState.Connected && currentSessionState != AVEngineKit.CallState.Outgoing
            && currentSessionState != AVEngineKit.CallState.Connecting) {
            return
        }
        if (currentSession.isScreenSharing()) {
            return
        }
        currentSession.switchCamera()
        refresh()
    }

    fun openCallService() {
        val currentSession = AVEngineKit.Instance().currentSession ?: return
        if (currentSession.state == AVEngineKit.CallState.Idle) {
            return
        }
        val start = Intent(application, VoipCallService::class.java)
        start.putExtra("showFloatingView", true)
        // focusTargetId is set to the own user id only for video calls; audio-only calls send just
        // the floating-view and playback flags.
        if (!currentSession.isAudioOnly) {
            start.putExtra("focusTargetId", ChatManager.Instance().getUserId())
        }
        start.putExtra("playback", true)
        VoipCallService.start(application, start)
    }

    fun dismissFloating() {
        VoiceCallRuntimeStore.reportEndCallIfNeeded(application)
    }

    fun finish() {
        // Repeat calls after the first do nothing until start resets the flag.
        if (handledEnd) return
        handledEnd = true
        dismissFloating()
        _events.tryEmit(CallState.ExitState)
    }

    private fun refresh() {
        // Off the main thread, refresh re-posts itself on the main dispatcher and returns, so
        // state, title and handledEnd are only touched from the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                refresh()
            }
            return
        }

        val current = AVEngineKit.Instance().currentSession
        if (current == null || current.state == AVEngineKit.CallState.Idle) {
            finish()
            return
        }
        if (current.state == AVEngineKit.CallState.Connected) {
            // Called on every refresh while connected, that is on every event and every 500 ms
            // poll.
            VoiceCallRuntimeStore.markCallStarted()
        }
        val newState = buildState(current)
        // Remembering the last shown text lets a later null from formatDuration keep it on screen.
        title = newState.durationText
        state.value = newState
    }

    fun buildState(session: AVEngineKit.CallSession): MultiCallUiState {
        // Connecting and any unlisted state are shown with the Outgoing mode.
        val mode = when (session.state) {
            AVEngineKit.CallState.Incoming -> CallState2.Incoming
            AVEngineKit.CallState.Connected -> CallState2.Connected
            AVEngineKit.CallState.Outgoing, AVEngineKit.CallState.Connecting -> CallState2.Outgoing
            else -> CallState2.Outgoing
        }

        val desc = when (session.state) {
            // Incoming and outgoing calls share the ringing text.
            AVEngineKit.CallState.Incoming -> application.getString(R.string.CALL_RINGING)
            AVEngineKit.CallState.Outgoing -> application.getString(R.string.CALL_RINGING)
            AVEngineKit.CallState.Connecting -> application.getString(R.string.CALL_CONNECTING)
            AVEngineKit.CallState.Connected -> application.getString(R.string.CALL_CONNECTED)
            else -> application.getString(R.string.CALL_CONNECTED)
        }

        // While not connected formatDuration returns null, so the previously shown text stays,
        // starting from the default state's value.
        val durationText = formatDuration(session) ?: title
        val micOn = !session.isAudioMuted
        val speakerOn = getAudioRoute() == AVAudioManager.AudioDevice.SPEAKER_PHONE
        val videoOn = !session.isVideoMuted

        val members =
            buildMembers(session)

        return MultiCallUiState(
            mode = mode,
            title = if (session.isAudioOnly) "多人语音通话" else "多人视频通话",
            desc = desc,
            durationText = durationText,
            micOn = micOn,
            speakerOn = speakerOn,
            videoOn = videoOn,
            audioOnly = session.isAudioOnly,
            participants = members
        )
    }

    fun buildMembers(session: AVEngineKit.CallSession): List<VoipParticipantUi> {
        val cm = ChatManager.Instance()
        val selfId = cm.getUserId()

        // Own id comes first when non-blank, then each other participant once; e.g. self "a" with
        // participants ["b","a","b"] gives ["a","b"].
        val ids = buildList {
            if (!selfId.isNullOrBlank()) add(selfId)
            session.participantIds.distinct().forEach { uid ->
                if (uid != selfId) add(uid)
            }
        }.distinct()

        // Each id is first requested with the flag true, then read with false in the mapping pass
        // below.
        ids.forEach { uid ->
            cm.getUserInfo(uid, true)
        }

        return ids.map { uid ->
            val info = cm.getUserInfo(uid, false).let { if (it is NullUserInfo) null else it }
            VoipParticipantUi(
                userId = uid,
                name = if (info == null) uid else cm.getUserDisplayName(info),
                portraitUrl = info?.portrait,
                self = uid == selfId
            )
        }
    }

    fun formatDuration(session: AVEngineKit.CallSession): String? {
        if (session.state != AVEngineKit.CallState.Connected) return null
        // A zero or negative connectedTime yields null, leaving the remembered text shown.
        val st = session.connectedTime.takeIf { it > 0L } ?: return null

        val now = ChatManager.Instance().serverTimeMillis()
        // Elapsed time uses server time and is clamped at zero if the start lies ahead; e.g. 3725
        // s gives "1:02:05" and 125 s gives "02:05".
        val sec = ((now - st) / 1000L).coerceAtLeast(0L)
        val hour = sec / 3600L
        val m = (sec % 3600L) / 60L
        val s = sec % 60L
        return if (hour > 0L) {
            "%d:%02d:%02d".format(hour, m, s)
        } else {
            "%02d:%02d".format(m, s)
        }
    }

    /**
     * Null when the engine has no audio manager, which buildState treats as speaker off.
     */
    fun getAudioRoute(): AVAudioManager.AudioDevice? = AVEngineKit.Instance().getAVAudioManager()?.getSelectedAudioDevice()
}
