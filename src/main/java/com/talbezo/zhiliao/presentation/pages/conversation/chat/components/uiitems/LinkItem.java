/*
 * Binds link message content to a chat row item. MessageContentType pairs the class with
 * LinkMessageContent, Content draws the row by passing the wrapped message and its send direction
 * to LinkItemKt.ItemLink, and addCustomMenus supplies a short menu. The restart group in Content
 * either redraws the row or skips it, depending on whether the item changed.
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

import cn.wildfirechat.message.LinkMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registered for LinkMessageContent; the $stable value is taken from UiMessage.$stable.
 */
@MessageContentType(LinkMessageContent.class)
@StabilityInferred(parameters = 0)
public final class LinkItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    /**
     * A null message is rejected by the not-null check, which reports the name "message".
     */
    public LinkItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }

    /**
     * Change detection covers just this item: dirty gains 4 when the item differs from the last
     * pass (equality, or identity when bit 8 is set) and 2 otherwise. A value of 2 without the
     * force bit skips the body.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    @FunctionKeyMeta(endOffset = 1672, key = 2116867284, startOffset = 1617)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2116867284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(this) : restartComposer.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2116867284, dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LinkItem.Content (LinkItem.kt:37)");
            }
            // The message and send direction come from the item on each run; the flags passed on
            // carry UiMessage.$stable, not this item's dirty bits.
            LinkItemKt.ItemLink(getMessage(), isSend(), restartComposer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When a scope is returned, the block re-enters Content on the same item with the original
        // flags OR 1, so a scoped recomposition draws the link row again.
        if (scope != null) {
            final class _Content$1 extends Lambda implements Function2 {
                final LinkItem $tmp0_rcvr;
                final int $$changed;

                public _Content$1(LinkItem item, int changed) {
                    $tmp0_rcvr = item;
                    $$changed = changed;
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    $tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            _Content$1 block = new _Content$1(this, changed);
            scope.updateScope(block);
        }
    }

    /**
     * A link row offers three entries in this order: forward, delete and multi-select. There is no
     * collect, emoji or quote here, and a null builder fails the check.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    public void addCustomMenus(@NotNull MenuBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.add(forward());
        builder.add(delete());
        builder.add(multiSelect());
    }
}
