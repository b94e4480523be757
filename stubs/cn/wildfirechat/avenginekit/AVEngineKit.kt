// Plain stand-in for the chat SDK's call engine (cn.wildfirechat.avenginekit.AVEngineKit): no camera, microphone or media
// server; it keeps the call state machine the call pages read (outgoing, incoming, connecting, connected, ended), the mute
// and video flags, participants and times. The other side's moves come from receiveCall / CallSession.remoteAnswer /
// CallSession.remoteEnd, which tests and the start call.
package cn.wildfirechat.avenginekit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import java.util.UUID

class AVEngineKit private constructor() {

    enum class CallState { Idle, Outgoing, Incoming, Connecting, Connected }

    enum class CallEndReason { Unknown, Busy, SignalError, Hangup, MediaError, RemoteHangup, OpenCameraFailure, Timeout, AcceptByOtherClient, AllLeft, RemoteBusy, RemoteTimeout, RemoteNetworkError, RoomDestroyed, RoomNotExist, RoomParticipantsFull }

    /** Hears incoming calls and when to ring. */
    interface AVEngineCallback {
        fun onReceiveCall(session: CallSession?)
        fun shouldStartRing(isIncoming: Boolean)
        fun shouldStopRing()
    }

    /** Hears one call's changes; override what is needed. */
    interface CallSessionCallback {
        fun didChangeState(state: CallState?) {}
        fun didCallEndWithReason(reason: CallEndReason?) {}
        fun didParticipantJoined(userId: String?) {}
        fun didParticipantLeft(userId: String?, reason: CallEndReason?) {}
        fun didChangeMode(audioOnly: Boolean) {}
        fun didMuteStateChanged(userId: String?, muted: Boolean) {}
        fun didAudioDeviceChanged(device: AVAudioManager.AudioDevice?) {}
    }

    inner class CallSession internal constructor(
        val callId: String,
        val conversation: Conversation,
        /** Who started the call. */
        val initiator: String,
        participants: List<String>,
        audioOnly: Boolean,
    ) {
        var state: CallState = CallState.Idle
            private set
        var callback: CallSessionCallback? = null
        /** The others in the call (not the current user). */
        val participantIds: MutableList<String> = participants.toMutableList()
        var isAudioOnly: Boolean = audioOnly
            private set
        var isAudioMuted = false
            private set
        var isVideoMuted = audioOnly
            private set
        val startTime: Long = System.currentTimeMillis()
        /** When the call connected, 0 before. */
        var connectedTime: Long = 0
            private set
        var endTime: Long = 0
            private set
        var endReason: CallEndReason? = null
            private set

        internal fun moveTo(next: CallState) {
            if (state == next) return
            state = next
            if (next == CallState.Connected) { connectedTime = System.currentTimeMillis(); engineCallback?.shouldStopRing() }
            post { callback?.didChangeState(next) }
        }

        /** The current user accepts an incoming call. */
        fun answerCall(audioOnly: Boolean) {
            if (state != CallState.Incoming) return
            if (audioOnly) { isAudioOnly = true; isVideoMuted = true }
            moveTo(CallState.Connecting)
            moveTo(CallState.Connected)
        }

        /** The current user hangs up (or refuses, or cancels). */
        fun endCall() = end(CallEndReason.Hangup)

        /** The other side accepts the outgoing call. */
        fun remoteAnswer(userId: String) {
            if (state != CallState.Outgoing && state != CallState.Connecting) return
            moveTo(CallState.Connecting)
            moveTo(CallState.Connected)
            post { callback?.didParticipantJoined(userId) }
        }

        /** The other side hangs up; the call ends when no one else is left. */
        fun remoteEnd(userId: String, reason: CallEndReason = CallEndReason.RemoteHangup) {
            participantIds.remove(userId)
            post { callback?.didParticipantLeft(userId, reason) }
            if (participantIds.isEmpty()) end(reason)
        }

        fun muteAudio(mute: Boolean) { isAudioMuted = mute; post { callback?.didMuteStateChanged(ChatManager.Instance().getUserId().orEmpty(), mute) } }
        fun muteVideo(mute: Boolean) { isVideoMuted = mute }

        fun switchAudioOnly(audioOnly: Boolean) { isAudioOnly = audioOnly; if (audioOnly) isVideoMuted = true; post { callback?.didChangeMode(audioOnly) } }

        /** No camera here: views are kept blank. */
        fun setupLocalVideoView(container: ViewGroup?, scalingType: Any?) {}
        fun setupRemoteVideoView(userId: String?, container: ViewGroup?, scalingType: Any?) {}
        /** Which camera a device would film with: the front one first, as a video call starts. */
        var isFrontCamera = true
            private set
        fun switchCamera() { isFrontCamera = !isFrontCamera }
        /** No camera here: nothing to start, and no screen is ever shared. */
        fun startPreview() {}
        fun isScreenSharing(): Boolean = false

        private fun end(reason: CallEndReason) {
            if (state == CallState.Idle) return
            endReason = reason
            endTime = System.currentTimeMillis()
            state = CallState.Idle
            if (currentSession === this) currentSession = null
            engineCallback?.shouldStopRing()
            // The call is recorded in its conversation, as the app's call items read it.
            val record = CallStartMessageContent(callId, participantIds.toList(), isAudioOnly).also {
                it.connectTime = connectedTime; it.endTime = endTime; it.status = reason.ordinal
            }
            if (initiator == ChatManager.Instance().getUserId()) ChatManager.Instance().sendMessage(cn.wildfirechat.message.Message(conversation, record), null)
            post { callback?.didChangeState(CallState.Idle); callback?.didCallEndWithReason(reason) }
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private fun post(block: () -> Unit) { if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block) }

    private var engineCallback: AVEngineCallback? = null
    private val audioManager = AVAudioManager()
    private val iceServers = mutableListOf<Triple<String, String?, String?>>()

    /** The call in progress, or null. */
    var currentSession: CallSession? = null
        private set

    fun getAVAudioManager(): AVAudioManager = audioManager

    fun addIceServer(url: String, userName: String?, password: String?) { iceServers += Triple(url, userName, password) }

    /** Kept for a media engine; there is none here. */
    private var videoProfile = 0

    fun setVideoProfile(profile: Int, swapWidthHeight: Boolean) { videoProfile = profile }

    /** Starts a (video when [video]) call from the current user; null when another call is in progress or nobody is signed in. */
    fun startCall(conversation: Conversation, participants: List<String>, video: Boolean, callback: CallSessionCallback?): CallSession? {
        val me = ChatManager.Instance().getUserId() ?: return null
        if (currentSession != null || participants.isEmpty()) return null
        val s = CallSession(UUID.randomUUID().toString(), conversation, me, participants, !video)
        s.callback = callback
        currentSession = s
        s.moveTo(CallState.Outgoing)
        engineCallback?.shouldStartRing(false)
        return s
    }

    /** The other side's move: [fromUid] calls the current user. Null (busy) when a call is in progress. */
    fun receiveCall(fromUid: String, conversation: Conversation, participants: List<String>, audioOnly: Boolean): CallSession? {
        if (currentSession != null) return null
        val s = CallSession(UUID.randomUUID().toString(), conversation, fromUid, (participants + fromUid).distinct() - ChatManager.Instance().getUserId().orEmpty(), audioOnly)
        currentSession = s
        s.moveTo(CallState.Incoming)
        post { engineCallback?.onReceiveCall(s); engineCallback?.shouldStartRing(true) }
        return s
    }

    companion object {
        private val instance = AVEngineKit()

        @JvmStatic fun Instance(): AVEngineKit = instance

        @JvmStatic fun init(context: Context?, callback: AVEngineCallback?) { instance.engineCallback = callback }
    }
}

/** Stand-in for the call engine's audio routing: remembers the chosen output. */
class AVAudioManager {
    enum class AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    private var selected = AudioDevice.EARPIECE

    fun getSelectedAudioDevice(): AudioDevice = selected
    fun selectAudioDevice(device: AudioDevice) { selected = device }
}
