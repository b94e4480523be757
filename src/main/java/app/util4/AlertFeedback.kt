/*
 * Plays short alert sounds and a brief vibration. Both sound entry points go through play, which
 * first releases whatever player the shared field holds, so a new alert cuts off the previous one.
 * The sound methods and stopPlayer lock on the same object monitor.
 */
package app.util4

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.chat.store.NotificationSoundStore
import com.talbezo.zhiliao.R

object AlertFeedback {
    /**
     * Holds the player of the latest sound, or null when MediaPlayer.create fails.
     */
    private var player: MediaPlayer? = null

    @Synchronized
    fun playDefaultSound(context: Context) {
        play(context, NotificationSoundStore.getReceiveMsgNotificationResId())
    }

    @Synchronized
    fun playAlarmSound(context: Context) {
        play(context, R.raw.alarm_ringtone)
    }

    fun vibrate(context: Context) {
        val appContext = context.applicationContext
        // API 31 and up reach the vibrator through VibratorManager, and older versions use the
        // deprecated direct service.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            manager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Devices without vibration hardware return here, and nothing happens.
        if (!vibrator.hasVibrator()) return

        // Both branches vibrate for 120 ms. VibrationEffect exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(120L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(120L)
        }
    }

    private fun play(context: Context, resId: Int) {
        val appContext = context.applicationContext
        stopPlayer()
        // MediaPlayer.create returns null when the resource cannot be prepared. In that case no
        // sound plays and player is left null.
        player = MediaPlayer.create(appContext, resId)?.also { mediaPlayer ->
            mediaPlayer.setOnCompletionListener { mediaPlayer.release() }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                mediaPlayer.release()
                // Returning true marks the error as handled, so the completion listener is not
                // invoked afterwards.
                true
            }
            mediaPlayer.start()
        }
    }

    @Synchronized
    private fun stopPlayer() {
        val current = player ?: return
        player = null
        // The listeners are cleared before release so they cannot fire on the released player.
        current.setOnCompletionListener(null)
        current.setOnErrorListener(null)
        current.release()
    }
}
