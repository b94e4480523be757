/*
 * Wraps PhotoMenuEntryKt.PhotoMenuEntry as a reusable three-argument function that returns a
 * MenuEntry. invoke unboxes its arguments for Content, which builds the entry inside a replaceable
 * composer group, with optional trace events around the call.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import app.menuentries.PhotoMenuEntryKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuiltInProvider1 extends Lambda implements Function3 {
    /**
     * Shared instance; arity 3 matches Function3.
     */
    public static final BuiltInProvider1 INSTANCE = new BuiltInProvider1(3);

    public BuiltInProvider1() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 1177, key = -938795674, startOffset = 1147)
    @Composable
    public final MenuEntry Content(MenuItemsProvider env, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter((Object) env, "env");
        // Closed by endReplaceableGroup just before the return, which keeps the composer's group
        // stack balanced.
        $composer.startReplaceableGroup(-938795674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-938795674, $changed, -1, "com.example.messenger.presentation.pages.conversation.chat.components.inputPanel.builtInProviders.<anonymous> (DefaultChatMenuEntries.kt:14)");
        }
        // Masking with 14 keeps only the three bits of $changed that describe env, and passes them
        // on as the callee's first-parameter bits.
        MenuEntry PhotoMenuEntry = PhotoMenuEntryKt.PhotoMenuEntry(env, $composer, ($changed & 14) | 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return PhotoMenuEntry;
    }

    @Override
    public Object invoke(Object env, Object composer, Object changed) {
        // A non-Number changed, or an env or composer of another type, throws ClassCastException
        // here.
        return Content((MenuItemsProvider) env, (Composer) composer, ((Number) changed).intValue());
    }

    public BuiltInProvider1(int arity) {
        super(arity);
    }
}
