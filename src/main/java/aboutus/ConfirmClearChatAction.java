/*
 * Confirm callback of the clear-history dialog in GeneralSettingsPage. It shares the dialog's
 * visibility state with DismissClearDialogAction, and both write false to it, but only this one
 * also wipes chat data.
 */
package aboutus;

import android.content.Context;
import android.widget.Toast;

import base.Unit;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import functions.Function0;

import java.util.Arrays;
import java.util.Collections;

import jvm.Lambda;

import runtime.MutableState;

public final class ConfirmClearChatAction extends Lambda implements Function0 {
    public final Context $context;
    /**
     * The same MutableState that the page reads through isClearDialogVisible to decide whether the
     * dialog is shown.
     */
    public final MutableState<Boolean> clearDialogVisible;

    public ConfirmClearChatAction(Context context, MutableState<Boolean> mutableState) {
        super(0);
        this.$context = context;
        this.clearDialogVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    /**
     * Hides the dialog first, then removes every conversation with its messages, marks ChatManager
     * as needing a refresh and shows a short toast through the captured context.
     */
    public final void perform() {
        GeneralSettingsPageKt.setClearDialogVisible(this.clearDialogVisible, false);
        ChatManager chat = ChatManager.Instance();
        // The conversation list is fetched once, across every ConversationType value and a
        // single-element list holding 0, and then each returned entry is removed in turn.
        for (ConversationInfo info : chat.getConversationList(Arrays.asList(Conversation.ConversationType.values()), Collections.singletonList(0))) {
            chat.removeConversation(info.conversation, true);
        }
        chat.setNeedRefresh(true);
        Toast.makeText(this.$context, "已清空所有聊天记录", 0).show();
    }
}
