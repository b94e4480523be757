/*
 * Binds location message content to a chat row item. The MessageContentType annotation names
 * LocationMessageContent, Content draws the row by handing the wrapped message and its send
 * direction to LocationItemKt.ItemLocation, and addCustomMenus lists the menu entries. The restart
 * bookkeeping inside Content lets an unchanged item skip redrawing.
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

import cn.wildfirechat.message.LocationMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tied to LocationMessageContent by the annotation; $stable mirrors UiMessage.$stable.
 */
@MessageContentType(LocationMessageContent.class)
@StabilityInferred(parameters = 0)
public final class LocationItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    /**
     * A null message fails the not-null check before the item is built, and the error names
     * "message".
     */
    public LocationItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }

    /**
     * The item is the single tracked input: dirty ORs in 4 when it changed (equality, or identity
     * when bit 8 is set) and 2 when unchanged. Only 2 with bit 1 clear lets the location row skip
     * its body.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    @FunctionKeyMeta(endOffset = 1509, key = 1785372980, startOffset = 1450)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1785372980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(this) : restartComposer.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1785372980, dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LocationItem.Content (LocationItem.kt:33)");
            }
            // Each run reads the message and send direction from the item again; the changed flags
            // handed on are UiMessage.$stable alone, without this item's dirty bits.
            LocationItemKt.ItemLocation(getMessage(), isSend(), restartComposer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // For a non-null scope, the stored block reinvokes Content on this item with the caller's
        // flags plus the force bit, through updateChangedFlags.
        if (scope != null) {
            final class _Content$1 extends Lambda implements Function2 {
                final LocationItem $tmp0_rcvr;
                final int $$changed;

                public _Content$1(LocationItem item, int changed) {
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
     * Three entries are added in order: forward, delete and multi-select, the same set as link
     * rows. A null builder is rejected.
     */
    @Override // com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
    public void addCustomMenus(@NotNull MenuBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.add(forward());
        builder.add(delete());
        builder.add(multiSelect());
    }
}
