/*
 * Provides UserCardMenuEntryKt.UserCardMenuEntry through a shared Function3. invoke converts the
 * raw arguments and calls Content, which wraps the delegate in a replaceable composer group, emits
 * trace events when tracing is on, and returns its MenuEntry unchanged.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import app.menuentries.UserCardMenuEntryKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuiltInProvider6 extends Lambda implements Function3 {
    /**
     * Shared instance; arity 3 for Function3.
     */
    public static final BuiltInProvider6 INSTANCE = new BuiltInProvider6(3);

    public BuiltInProvider6() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 1607, key = 15583105, startOffset = 1574)
    @Composable
    public final MenuEntry Content(MenuItemsProvider env, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter((Object) env, "env");
        // Started after the null check on env, so a null env leaves no open group.
        $composer.startReplaceableGroup(15583105);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(15583105, $changed, -1, "com.example.messenger.presentation.pages.conversation.chat.components.inputPanel.builtInProviders.<anonymous> (DefaultChatMenuEntries.kt:19)");
        }
        // $changed & 14 forwards env's change bits as the delegate's first-parameter bits.
        MenuEntry UserCardMenuEntry = UserCardMenuEntryKt.UserCardMenuEntry(env, $composer, ($changed & 14) | 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return UserCardMenuEntry;
    }

    @Override
    public Object invoke(Object env, Object composer, Object changed) {
        // changed must be a boxed Number; intValue turns it into the int that Content expects.
        return Content((MenuItemsProvider) env, (Composer) composer, ((Number) changed).intValue());
    }

    public BuiltInProvider6(int arity) {
        super(arity);
    }
}
