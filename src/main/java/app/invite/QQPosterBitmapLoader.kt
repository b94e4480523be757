/*
 * Delegates straight to captureInvitePoster and suspends until that call returns the bitmap.
 */
package app.invite

import android.app.Activity
import android.graphics.Bitmap
import q4.PreferenceStore

    private suspend fun QQPosterBitmapLoader(
        activity: Activity,
        prefs: PreferenceStore,
    ): Bitmap = captureInvitePoster(activity, prefs)
