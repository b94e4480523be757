/*
 * Draws the setting_item_icon drawable as a small image. invoke loads the drawable through
 * PainterResources_androidKt and builds a modifier from a PaddingKt call with 9 and a SizeKt call
 * with 18. It passes both to ImageKt. The class holds no state; its shared INSTANCE is what
 * GroupChatSettingSingletons wraps.
 */
package app.channel.chatsetting;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import composeinternal.FunctionKeyMeta;

import app.core2.Resources2;

import functions.Function2;

import internal.Lambda;
import internal.SourceDebugExtension;

import painter.Painter;

import res.PainterResources_androidKt;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

@SourceDebugExtension("SMAP\nGroupChatSetting.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupChatSetting.kt\ncom/example/messenger/presentation/pages/conversation/chatsetting/ComposableSingletons$GroupChatSettingKt$lambda$-1453724004$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,736:1\n118#2:737\n118#2:738\n*S KotlinDebug\n*F\n+ 1 GroupChatSetting.kt\ncom/example/messenger/presentation/pages/conversation/chatsetting/ComposableSingletons$GroupChatSettingKt$lambda$-1453724004$1\n*L\n193#1:737\n194#1:738\n*E\n")
public final class GroupChatSettingLambda extends Lambda implements Function2 {
    /**
     * Built with arity 2 through the int constructor, matching what the no-argument constructor
     * passes to Lambda.
     */
    public static final GroupChatSettingLambda INSTANCE = new GroupChatSettingLambda(2);

    public GroupChatSettingLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 8884, key = -1453724004, startOffset = 8563)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The drawing branch runs only when composer.z, given whether (i & 3) differs from 2 and
        // bit 0 of i, returns true; otherwise composer.g0 is called instead.
        if (composer.z((i & 3) != 2, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1453724004, i, -1, "com.example.messenger.presentation.pages.conversation.chatsetting.ComposableSingletons$GroupChatSettingKt.lambda$-1453724004.<anonymous> (GroupChatSetting.kt:188)");
            }
            Painter icon = PainterResources_androidKt.c(Resources2.DrawableIds.setting_item_icon, composer, 0);
            Modifier modifier = SizeKt.w(PaddingKt.w(Modifier.q0, 9, 0.0f, 0.0f, 0.0f, 14, null), 18);
            ImageKt.d(icon, "", modifier, null, null, 0.0f, null, composer, Painter.m | 0x1b0, 120);
            // Q and P are each guarded by the same ComposerKt.G check, so they are called as a
            // pair around the drawing code.
            if (ComposerKt.G()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composer.g0();
    }

    public GroupChatSettingLambda(int i) {
        super(i);
    }
}
