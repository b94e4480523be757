/*
 * A composable body that draws nothing. When composer.z passes, only the paired ComposerKt.Q and P
 * calls run, each under ComposerKt.G. Otherwise composer.g0 is called. GroupMuteListSingletons
 * wraps its shared INSTANCE under key 636762991.
 */
package app.channel.chatsetting;

import composeinternal.FunctionKeyMeta;

import functions.Function2;

import internal.Lambda;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

public final class GroupMuteListLambda extends Lambda implements Function2 {
    public static final GroupMuteListLambda INSTANCE = new GroupMuteListLambda(2);

    public GroupMuteListLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 5685, key = 636762991, startOffset = 5669)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if (composer.z((i & 3) != 2, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(636762991, i, -1, "com.example.messenger.presentation.pages.conversation.chatsetting.ComposableSingletons$GroupMuteListPageKt.lambda$636762991.<anonymous> (GroupMuteListPage.kt:144)");
            }
            if (ComposerKt.G()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composer.g0();
    }

    public GroupMuteListLambda(int i) {
        super(i);
    }
}
