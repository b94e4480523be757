/*
 * On dispose, calls setupLocalVideoView with null on the current session only if that session is
 * Idle. When there is no session, or the call is not Idle, nothing changes.
 */
package app.voip

import androidx.compose.runtime.DisposableEffectResult
import cn.wildfirechat.avenginekit.AVEngineKit
import org.webrtc.RendererCommon

class ScalingResetDisposable(
    private val scalingType: RendererCommon.ScalingType,
) : DisposableEffectResult {
    override fun dispose() {
        val session = AVEngineKit.Instance().currentSession
        val sessionIdle = session == null || session.state == AVEngineKit.CallState.Idle
        if (sessionIdle) {
            session?.setupLocalVideoView(null, scalingType)
        }
    }
}
