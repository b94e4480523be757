/*
 * Produces a poster bitmap by delegating directly to captureInvitePoster, suspending until it
 * returns.
 */
package app.invite

import android.app.Activity
import android.graphics.Bitmap
import q4.PreferenceStore

    private suspend fun PosterBitmapLoader(
        activity: Activity,
        prefs: PreferenceStore,
    ): Bitmap = captureInvitePoster(activity, prefs)
