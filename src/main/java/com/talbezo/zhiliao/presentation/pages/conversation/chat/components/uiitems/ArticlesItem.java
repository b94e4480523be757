/*
 * Chat list item for articles messages: it is tagged with the articles content class, and its
 * Content passes the wrapped UiMessage to ArticlesItemKt.ItemArticles, which draws the card.
 * Content follows the Compose restart-group pattern: it compares its inputs, skips when unchanged,
 * and registers a lambda so the runtime can call it again. addCustomMenus gives this item forward,
 * delete and multi-select entries.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.ArticlesMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;

@MessageContentType(ArticlesMessageContent.class)
@StabilityInferred(parameters = 0)
public final class ArticlesItem extends MessageUiItem {
    /**
     * Stability value copied from UiMessage.$stable, which Compose reads when deciding whether
     * instances of this item can be compared for skipping.
     */
    public static final int $stable = UiMessage.$stable;

    /**
     * The null check runs before the superclass constructor receives the message, so a null
     * argument fails with the parameter name "message".
     */
    public ArticlesItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 1637, key = -283913676, startOffset = 1586)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-283913676);
        int dirty;
        // The mask-6 bits of changed hold what the caller already knows about this item; only when
        // they are 0 is the composer asked, and dirty then gets 4 if the item changed or 2 if it
        // is the same. When bit 8 is clear the stability-based comparison is used, otherwise
        // instance comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.changed(this) : current.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the item is known to be unchanged. For example, changed 0 with an
        // unchanged item gives dirty 2, and (2 & 3) != 2 is false, so drawing is skipped unless
        // dirty & 1 forces it.
        if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-283913676, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ArticlesItem.Content (ArticlesItem.kt:35)");
            }
            ArticlesItemKt.ItemArticles(getMessage(), current, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Re-invokes Content when this scope recomposes.
            final class ContentRestart extends Lambda implements Function2 {
                final ArticlesItem item;
                final int changedFlags;

                public ContentRestart(ArticlesItem item, int changedFlags) {
                    this.item = item;
                    this.changedFlags = changedFlags;
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Rerunning Content with changedFlags | 1 sets the force bit, so the rerun
                    // draws even if the item looks unchanged.
                    item.Content(composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            ContentRestart restart = new ContentRestart(this, changed);
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder menuBuilder) {
        // The entries are added in the order forward, delete, multi-select; there is no collect or
        // speech-to-text entry as there is for audio.
        Intrinsics.checkNotNullParameter(menuBuilder, "<this>");
        menuBuilder.add(forward());
        menuBuilder.add(delete());
        menuBuilder.add(multiSelect());
    }

}
