/*
 * Launches the intent held by a TextClassification by wrapping it in an activity PendingIntent and
 * sending it. From API 34 up, the send goes through BackgroundIntentSender; below that,
 * PendingIntent.send is called directly.
 */
package app.menu;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import le0.l_2;

@c4.z0_2(parameters = 1)
@k.y0_2(28)
public final class TextClassificationLauncher {
    public static final int STABLE = 0;

    @l_2
    public static final TextClassificationLauncher INSTANCE = new TextClassificationLauncher(0);

    public TextClassificationLauncher() {
    }

    public final void launchAction(@l_2 Context context, @l_2 TextClassification classification) {
        String text = classification.getText();
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(
                context,
                text != null ? text.hashCode() : 0,
                classification.getIntent(),
                201326592);
        sendIntent(pendingIntentActivity);
    }

    public final void sendIntent(@l_2 PendingIntent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                BackgroundIntentSender.INSTANCE.sendBackgroundIntent(intent);
                return;
            }
            intent.send();
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable unchanged, so checked exceptions such as
            // PendingIntent.CanceledException reach the caller unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    public TextClassificationLauncher(int ignored) {
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
