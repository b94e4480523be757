/*
 * Turns call-engine callbacks into ringing, vibration, service starts and navigation events for
 * the UI. Construction registers one callback object with AVEngineKit, and the engine then drives
 * it by asking to start or stop the ring and by reporting a received call. The player, audio
 * manager, vibrator and vibrating flag are locals captured by that callback, so they live as long
 * as the engine holds it. Navigation requests go out through a shared flow that screens collect,
 * and resumeCurrentCall reuses that flow to reopen an active call.
 */
package voip.viewmodel

import com.talbezo.zhiliao.R

import android.app.Application
import android.content.Context
import android.media.AsyncPlayer
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.wildfirechat.avenginekit.AVEngineKit
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipCallService
import com.talbezo.zhiliao.presentation.pages.conversation.voip.services.VoipIncomingService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.chat.store.NotificationSoundStore
import app.config.AppConfig
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class VoipRingController @Inject constructor(

    val application: Application,
) : BaseViewModel() {

    /**
     * 事件
     */
    private val events = MutableSharedFlow<CallNavigationAction>()
    val eventFlow = events.asSharedFlow()

    init {
        // 语音/视频通话信令监听：
        // 负责响铃、震动和启动 VoIP 相关 Service。
        registerCallListener()
    }

    /**
     * Builds the ring and vibration helpers, hands the engine its callback, then sets the video
     * profile and ICE servers, so the engine is initialised before Instance() is used below.
     */
    fun registerCallListener() {
        val asyncPlayer = AsyncPlayer("voip-ring-player")
        val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val vibrator = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        })

        // Shared by start and stop, so repeated ring requests don't restart the waveform and a
        // stop with no running vibration skips cancel.
        var vibrating = false

        // getIdentifier returns 0 when the stored name matches no raw resource, so an unknown name
        // falls back to the bundled incoming ring.
        fun ringtoneResId(): Int {
            val soundResName = NotificationSoundStore.getIncomingCallRingRes()
            val customResId = application.resources.getIdentifier(
                soundResName, "raw", application.packageName
            )
            if (customResId != 0) return customResId
            return R.raw.incoming_call_ring
        }

        fun startVibration() {
            if (!vibrator.hasVibrator() || vibrating) return
            vibrating = true
            // Delay 0 ms, vibrate 500 ms, pause 500 ms; repeat index 0 loops the whole pattern
            // until cancel is called.
            val pattern = longArrayOf(0, 500, 500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(pattern, 0)
            }
        }

        fun stopVibration() {
            if (!vibrating) return
            vibrating = false
            vibrator.cancel()
        }

        AVEngineKit.init(
            application,
            object : AVEngineKit.AVEngineCallback {
                // Stops both outputs regardless of which one the last shouldStartRing chose.
                override fun shouldStopRing() {
                    asyncPlayer.stop()
                    stopVibration()
                }

                override fun onReceiveCall(session: AVEngineKit.CallSession?) {
                    // Reads the engine's current session rather than the passed argument.
                    val callSession = AVEngineKit.Instance().currentSession ?: return
                    if (callSession.state != AVEngineKit.CallState.Idle && !callSession.participantIds.isEmpty()) {
                        val conversation = callSession.conversation
                        if (conversation == null) return
                        // Without overlay permission, a navigation event is emitted so a
                        // collecting screen can open the call page; both services are started
                        // either way.
                        if (!Settings.canDrawOverlays(application)) {
                            viewModelScope.launch {
                                events.emit(
                                    CallNavigationAction.NavigateToVoip(conversation.type)
                                )
                            }
                        }
                        VoipCallService.start(application, false)
                        VoipIncomingService.startService(application)
                    }
                }

                override fun shouldStartRing(isIncoming: Boolean) {
                    val callSession = AVEngineKit.Instance().currentSession ?: return
                    // Only the ringing states make sound; a connected or idle session is ignored.
                    if (callSession.state != AVEngineKit.CallState.Incoming &&
                        callSession.state != AVEngineKit.CallState.Outgoing
                    ) return

                    // The user's opt-out suppresses incoming alerts only; outgoing tones still
                    // play.
                    if (isIncoming && ChatManager.Instance().isVoiceVideoNotificationDisabled()) {
                        Log.d("wfcUIKit", "用户设置禁止voip通知，忽略来电提醒")
                        return
                    }
                    val ringerMode = audioManager.ringerMode
                    // Incoming: vibrate mode vibrates only, normal mode loops the chosen ringtone,
                    // silent does nothing. Outgoing: any non-silent mode loops the outgoing tone
                    // and never vibrates.
                    if (isIncoming) {
                        if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                            startVibration()
                        } else if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
                            val uri = Uri.parse(
                                "android.resource://${application.packageName}/${ringtoneResId()}"
                            )
                            // Looping is on, so the tone repeats until shouldStopRing stops the
                            // player; a new play on AsyncPlayer replaces any sound still playing.
                            asyncPlayer.play(application, uri, true, AudioManager.STREAM_RING)
                        }
                    } else {
                        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
                            val uri = Uri.parse(
                                "android.resource://${application.packageName}/${R.raw.outgoing_call_ring}"
                            )
                            asyncPlayer.play(application, uri, true, AudioManager.STREAM_RING)
                        }
                    }
                }
            })

        AVEngineKit.Instance().setVideoProfile(50, false)
        val engineKit = AVEngineKit.Instance()
        engineKit.addIceServer(
            AppConfig.TURN_SERVERS,
            AppConfig.SERVICE_NAME,
            AppConfig.SERVICE_PASSWORD
        )
    }

    /**
     * 恢复当前通话
     */
    fun resumeCurrentCall() {
        // Returns quietly when there is no session, it is idle, or it has no conversation;
        // otherwise asks screens to navigate back to the call page for that conversation type.
        val callSession = AVEngineKit.Instance().currentSession ?: return
        if (callSession.state == AVEngineKit.CallState.Idle) return
        val conversation = callSession.conversation ?: return
        viewModelScope.launch {
            events.emit(CallNavigationAction.NavigateToVoip(conversation.type))
        }
    }
}
