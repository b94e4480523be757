/*
 * Chat row for recalled messages, bound to RecallMessageContent through its annotation. Content
 * hands only the wrapped UiMessage to ItemRecall, with no sender flag. The menu adds delete and
 * multi-select to whatever the shared withdraw rule contributes.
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

import cn.wildfirechat.message.notification.RecallMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageContentType(RecallMessageContent.class)
@StabilityInferred(parameters = 0)
public final class RecallItem extends MessageUiItem {

    public static final int $stable = UiMessage.$stable;

    public RecallItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 2028, key = -2094627340, startOffset = 1979)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, final int i) {
        // Opens this function's restart group; endRestartGroup below must close it on every path.
        Composer startedComposer = composer.startRestartGroup(-2094627340);
        int $dirty;
        if ((i & 6) == 0) {
            // When the caller gave no state for the receiver, the item is compared with the
            // previous composition and 4 or 2 is recorded.
            $dirty = i | (((i & 8) == 0 ? startedComposer.changed(this) : startedComposer.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // The body runs unless the receiver is reported unchanged with the force bit clear.
        if (startedComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2094627340, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RecallItem.Content (RecallItem.kt:40)");
            }
            // Passes only the UiMessage; ItemRecall receives no sent/received flag.
            RecallItemKt.ItemRecall(getMessage(), startedComposer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun this call alone, forced through i | 1.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    RecallItem.this.Content($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        Intrinsics.checkNotNullParameter($this$addCustomMenus, "<this>");
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(multiSelect());
    }
}
