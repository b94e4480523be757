/*
 * Drives the screen of a one-to-one voice or video call. It mirrors the engine's current call
 * session into a Compose state object and passes button actions back to that session. start()
 * attaches a session callback and a half-second polling coroutine, and both feed refresh(), which
 * rebuilds SingleCallUiState on the main thread through buildUiState(). Every action looks up
 * AVEngineKit's current session again rather than using the stored activeCall, and most actions
 * are ignored outside certain call states. When the session is gone or idle, or the call ends,
 * finish() emits one HangupExitState on eventFlow, and stop() cancels the timer and detaches the
 * callback.
 */
package voip.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.R
import app.user.UserInfoStore
import app.voip.VoiceCallRuntimeStore
import cn.wildfirechat.avenginekit.AVAudioManager
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipCallService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class SingleCallViewModel
    @Inject
    constructor(
        private val application: Application,
        private val userInfoStore: UserInfoStore,
    ) : BaseViewModel() {
        val uiState = mutableStateOf(SingleCallUiState())
        // The flow has no replay; its one-slot buffer lets the non-suspending tryEmit in finish()
        // hand the exit event to a slow collector, while an event emitted with no collector
        // present is dropped.
        private val events = MutableSharedFlow<HangupState>(extraBufferCapacity = 1)
        val eventFlow = events.asSharedFlow()

        // Holds the session that start() attached to, so that stop() can tell whether the engine
        // still holds that same session; the actions never read it.
        private var activeCall: AVEngineKit.CallSession? = null
        private var callListener: AVEngineKit.CallSessionCallback? = null
        private var timerJob: Job? = null

        // Last shown duration text, reused while no fresh duration can be computed.
        private var displayName: String = uiState.value.durationText
        // Makes finish() run once per start(), so the end-of-call report and exit event are not
        // repeated by later refreshes; only start() clears it.
        private var finishRequested = false

        // If there is no session, or the session is Idle, start() goes straight to finish() and
        // attaches nothing.
        fun start() {
            finishRequested = false
            val call = AVEngineKit.Instance().currentSession ?: run {
                finish()
                return
            }
            if (call.state == AVEngineKit.CallState.Idle) {
                finish()
                return
            }

            activeCall = call
            val listener =
                object : AVEngineKit.CallSessionCallback {
                    override fun didChangeState(state: AVEngineKit.CallState?) {
                        refresh()
                    }

                    // The end is posted to the main thread so that finish() touches
                    // finishRequested and the flow on the same thread as refresh().
                    override fun didCallEndWithReason(reason: AVEngineKit.CallEndReason?) {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            finish()
                        }
                    }

                    override fun didAudioDeviceChanged(playback: AVAudioManager.AudioDevice?) {
                        refresh()
                    }

                    override fun didChangeMode(audioOnly: Boolean) {
                        refresh()
                    }

                    override fun didParticipantJoined(userId: String?) {
                        refresh()
                    }

                    override fun didMuteStateChanged(
                        userId: String?,
                        muted: Boolean,
                    ) {
                        refresh()
                    }
                }
            callListener = listener
            call.callback = listener
            // Cancelling any earlier loop keeps a second start() from leaving two polling
            // coroutines running.
            timerJob?.cancel()
            // Refresh twice a second so the call duration stays current.
            timerJob =
                viewModelScope.launch {
                    while (isActive) {
                        refresh()
                        delay(500)
                    }
                }

            refresh()
        }

        fun stop() {
            timerJob?.cancel()
            timerJob = null
            activeCall?.let { call ->
                if (AVEngineKit.Instance().currentSession === call) {
                    call.callback = null
                }
            }
            activeCall = null
            callListener = null
        }

        fun answer() {
            val call = AVEngineKit.Instance().currentSession ?: return
            // Answering is only possible while the call is Incoming, and it keeps the session's
            // own audio-only setting.
            if (call.state == AVEngineKit.CallState.Incoming) {
                call.answerCall(call.isAudioOnly)
            }
        }

        fun toggleMute() {
            val call = AVEngineKit.Instance().currentSession ?: return
            // Mute toggles only while the call is Connected or Outgoing; the refresh that follows
            // updates micOn from the session.
            if (call.state != AVEngineKit.CallState.Connected && call.state != AVEngineKit.CallState.Outgoing) return
            call.muteAudio(!call.isAudioMuted)
            refresh()
        }

        fun toggleSpeaker() {
            val call = AVEngineKit.Instance().currentSession ?: return
            if (call.state != AVEngineKit.CallState.Connected && call.state != AVEngineKit.CallState.Outgoing) return

            val engine = AVEngineKit.Instance().getAVAudioManager() ?: return
            val current = engine.getSelectedAudioDevice()
            // While a wired headset or Bluetooth is routed, nothing changes. Speaker goes to
            // earpiece, and any other route, including earpiece or a null device, goes to speaker.
            if (current == AVAudioManager.AudioDevice.WIRED_HEADSET || current == AVAudioManager.AudioDevice.BLUETOOTH) return
            if (current == AVAudioManager.AudioDevice.SPEAKER_PHONE) {
                engine.selectAudioDevice(AVAudioManager.AudioDevice.EARPIECE)
            } else {
                engine.selectAudioDevice(AVAudioManager.AudioDevice.SPEAKER_PHONE)
            }
            refresh()
        }

        fun toggleVideo() {
            val call = AVEngineKit.Instance().currentSession ?: return
            if (call.state != AVEngineKit.CallState.Connected && call.state != AVEngineKit.CallState.Outgoing && call.state != AVEngineKit.CallState.Connecting) return
            // Video and camera changes are also allowed while Connecting, but they are refused
            // while the screen is being shared.
            if (call.isScreenSharing()) return

            // call.isVideoMuted is the inverse of videoEnabled, so this flips video. startPreview() runs only when
            // video is being turned back on.
            val currentlyMuted = call.isVideoMuted
            call.muteVideo(!currentlyMuted)
            if (currentlyMuted) {
                call.startPreview()
            }
            refresh()
        }

        fun switchCamera() {
            val call = AVEngineKit.Instance().currentSession ?: return
            if (call.state != AVEngineKit.CallState.Connected && call.state != AVEngineKit.CallState.Outgoing && call.state != AVEngineKit.CallState.Connecting) return
            if (call.isScreenSharing()) return
            call.switchCamera()
            refresh()
        }

        fun showFloatingView() {
            val call = AVEngineKit.Instance().currentSession ?: return
            if (call.state == AVEngineKit.CallState.Idle) return

            // The service is told to show the floating view with playback on; only video calls get
            // a focusTargetId, which is set to the local user's own id.
            val intent = Intent(application, VoipCallService::class.java)
            intent.putExtra("showFloatingView", true)
            if (!call.isAudioOnly) {
                intent.putExtra("focusTargetId", ChatManager.Instance().getUserId())
            }
            intent.putExtra("playback", true)
            VoipCallService.start(application, intent)
        }

        fun endCall() {
            val call = AVEngineKit.Instance().currentSession
            if (call != null) {
                call.endCall()
            }
            // finish() runs even when there is no session, so the screen still receives the exit
            // event.
            finish()
        }

        private fun refresh() {
            // Call callbacks may arrive off the main thread; state is only updated on it.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                viewModelScope.launch(Dispatchers.Main.immediate) { refresh() }
                return
            }

            // A missing or Idle session is treated as the end of the call; repeated hits from the
            // timer stop at finish()'s guard.
            val call = AVEngineKit.Instance().currentSession
            if (call == null || call.state == AVEngineKit.CallState.Idle) {
                finish()
                return
            }

            if (call.state == AVEngineKit.CallState.Connected) {
                // This runs on every refresh while the call is Connected, including each timer
                // tick, not just once.
                VoiceCallRuntimeStore.markCallStarted()
            }

            val state = buildUiState(call)
            // This saved text becomes the fallback durationText for later states in which
            // formatDuration returns null.
            displayName = state.durationText
            uiState.value = state
        }

        // finish() does not cancel the timer; the loop keeps calling refresh() until stop() runs,
        // and each later call to finish() returns early.
        private fun finish() {
            if (finishRequested) return
            finishRequested = true
            stopNotification()
            events.tryEmit(HangupState.HangupExitState)
        }

        private fun stopNotification() {
            VoiceCallRuntimeStore.reportEndCallIfNeeded(application)
        }

        fun buildUiState(call: AVEngineKit.CallSession): SingleCallUiState {
            val peerName = getPeerDisplayName(call)
            val portrait = getPeerPortrait(call)
            val state =
                when (call.state) {
                    AVEngineKit.CallState.Incoming -> {
                        CallState2.Incoming
                    }

                    AVEngineKit.CallState.Outgoing,
                    AVEngineKit.CallState.Connecting,
                    -> {
                        CallState2.Outgoing
                    }

                    AVEngineKit.CallState.Connected -> {
                        CallState2.Connected
                    }

                    else -> {
                        CallState2.Outgoing
                    }
                }
            val subtitle =
                when (call.state) {
                    AVEngineKit.CallState.Incoming,
                    AVEngineKit.CallState.Outgoing,
                    -> {
                        application.getString(R.string.call_state_waiting)
                    }

                    AVEngineKit.CallState.Connecting -> {
                        application.getString(R.string.call_state_connecting)
                    }

                    AVEngineKit.CallState.Connected -> {
                        application.getString(R.string.call_state_connected)
                    }

                    else -> {
                        application.getString(R.string.call_state_connected)
                    }
                }
            // durationText falls back to the last shown text while the call is not Connected, so
            // the clock does not blank out.
            return SingleCallUiState(
                mode = state,
                name = peerName,
                portraitUrl = portrait,
                desc = subtitle,
                micOn = !call.isAudioMuted,
                speakerOn = getAudioRoute() == AVAudioManager.AudioDevice.SPEAKER_PHONE,
                videoOn = !call.isVideoMuted,
                audioOnly = call.isAudioOnly,
                durationText = formatDuration(call) ?: displayName,
            )
        }

        fun getPeerDisplayName(call: AVEngineKit.CallSession): String {
            val peerId = getPeerId(call.conversation, call)
            // A blank peer id, or user info that is missing or a NullUserInfo, shows the literal
            // name "voip".
            if (peerId.isNullOrBlank()) return "voip"
            ChatManager.Instance().getUserInfo(peerId, true)
            val userInfo = ChatManager.Instance().getUserInfo(peerId, false)?.takeUnless { it is NullUserInfo }
            return if (userInfo != null) {
                ChatManager.Instance().getUserDisplayName(userInfo)
            } else {
                "voip"
            }
        }

        fun getPeerPortrait(call: AVEngineKit.CallSession): String? {
            val peerId = getPeerId(call.conversation, call)
            // Returns null for a blank peer id or unknown user, so the portrait URL in the state
            // can be null.
            if (peerId.isNullOrBlank()) return null
            ChatManager.Instance().getUserInfo(peerId, true)
            val userInfo = ChatManager.Instance().getUserInfo(peerId, false)?.takeUnless { it is NullUserInfo }
            return userInfo?.portrait
        }

        private fun getAudioRoute(): AVAudioManager.AudioDevice? {
            return AVEngineKit.Instance().getAVAudioManager()?.getSelectedAudioDevice()
        }

        // Elapsed time is the server clock minus connectedTime, in whole seconds. For example,
        // 3,725,000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, shown as "1:02:05". A 65
        // s call drops the hour field and shows "01:05".
        private fun formatDuration(call: AVEngineKit.CallSession): String? {
            if (call.state != AVEngineKit.CallState.Connected) return null
            val start = call.connectedTime
            // A connectedTime of zero or less is treated as unknown, so the caller keeps the
            // previous text.
            if (start <= 0L) return null
            var duration = (ChatManager.Instance().serverTimeMillis() - start) / 1000
            // A server time earlier than connectedTime is clamped to zero, so the clock shows
            // "00:00" instead of a negative value.
            if (duration < 0) {
                duration = 0
            }
            val hours = duration / 3600
            val minutes = (duration % 3600) / 60
            val seconds = duration % 60
            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

        fun getPeerId(
            conversation: Conversation?,
            call: AVEngineKit.CallSession,
        ): String? {
            // For single conversations, the id derived from X() is preferred. A null or blank
            // result falls through to the call's initiator.
            if (conversation != null && conversation.type == Conversation.ConversationType.Single) {
                val senderId = call.participantIds.first()
                if (!senderId.isNullOrBlank()) {
                    return senderId
                }
            }
            // A null or non-single conversation goes straight to the initiator, and so does a
            // single conversation whose first participant id is blank.
            return call.initiator
        }
    }
