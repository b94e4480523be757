/*
 * Ignores the scope it is given and returns a new VideoRenderDisposable that carries the stored
 * callId and scaling type.
 */
package app.voip

import m3.r1_2
import m3.s1_2
import org.webrtc.RendererCommon

class VideoRenderEffectFactory(
    private val callId: String,
    private val scalingType: RendererCommon.ScalingType
) : (s1_2) -> r1_2 {
    override fun invoke(scope: s1_2): r1_2 {
        return VideoRenderDisposable(callId, scalingType)
    }
}
