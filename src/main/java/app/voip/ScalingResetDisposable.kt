package app.voip

import androidx.compose.runtime.DisposableEffectResult
import cn.wildfirechat.avenginekit.b_2
import org.webrtc.RendererCommon

class ScalingResetDisposable(
    private val scalingType: RendererCommon.ScalingType,
) : DisposableEffectResult {
    override fun dispose() {
        val session = b_2.j().t()
        val sessionIdle = session == null || session.b == b_2.e_2.Idle
        // A busy session is left alone; a missing session makes the call below a no-op.
        if (sessionIdle) {
            session?.B1(null, scalingType)
        }
    }
}
