/*
 * On dispose, clears the remote video view of one call, but only when the current session exists
 * and is in the Idle state.
 */
package app.voip

import cn.wildfirechat.avenginekit.AVEngineKit
import m3.r1_2
import org.webrtc.RendererCommon

class VideoRenderDisposable(
    private val callId: String,
    private val scalingType: RendererCommon.ScalingType
) : r1_2 {
    override fun dispose() {
        // 仅在无会话或会话处于 Idle 状态时重置渲染槽位；避免误清除仍在使用的渲染器
        val s = AVEngineKit.Instance().currentSession
        val idle = (s == null) || (s.state == AVEngineKit.CallState.Idle)
        if (!idle) return
        // With no session the ?. call is skipped, so nothing is reset.
        s?.setupRemoteVideoView(callId, null, scalingType)
    }
}
