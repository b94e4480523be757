/*
 * Effect cleanup that removes the listener from the ExoPlayer when the effect leaves composition,
 * so the player stops writing its states.
 */
package app.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

private class PlayerListenerDisposable(private val player: ExoPlayer, private val listener: PlayerListener) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
