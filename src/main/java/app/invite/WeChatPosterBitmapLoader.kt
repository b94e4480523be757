/*
 * Returns the bitmap from captureInvitePoster unchanged, suspending while that capture runs.
 */
package app.invite

import android.app.Activity
import android.graphics.Bitmap
import q4.PreferenceStore

    private suspend fun WeChatPosterBitmapLoader(
        activity: Activity,
        prefs: PreferenceStore,
    ): Bitmap = captureInvitePoster(activity, prefs)
