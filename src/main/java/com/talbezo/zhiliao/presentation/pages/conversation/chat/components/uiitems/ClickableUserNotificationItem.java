/*
 * Draws one chat row for group and friend notification messages and supplies that row's menu
 * entries. Content opens a Compose restart group and reads the caller's change flags to choose
 * between drawing and skipping. When it draws, it passes the wrapped UiMessage to
 * ItemClickableUserNotification. It then closes the group and hands back a lambda that can run
 * Content again. addCustomMenus does not depend on drawing and adds only delete, multi-select and
 * quote entries to the builder it receives.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import c4.FunctionKeyMeta;
import c4.StabilityInferred;

import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.FriendAddedMessageContent;
import cn.wildfirechat.message.notification.GroupAllowMemberNotificationContent;
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteMemberNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteNotificationContent;
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent;
import cn.wildfirechat.message.notification.GroupRejectJoinNotificationContent;
import cn.wildfirechat.message.notification.GroupSetManagerNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberVisibleNotificationContent;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.message.notification.QuitGroupVisibleNotificationContent;
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent;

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
 * Binds all 19 listed content classes to this one item. Content does not branch on the content
 * class, so every listed type gets the same rendering and the same three menu entries.
 */
@MessageContentType({
        AddGroupMemberNotificationContent.class,
        ChangeGroupNameNotificationContent.class,
        ChangeGroupPortraitNotificationContent.class,
        GroupSetManagerNotificationContent.class,
        CreateGroupNotificationContent.class,
        DismissGroupNotificationContent.class,
        KickoffGroupMemberNotificationContent.class,
        KickoffGroupMemberVisibleNotificationContent.class,
        TransferGroupOwnerNotificationContent.class,
        GroupMuteNotificationContent.class,
        GroupPrivateChatNotificationContent.class,
        GroupRejectJoinNotificationContent.class,
        GroupJoinTypeNotificationContent.class,
        GroupMuteMemberNotificationContent.class,
        GroupAllowMemberNotificationContent.class,
        AddParticipantsMessageContent.class,
        QuitGroupNotificationContent.class,
        QuitGroupVisibleNotificationContent.class,
        FriendAddedMessageContent.class
})
@StabilityInferred(parameters = 0)
public final class ClickableUserNotificationItem extends MessageUiItem {
    // The stability value is taken straight from UiMessage, the only argument the constructor
    // takes.
    public static final int $stable = UiMessage.$stable;

    // The message goes to the base class, and Content reads it back through getMessage().
    public ClickableUserNotificationItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 4633, key = -2034706708, startOffset = 4565)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int $changed) {
        int $dirty;
        // The key -2034706708 is the same one given to traceEventStart and to FunctionKeyMeta, so
        // the group, its trace event and this method share one identity.
        composer = composer.startRestartGroup(-2034706708);
        // If bits 1-2 of $changed are clear, the caller gave no verdict on this item, so one is
        // made here. A check on this (v0, or U when bit 3 is set) yields 4 or 2, which is OR-ed
        // into $changed. For $changed = 0, a true check gives $dirty = 4 and a false one gives
        // $dirty = 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.v0(this) : composer.U(this)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Draws when bits 0-1 of $dirty are not exactly 2, or when bit 0 is set. For example,
        // $dirty = 4 gives 4 & 3 = 0, so it draws. $dirty = 2 gives 2 & 3 = 2 with bit 0 clear, so
        // it takes the else branch.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2034706708, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ClickableUserNotificationItem.Content (ClickableUserNotificationItem.kt:87)");
            }
            ClickableUserNotificationItemKt.ItemClickableUserNotification(this.getMessage(), composer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.g0();
        }
        // endRestartGroup can return null; in that case no restart lambda is attached and the
        // block below is skipped.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes Content with the same arguments when this scope is recomposed.
            final class RestartContent extends Lambda implements Function2 {
                final ClickableUserNotificationItem item;
                final int changed;

                public RestartContent(ClickableUserNotificationItem item, int changed) {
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
                    // The saved flags are OR-ed with 1, so the re-run arrives with bit 0 set.
                    // shouldExecute then receives that bit as $dirty & 1, and drawing happens even
                    // when bits 0-1 read 2.
                    item.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            RestartContent restartContent = new RestartContent(this, $changed);
            ((RecomposeScopeImpl) endRestartGroup).d = restartContent;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        // Only three entries are added, in this call order; unlike FileItem and CompositeItem
        // there is no forward or collect entry.
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(multiSelect());
        $this$addCustomMenus.add(quote());
    }

}
