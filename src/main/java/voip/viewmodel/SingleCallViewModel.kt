package voip.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.core2.R
import app.user.UserInfoStore
import app.voip.VoiceCallRuntimeStore
import cn.wildfirechat.avenginekit.a_2
import cn.wildfirechat.avenginekit.b_2
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipCallService
import dagger.hilt.android.lifecycle.HiltViewModel
import f60.u0_2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import org.webrtc.StatsReport

@HiltViewModel
class SingleCallViewModel
    @Inject
    constructor(
        private val application: Application,
        private val userInfoStore: UserInfoStore,
    ) : BaseViewModel() {
        val uiState = mutableStateOf(SingleCallUiState())
        // A buffer of one lets tryEmit in finish() succeed without suspending while a collector is
        // busy. With no collector, the event is dropped.
        private val events = MutableSharedFlow<HangupState>(extraBufferCapacity = 1)
        val eventFlow = events.asSharedFlow()

        private var activeCall: b_2.c_2? = null
        private var callListener: b_2.d_2? = null
        private var timerJob: Job? = null

        // Last shown duration text, reused while no fresh duration can be computed.
        private var displayName: String = uiState.value.durationText
        // Set once finish() has run, so later callbacks and timer ticks cannot report the end or
        // emit Finish a second time. start() clears it for each new session.
        private var finishRequested = false

        fun start() {
            finishRequested = false
            // With no current call, or one already Idle, the screen is closed at once and no
            // listener or timer is installed.
            val call = b_2.j().t() ?: run {
                finish()
                return
            }
            if (call.b == b_2.e_2.Idle) {
                finish()
                return
            }

            activeCall = call
            val listener =
                object : b_2.d_2 {
                    override fun c(state: b_2.e_2?) {
                        refresh()
                    }

                    override fun k(profile: b_2.b_3?) {
                        finish()
                    }

                    override fun n(playback: a_2.a_3?) {
                        refresh()
                    }

                    override fun l(stats: Array<out StatsReport?>?) {}

                    override fun m(speaker: Boolean) {
                        refresh()
                    }

                    override fun d(
                        userId: String?,
                        volume: Int,
                    ) {}

                    override fun p(userId: String?) {
                        refresh()
                    }

                    override fun f(
                        userId: String?,
                        enable: Boolean,
                    ) {
                        refresh()
                    }

                    override fun e() {
                        refresh()
                    }

                    override fun o(
                        userId: String?,
                        muted: Boolean,
                    ) {
                        refresh()
                    }

                    override fun a(userId: String?) {
                        refresh()
                    }

                    override fun j(
                        userId: String?,
                        profile: b_2.b_3?,
                        screen: Boolean,
                    ) {}

                    override fun b(
                        userId: String?,
                        disabled: Boolean,
                    ) {
                    }

                    override fun s(
                            userId: String?,
                            video: Boolean,
                        ) {}
                }
            callListener = listener
            call.t1(listener)

            // Cancel any previous loop so a repeated start() never leaves two timers refreshing.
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
            // Clears the listener only while this call is still the current one, so a call that
            // has replaced it keeps its own listener.
            activeCall?.let { call ->
                if (b_2.j().t() === call) {
                    call.t1(null)
                }
            }
            activeCall = null
            callListener = null
        }

        fun answer() {
            val call = b_2.j().t() ?: return
            if (call.b == b_2.e_2.Incoming) {
                call.t(call.w0())
            }
        }

        fun toggleMute() {
            val call = b_2.j().t() ?: return
            if (call.b != b_2.e_2.Connected && call.b != b_2.e_2.Outgoing) return
            // The UI shows muted as the negation of v0(), so passing !v0() flips it.
            call.J0(!call.v0())
            refresh()
        }

        fun toggleSpeaker() {
            val call = b_2.j().t() ?: return
            if (call.b != b_2.e_2.Connected && call.b != b_2.e_2.Outgoing) return

            val engine = b_2.j().s() ?: return
            val current = engine.c()
            // With a wired headset or Bluetooth the route is left alone. Only speaker and earpiece
            // are swapped, and any other route, including none, switches to speaker.
            if (current == a_2.a_3.WIRED_HEADSET || current == a_2.a_3.BLUETOOTH) return
            if (current == a_2.a_3.SPEAKER_PHONE) {
                engine.n(a_2.a_3.EARPIECE)
            } else {
                engine.n(a_2.a_3.SPEAKER_PHONE)
            }
            refresh()
        }

        fun toggleVideo() {
            val call = b_2.j().t() ?: return
            if (call.b != b_2.e_2.Connected && call.b != b_2.e_2.Outgoing && call.b != b_2.e_2.Connecting) return
            if (call.E0()) return

            // call.v is the inverse of videoEnabled, so this flips video. G1() runs only when
            // video is being turned back on.
            val currentlyMuted = call.v
            call.K0(!currentlyMuted)
            if (currentlyMuted) {
                call.G1()
            }
            refresh()
        }

        fun switchCamera() {
            val call = b_2.j().t() ?: return
            if (call.b != b_2.e_2.Connected && call.b != b_2.e_2.Outgoing && call.b != b_2.e_2.Connecting) return
            if (call.E0()) return
            call.M1()
            refresh()
        }

        fun showFloatingView() {
            val call = b_2.j().t() ?: return
            if (call.b == b_2.e_2.Idle) return

            val intent = Intent(application, VoipCallService::class.java)
            intent.putExtra("showFloatingView", true)
            // focusTargetId is added only when w0() is false, the same flag shown as isOutgoing.
            if (!call.w0()) {
                intent.putExtra("focusTargetId", ChatManager.Instance().getUserId())
            }
            intent.putExtra("playback", true)
            VoipCallService.start(application, intent)
        }

        fun endCall() {
            val call = b_2.j().t()
            if (call != null) {
                call.I()
            }
            // Finishes even when no call exists, so the screen always closes.
            finish()
        }

        private fun refresh() {
            // Call callbacks may arrive off the main thread; state is only updated on it.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                viewModelScope.launch(Dispatchers.Main.immediate) { refresh() }
                return
            }

            val call = b_2.j().t()
            // A missing or Idle call at any refresh ends the screen.
            if (call == null || call.b == b_2.e_2.Idle) {
                finish()
                return
            }

            if (call.b == b_2.e_2.Connected) {
                // This is only ever set to true here and is never reset in this class.
                VoiceCallRuntimeStore.callStarted = true
            }

            val state = buildUiState(call)
            displayName = state.durationText
            uiState.value = state
        }

        private fun finish() {
            if (finishRequested) return
            finishRequested = true
            stopNotification()
            events.tryEmit(HangupState.Finish)
        }

        private fun stopNotification() {
            VoiceCallRuntimeStore.reportEndCallIfNeeded(application)
        }

        fun buildUiState(call: b_2.c_2): SingleCallUiState {
            val peerName = getPeerDisplayName(call)
            val portrait = getPeerPortrait(call)
            // Connecting and any unlisted state display as Outgoing.
            val state =
                when (call.b) {
                    b_2.e_2.Incoming -> {
                        CallState2.Incoming
                    }

                    b_2.e_2.Outgoing,
                    b_2.e_2.Connecting,
                    -> {
                        CallState2.Outgoing
                    }

                    b_2.e_2.Connected -> {
                        CallState2.Connected
                    }

                    else -> {
                        CallState2.Outgoing
                    }
                }
            // Any unlisted state falls back to the connected text.
            val subtitle =
                when (call.b) {
                    b_2.e_2.Incoming,
                    b_2.e_2.Outgoing,
                    -> {
                        application.getString(R.string.call_state_waiting)
                    }

                    b_2.e_2.Connecting -> {
                        application.getString(R.string.call_state_connecting)
                    }

                    b_2.e_2.Connected -> {
                        application.getString(R.string.call_state_connected)
                    }

                    else -> {
                        application.getString(R.string.call_state_connected)
                    }
                }
            return SingleCallUiState(
                state = state,
                peerName = peerName,
                peerPortrait = portrait,
                subtitle = subtitle,
                muted = !call.v0(),
                speakerOn = getAudioRoute() == a_2.a_3.SPEAKER_PHONE,
                videoEnabled = !call.v,
                isOutgoing = call.w0(),
                durationText = formatDuration(call) ?: displayName,
            )
        }

        fun getPeerDisplayName(call: b_2.c_2): String {
            val peerId = getPeerId(call.P(), call)
            // "voip" is shown when there is no peer id or only a NullUserInfo is found.
            if (peerId.isNullOrBlank()) return "voip"
            ChatManager.Instance().getUserInfo(peerId, true)
            val userInfo = ChatManager.Instance().getUserInfo(peerId, false)?.takeUnless { it is NullUserInfo }
            return if (userInfo != null) {
                ChatManager.Instance().getUserDisplayName(userInfo)
            } else {
                "voip"
            }
        }

        fun getPeerPortrait(call: b_2.c_2): String? {
            val peerId = getPeerId(call.P(), call)
            if (peerId.isNullOrBlank()) return null
            ChatManager.Instance().getUserInfo(peerId, true)
            val userInfo = ChatManager.Instance().getUserInfo(peerId, false)?.takeUnless { it is NullUserInfo }
            return userInfo?.portrait
        }

        private fun getAudioRoute(): a_2.a_3? {
            return b_2.j().s()?.c()
        }

        // Returns null outside Connected or before a start time exists, so the caller keeps the
        // last shown text. For example, 125 s shows "02:05" and 3725 s shows "1:02:05". A negative
        // difference is clamped to zero.
        private fun formatDuration(call: b_2.c_2): String? {
            if (call.b != b_2.e_2.Connected) return null
            val start = call.O()
            if (start <= 0L) return null
            var duration = (ChatManager.Instance().serverTimeMillis() - start) / 1000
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
            call: b_2.c_2,
        ): String? {
            // For single conversations, the id derived from X() is preferred. A null or blank
            // result falls through to call.A.
            if (conversation != null && conversation.type == Conversation.ConversationType.Single) {
                val senderId = u0_2.L2(call.X())
                if (!senderId.isNullOrBlank()) {
                    return senderId
                }
            }
            return call.A
        }
    }
