/*
 * Reports whether the device requires the camera shutter sound to play.
 */
package app.imagewriter;

import android.media.MediaActionSound;

import androidx.annotation.RequiresApi;

@RequiresApi(33)
public class ShutterSoundCompatApi33 {
    public static boolean isShutterSoundRequired() {
        return MediaActionSound.mustPlayShutterSound();
    }
}
