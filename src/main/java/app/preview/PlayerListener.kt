/*
 * Player listener that writes three Compose states. Loading is true only while H receives state 4,
 * muted copies the flag given to z0, and firstFrame becomes true once T fires.
 */
package app.preview

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class PlayerListener(
    private val loading: MutableState<Boolean>,
    private val muted: MutableState<Boolean>,
    private val firstFrame: MutableState<Boolean>,
) : Player.Listener {
    override fun H(playbackState: Int) { loading.value = playbackState == 4 }
    override fun z0(isPlaying: Boolean) { muted.value = isPlaying }
    override fun T() { firstFrame.value = true }
}
