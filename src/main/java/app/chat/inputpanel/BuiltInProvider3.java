/*
 * Turns VideoCallMenuEntryKt.VideoCallMenuEntry into a shared Function3 object that returns a
 * MenuEntry. invoke forwards the cast arguments to Content, which is restricted to the UI applier
 * and wraps the delegate call in a replaceable group plus optional trace events.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import app.menuentries.VideoCallMenuEntryKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuiltInProvider3 extends Lambda implements Function3 {
    /**
     * Shared instance built with arity 3, as Function3 requires.
     */
    public static final BuiltInProvider3 INSTANCE = new BuiltInProvider3(3);

    public BuiltInProvider3() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 1351, key = 1160942756, startOffset = 1317)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final MenuEntry Content(MenuItemsProvider env, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter((Object) env, "env");
        // Must be matched by endReplaceableGroup, which runs after the trace end and before the
        // return.
        $composer.startReplaceableGroup(1160942756);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1160942756, $changed, -1, "com.example.messenger.presentation.pages.conversation.chat.components.inputPanel.builtInProviders.<anonymous> (DefaultChatMenuEntries.kt:16)");
        }
        // $changed & 14 isolates the three env bits and reuses them as the callee's
        // first-parameter bits.
        MenuEntry VideoCallMenuEntry = VideoCallMenuEntryKt.VideoCallMenuEntry(env, $composer, ($changed & 14) | 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return VideoCallMenuEntry;
    }

    @Override
    public Object invoke(Object env, Object composer, Object changed) {
        return Content((MenuItemsProvider) env, (Composer) composer, ((Number) changed).intValue());
    }

    public BuiltInProvider3(int arity) {
        super(arity);
    }
}
