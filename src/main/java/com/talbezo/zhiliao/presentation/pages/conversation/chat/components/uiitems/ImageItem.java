/*
 * Binds image message content to a chat row item. The annotation pairs the class with
 * ImageMessageContent, Content draws the row by handing the wrapped message and its send direction
 * to ImageItemKt.ItemImage, and addCustomMenus fills the row's menu. Compose restart bookkeeping
 * in Content decides on each pass whether the row is drawn again or skipped.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.ImageMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marked with ImageMessageContent through MessageContentType; $stable reuses UiMessage's stability
 * value.
 */
@MessageContentType(ImageMessageContent.class)
@StabilityInferred(parameters = 0)
public final class ImageItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    /**
     * A null message fails the not-null check, which names the parameter "message".
     */
    public ImageItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }

    /**
     * The only tracked input is this item: dirty adds 4 when the item changed (by equality, or by
     * identity when bit 8 is set) and 2 when it did not. With 2 and no force bit, the image row is
     * skipped.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    @FunctionKeyMeta(endOffset = 1415, key = -1834570586, startOffset = 1359)
    @Composable
    public void Content(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1834570586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(this) : restartComposer.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1834570586, dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ImageItem.Content (ImageItem.kt:32)");
            }
            // The message and the send direction are read from the item on each run; only
            // UiMessage.$stable is passed as the flags, not this item's dirty bits.
            ImageItemKt.ItemImage(getMessage(), isSend(), restartComposer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // After a scoped invalidation, the stored block calls Content again on this same item with
        // the caller's flags plus the force bit 1.
        if (scope != null) {
            final class _Content$1 extends Lambda implements Function2 {
                final ImageItem $tmp0_rcvr;
                final int $$changed;

                public _Content$1(ImageItem item, int changed) {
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
     * Menu entries appear in insertion order: forward, delete, collect, add to emoji, multi-select
     * and quote, which makes six in all. A null builder is rejected by the check.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    public void addCustomMenus(@NotNull MenuBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.add(forward());
        builder.add(delete());
        builder.add(collect());
        builder.add(addToEmoji());
        builder.add(multiSelect());
        builder.add(quote());
    }
}
