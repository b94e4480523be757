package app.player

import androidx.media3.exoplayer.ExoPlayer
import cn.wildfirechat.remote.ChatManager

/** The one player the preview pages share; it is built on first use with the application context. */
object PlayerHolder {
    val player: ExoPlayer by lazy { ExoPlayer.Builder(ChatManager.Instance().getApplicationContext()).build() }
}
