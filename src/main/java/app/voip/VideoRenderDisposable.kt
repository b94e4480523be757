package app.voip

import cn.wildfirechat.avenginekit.b_2
import m3.r1_2
import org.webrtc.RendererCommon

class VideoRenderDisposable(
    private val callId: String,
    private val scalingType: RendererCommon.ScalingType
) : r1_2 {
    override fun dispose() {
        // 仅在无会话或会话处于 Idle 状态时重置渲染槽位；避免误清除仍在使用的渲染器
        val s = b_2.j().t()
        val idle = (s == null) || (s.b == b_2.e_2.Idle)
        if (!idle) return
        s?.D1(callId, null, scalingType)
    }
}
