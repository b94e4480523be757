/*
 * Chat row for shared-moment messages, bound to MomentShareMessageContent through its annotation.
 * Content wraps a single call to MomentShareItemContent in Compose's restart-group handling. It
 * passes the raw Message and whether the message's direction is Send. It adds no menu entries, so
 * only the inherited withdraw rule applies.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.core.MessageDirection;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageContentType(MomentShareMessageContent.class)
@StabilityInferred(parameters = 0)
public final class MomentShareItem extends MessageUiItem {

    public static final int $stable = MessageUiItem.$stable;

    public MomentShareItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 1127, key = -125172962, startOffset = 953)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, final int i) {
        // Opens a restart group for this function; every path must reach endRestartGroup so the
        // composer's groups stay balanced.
        Composer startedComposer = composer.startRestartGroup(-125172962);
        int $dirty;
        // When the caller supplied no state for the receiver (bits 2 and 4 clear), this item is
        // compared with the last composition and 4 (changed) or 2 (same) is recorded.
        if ((i & 6) == 0) {
            $dirty = i | (((i & 8) == 0 ? startedComposer.changed(this) : startedComposer.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // The body is skipped only when the receiver is reported unchanged and the force bit is
        // clear.
        if (startedComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-125172962, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MomentShareItem.Content (MomentShareItem.kt:22)");
            }
            // Whether the message was sent comes from its direction here, not from the base
            // class's sender-id comparison.
            MomentShareItemKt.MomentShareItemContent(getMessage().getMessage(), getMessage().getMessage().direction == MessageDirection.Send, startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun just this call later; i | 1 sets the force bit so the rerun does
            // not skip.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    MomentShareItem.this.Content($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
