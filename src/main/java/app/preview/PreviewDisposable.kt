/*
 * Effect cleanup whose dispose pauses playback through pausePlayer.
 */
package app.preview

import androidx.compose.runtime.DisposableEffectResult

internal class PreviewDisposable : DisposableEffectResult {
    override fun dispose() {
        pausePlayer()
    }
}
