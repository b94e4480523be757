/*
 * Renders a composite message as a chat row and lists the menu actions available for it. Content
 * wraps a call to ItemComposite, which receives the wrapped UiMessage and the isSend() result, in
 * a Compose restart group. The restart group is keyed 507139790. Before drawing, Content checks
 * the change flags and skips the call when they mark the item as unchanged. A restart lambda
 * attached to the closed group lets the runtime call Content again later.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import c4.FunctionKeyMeta;
import c4.StabilityInferred;

import cn.wildfirechat.message.CompositeMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import d60.Unit;

import d70.Function2;

import e70.Lambda;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

/**
 * Only CompositeMessageContent is bound to this item.
 */
@MessageContentType(CompositeMessageContent.class)
@StabilityInferred(parameters = 0)
public final class CompositeItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    public CompositeItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 1620, key = 507139790, startOffset = 1560)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int $changed) {
        int $dirty;
        composer = composer.startRestartGroup(507139790);
        // The item itself is checked only when the caller left bits 1-2 clear. With $changed = 0,
        // a false check gives $dirty = 2, which later skips drawing, and a true check gives $dirty
        // = 4, which draws.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.v0(this) : composer.U(this)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips unless bits 0-1 differ from 2 or bit 0 is set.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(507139790, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.CompositeItem.Content (CompositeItem.kt:35)");
            }

            // Unlike the notification items, this call also passes isSend() along with the
            // message.
            CompositeItemKt.ItemComposite(this.getMessage(), this.isSend(), composer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.g0();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes Content with the same arguments when this scope is recomposed.
            final class RestartContent extends Lambda implements Function2 {
                final CompositeItem item;
                final int changed;

                public RestartContent(CompositeItem item, int changed) {
                    super(2);
                    this.item = item;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // changed | 1 sets bit 0 on the re-run, which makes the shouldExecute test
                    // pass whatever bits 0-1 hold.
                    item.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            RestartContent restartContent = new RestartContent(this, $changed);
            ((RecomposeScopeImpl) endRestartGroup).d = restartContent;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        // Five entries are added in this call order: forward, delete, collect, multi-select and
        // quote.
        $this$addCustomMenus.add(forward());
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(collect());
        $this$addCustomMenus.add(multiSelect());
        $this$addCustomMenus.add(quote());
    }
}
