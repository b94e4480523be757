package app.watermark

import androidx.compose.runtime.DisposableEffectResult

/** Dispose result of the camera preview's [DisposableEffect] that has nothing to release. */
class NoopDisposableEffect : DisposableEffectResult {
    /**
     * Nothing was acquired for this effect, so disposal does nothing.
     */
    override fun dispose() { /* no-op */ }
}
