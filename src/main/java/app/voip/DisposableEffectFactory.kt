/*
 * Supplies, for any DisposableEffectScope, a ScalingResetDisposable carrying the scaling type, so
 * the effect's cleanup runs in that object's dispose.
 */
package app.voip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import org.webrtc.RendererCommon

class DisposableEffectFactory(
    private val scalingType: RendererCommon.ScalingType,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = ScalingResetDisposable(scalingType)
}
