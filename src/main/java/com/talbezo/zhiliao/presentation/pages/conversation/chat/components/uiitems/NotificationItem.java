/*
 * Chat row for system and notification messages, bound through its annotation to eight content
 * types. These cover group alias and extra changes, tips, friend greetings, secret-chat start,
 * undelivered notices and screenshot notices. Content hands drawing to ItemNotification with the
 * wrapped UiMessage and the base class's sender flag. The menu offers delete, multi-select and
 * quote in addition to the shared withdraw rule.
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

import cn.wildfirechat.message.NotDeliveredMessageContent;
import cn.wildfirechat.message.notification.FriendGreetingMessageContent;
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupExtraNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupMemberExtraNotificationContent;
import cn.wildfirechat.message.notification.StartSecretChatMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.message.notification.ScreenshotNotificationContent;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MessageContentType({ModifyGroupAliasNotificationContent.class, ModifyGroupExtraNotificationContent.class, ModifyGroupMemberExtraNotificationContent.class, TipNotificationContent.class, FriendGreetingMessageContent.class, StartSecretChatMessageContent.class, NotDeliveredMessageContent.class, ScreenshotNotificationContent.class})
@StabilityInferred(parameters = 0)
public final class NotificationItem extends MessageUiItem {

    public static final int $stable = UiMessage.$stable;

    public NotificationItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 2450, key = -1725591436, startOffset = 2387)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, final int i) {
        // Opens this function's restart group, which must be closed on every path by
        // endRestartGroup below.
        Composer startedComposer = composer.startRestartGroup(-1725591436);
        int $dirty;
        // With no caller-supplied state for the receiver, this item is compared with the last
        // composition to set the changed or same bit.
        if ((i & 6) == 0) {
            $dirty = i | (((i & 8) == 0 ? startedComposer.changed(this) : startedComposer.changedInstance(this)) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // Skips drawing only when the receiver is unchanged and no forced recomposition is
        // flagged.
        if (startedComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1725591436, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.NotificationItem.Content (NotificationItem.kt:51)");
            }
            // Here whether the message was sent comes from the base class's sender-id comparison,
            // not the message direction.
            NotificationItemKt.ItemNotification(getMessage(), isSend(), startedComposer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Registers a rerun of this call with the force bit set, so Compose can recompose this
            // row on its own.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    NotificationItem.this.Content($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        Intrinsics.checkNotNullParameter($this$addCustomMenus, "<this>");
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(multiSelect());
        $this$addCustomMenus.add(quote());
    }
}
