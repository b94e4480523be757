/*
 * Fires a PendingIntent with options that allow it to start an activity from the background. This
 * requires API 34. A cancelled intent is logged under the tag TextClassification and not rethrown.
 */
package app.menu;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.util.Log;

import annotations.NotNull;

import compat.RequiresApi;

@RequiresApi(34)
public final class BackgroundIntentSender {

    @NotNull
    public static final BackgroundIntentSender INSTANCE = new BackgroundIntentSender(0);

    public BackgroundIntentSender() {
    }

    public final void sendBackgroundIntent(@NotNull PendingIntent pendingIntent) {
        try {
            // Start mode 1 allows the intent to start an activity from the background.
            pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle());
        } catch (PendingIntent.CanceledException e) {
            // The caller gets no signal that the send failed. Only CanceledException is caught, so
            // any other exception propagates.
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
        }
    }

    public BackgroundIntentSender(int i) {
    }
}
