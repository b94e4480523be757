/*
 * Draws a friend-verification notification as a chat row and gives it a two-entry menu. Unlike the
 * other items, its content class comes from the app's own message.notification package rather than
 * the wildfirechat library. Content passes the wrapped UiMessage to
 * ItemFriendVerificationNotification inside a Compose restart group keyed -2111851244. Whether
 * that call runs depends on the $dirty flags built from $changed. Once the group ends, a lambda is
 * attached to its scope so that Content can be re-entered later.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import c4.FunctionKeyMeta;
import c4.StabilityInferred;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.message.notification.FriendVerificationNotificationContent;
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
 * Binds FriendVerificationNotificationContent alone to this item.
 */
@MessageContentType(FriendVerificationNotificationContent.class)
@StabilityInferred(parameters = 0)
public final class FriendVerificationNotificationItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    public FriendVerificationNotificationItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 1586, key = -2111851244, startOffset = 1513)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int $changed) {
        int $dirty;
        composer = composer.startRestartGroup(-2111851244);
        // Bits 1-2 of $changed either carry the caller's verdict or, when clear, are replaced by 4
        // or 2 from a check on this. For example, $changed = 6 keeps $dirty = 6, and since 6 & 3 =
        // 2 with bit 0 clear, drawing is skipped.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.v0(this) : composer.U(this)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body runs when bits 0-1 of $dirty are not 2 or bit 0 forces it.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2111851244, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FriendVerificationNotificationItem.Content (FriendVerificationNotificationItem.kt:31)");
            }

            // Only the message is passed; no send flag is given, as with the other notification
            // item.
            FriendVerificationNotificationItemKt.ItemFriendVerificationNotification(this.getMessage(), composer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.g0();
        }
        // No lambda is attached when endRestartGroup returns null.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes Content with the same arguments when this scope is recomposed.
            final class RestartContent extends Lambda implements Function2 {
                final FriendVerificationNotificationItem item;
                final int changed;

                public RestartContent(FriendVerificationNotificationItem item, int changed) {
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
                    // Bit 0 is OR-ed into the stored flags so the re-entered call passes the
                    // shouldExecute test.
                    item.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            RestartContent restartContent = new RestartContent(this, $changed);
            ((RecomposeScopeImpl) endRestartGroup).d = restartContent;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        // Just two entries are added, in this call order: delete, then multi-select. There is no
        // quote, forward or collect entry.
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(multiSelect());
    }

}
