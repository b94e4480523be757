/*
 * Holds one snapshot of a chat screen's state in 17 public final fields. These cover the messages
 * being sent, the ChatMode, the selected messages, an optional quote, the scrollToBottom int, two
 * user targets with their flags, the input-disabled flag and text, group membership, withUser,
 * unread and mention counts, and two message ids. A new snapshot comes from copy, or from
 * copy$default, which takes a field from the old state wherever its mask bit is set. The
 * no-argument constructor goes through the masked constructor with every bit set, so each field
 * gets its default. equals, hashCode and toString each read all 17 fields in declaration order.
 */
package app.chat;

import androidx.compose.animation.d1_2;
import androidx.compose.animation.y2_2;

import appending.StringBooleanAppender;

import builders.StringIntAppender;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.QuoteInfo;
import cn.wildfirechat.model.UserInfo;

import collections.EmptyList;
import collections.EmptySet;

import com.talbezo.zhiliao.data.entity.UiMessage;

import compose.Keep;

import formatting.BooleanPairAppender;

import hashing.IntHash;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import strings.StringHash;

import java.util.List;
import java.util.Set;

@Keep(parameters = 0)
public final class ChatUiState {
    public static final int STABLE = 8;
    /**
     * Holds the caller's list as given, without copying it; it becomes an empty list when bit 1 of
     * the constructor mask is set.
     */
    @annotations.NotNull
    public final List<UiMessage> sendingMessages;
    @annotations.NotNull
    public final ChatMode mode;
    @annotations.NotNull
    public final Set<Message> selectedMessage;
    /**
     * May be null, which is also its default, and a null adds 0 to hashCode.
     */
    @annotations.Nullable
    public final QuoteInfo quotedMessage;
    /**
     * A plain int that defaults to 0; hashCode mixes it in right after quotedMessage.
     */
    public final int scrollToBottom;
    @annotations.Nullable
    public final UserInfo userCardDialogUser;
    @annotations.Nullable
    public final UserInfo rewardTargetUser;
    public final boolean rewardIsGroup;
    public final boolean showVoipBottomSheet;
    public final boolean inputDisabled;
    @annotations.NotNull
    public final String inputDisabledText;
    /**
     * Unlike the other booleans, this one defaults to true when mask bit 2048 is set.
     */
    public final boolean isGroupMember;
    @annotations.Nullable
    public final String withUser;
    public final int unreadCount;
    public final int mentionCount;
    /**
     * Both message ids default to 0L, through mask bits 32768 and 65536.
     */
    public final long firstUnreadMessageId;
    public final long pendingScrollToMessageId;

    /**
     * The four non-null parameters are checked first, so a null in any of them throws before any
     * field is set. The other reference parameters accept null, and nothing is copied or
     * range-checked.
     */
    public ChatUiState(@annotations.NotNull List<UiMessage> sendingMessages, @annotations.NotNull ChatMode mode, @annotations.NotNull Set<? extends Message> selectedMessage, @annotations.Nullable QuoteInfo quotedMessage, int scrollToBottom, @annotations.Nullable UserInfo userCardDialogUser, @annotations.Nullable UserInfo rewardTargetUser, boolean rewardIsGroup, boolean showVoipBottomSheet, boolean inputDisabled, @annotations.NotNull String inputDisabledText, boolean isGroupMember, @annotations.Nullable String withUser, int unreadCount, int mentionCount, long firstUnreadMessageId, long pendingScrollToMessageId) {
        Intrinsics.checkNotNullParameter(sendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(selectedMessage, "selectedMessage");
        Intrinsics.checkNotNullParameter(inputDisabledText, "inputDisabledText");
        this.sendingMessages = sendingMessages;
        this.mode = mode;
        // Unchecked cast from Set<? extends Message>. The same set object is kept, so later writes
        // through the caller's reference show up here.
        this.selectedMessage = (Set<Message>) selectedMessage;
        this.quotedMessage = quotedMessage;
        this.scrollToBottom = scrollToBottom;
        this.userCardDialogUser = userCardDialogUser;
        this.rewardTargetUser = rewardTargetUser;
        this.rewardIsGroup = rewardIsGroup;
        this.showVoipBottomSheet = showVoipBottomSheet;
        this.inputDisabled = inputDisabled;
        this.inputDisabledText = inputDisabledText;
        this.isGroupMember = isGroupMember;
        this.withUser = withUser;
        this.unreadCount = unreadCount;
        this.mentionCount = mentionCount;
        this.firstUnreadMessageId = firstUnreadMessageId;
        this.pendingScrollToMessageId = pendingScrollToMessageId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChatUiState(List sendingMessages, ChatMode mode, Set selectedMessage, QuoteInfo quotedMessage, int scrollToBottom, UserInfo userCardDialogUser, UserInfo rewardTargetUser, boolean rewardIsGroup, boolean showVoipBottomSheet, boolean inputDisabled, String inputDisabledText, boolean isGroupMember, String withUser, int unreadCount, int mentionCount, long firstUnreadMessageId, long pendingScrollToMessageId, int mask, DefaultConstructorMarker marker) {
        // Bit k stands for parameter k, counting from 0, so 1 is sendingMessages and 65536 is
        // pendingScrollToMessageId. For example, mask 2048 alone keeps every given argument except
        // isGroupMember, which becomes true. The marker argument is never read and only gives this
        // constructor a separate signature.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : sendingMessages, (mask & 2) != 0 ? ChatMode.InitialState.INSTANCE : mode, (mask & 4) != 0 ? EmptySet.INSTANCE : selectedMessage, (mask & 8) != 0 ? null : quotedMessage, (mask & 16) != 0 ? 0 : scrollToBottom, (mask & 32) != 0 ? null : userCardDialogUser, (mask & 64) != 0 ? null : rewardTargetUser, (mask & 128) != 0 ? false : rewardIsGroup, (mask & 256) != 0 ? false : showVoipBottomSheet, (mask & 512) != 0 ? false : inputDisabled, (mask & 1024) != 0 ? "" : inputDisabledText, (mask & 2048) != 0 ? true : isGroupMember, (mask & 4096) != 0 ? null : withUser, (mask & 8192) != 0 ? 0 : unreadCount, (mask & 16384) != 0 ? 0 : mentionCount, (mask & 32768) != 0 ? 0L : firstUnreadMessageId, (mask & 65536) != 0 ? 0L : pendingScrollToMessageId);
    }

    // Each set bit in mask keeps the matching value of state instead of the argument.
    public static ChatUiState copy$default(ChatUiState state, List sendingMessages, ChatMode mode, Set selectedMessage, QuoteInfo quotedMessage, int scrollToBottom, UserInfo userCardDialogUser, UserInfo rewardTargetUser, boolean rewardIsGroup, boolean showVoipBottomSheet, boolean inputDisabled, String inputDisabledText, boolean isGroupMember, String withUser, int unreadCount, int mentionCount, long firstUnreadMessageId, long pendingScrollToMessageId, int mask, Object marker) {
        // Bits follow the same order as the masked constructor. To change only unreadCount, pass
        // every bit except 0x2000, that is 0x1DFFF: the result takes the given unreadCount and the
        // other 16 values from state. The marker is never read.
        return state.copy((mask & 1) != 0 ? state.sendingMessages : sendingMessages, (mask & 2) != 0 ? state.mode : mode, (mask & 4) != 0 ? state.selectedMessage : selectedMessage, (mask & 8) != 0 ? state.quotedMessage : quotedMessage, (mask & 0x10) != 0 ? state.scrollToBottom : scrollToBottom, (mask & 0x20) != 0 ? state.userCardDialogUser : userCardDialogUser, (mask & 0x40) != 0 ? state.rewardTargetUser : rewardTargetUser, (mask & 0x80) != 0 ? state.rewardIsGroup : rewardIsGroup, (mask & 0x100) != 0 ? state.showVoipBottomSheet : showVoipBottomSheet, (mask & 0x200) != 0 ? state.inputDisabled : inputDisabled, (mask & 0x400) != 0 ? state.inputDisabledText : inputDisabledText, (mask & 0x800) != 0 ? state.isGroupMember : isGroupMember, (mask & 0x1000) != 0 ? state.withUser : withUser, (mask & 0x2000) != 0 ? state.unreadCount : unreadCount, (mask & 0x4000) != 0 ? state.mentionCount : mentionCount, (mask & 0x8000) != 0 ? state.firstUnreadMessageId : firstUnreadMessageId, (mask & 0x10000) != 0 ? state.pendingScrollToMessageId : pendingScrollToMessageId);
    }

    /**
     * component1 to component17 return the fields in constructor order, for destructuring. They
     * are sorted by name here, so component10 to component17 come before component2.
     */
    @annotations.NotNull
    public final List<UiMessage> component1() {
        return this.sendingMessages;
    }

    public final boolean component10() {
        return this.inputDisabled;
    }

    @annotations.NotNull
    public final String component11() {
        return this.inputDisabledText;
    }

    public final boolean component12() {
        return this.isGroupMember;
    }

    @annotations.Nullable
    public final String component13() {
        return this.withUser;
    }

    public final int component14() {
        return this.unreadCount;
    }

    public final int component15() {
        return this.mentionCount;
    }

    public final long component16() {
        return this.firstUnreadMessageId;
    }

    public final long component17() {
        return this.pendingScrollToMessageId;
    }

    @annotations.NotNull
    public final ChatMode component2() {
        return this.mode;
    }

    @annotations.NotNull
    public final Set<Message> component3() {
        return this.selectedMessage;
    }

    @annotations.Nullable
    public final QuoteInfo component4() {
        return this.quotedMessage;
    }

    public final int component5() {
        return this.scrollToBottom;
    }

    @annotations.Nullable
    public final UserInfo component6() {
        return this.userCardDialogUser;
    }

    @annotations.Nullable
    public final UserInfo component7() {
        return this.rewardTargetUser;
    }

    public final boolean component8() {
        return this.rewardIsGroup;
    }

    public final boolean component9() {
        return this.showVoipBottomSheet;
    }

    /**
     * Runs the same null checks as the constructor and builds a new state from the arguments. The
     * list and set are passed on as they are, so the old and new states share those objects.
     */
    @annotations.NotNull
    public final ChatUiState copy(@annotations.NotNull List<UiMessage> sendingMessages, @annotations.NotNull ChatMode mode, @annotations.NotNull Set<? extends Message> selectedMessage, @annotations.Nullable QuoteInfo quotedMessage, int scrollToBottom, @annotations.Nullable UserInfo userCardDialogUser, @annotations.Nullable UserInfo rewardTargetUser, boolean rewardIsGroup, boolean showVoipBottomSheet, boolean inputDisabled, @annotations.NotNull String inputDisabledText, boolean isGroupMember, @annotations.Nullable String withUser, int unreadCount, int mentionCount, long firstUnreadMessageId, long pendingScrollToMessageId) {
        Intrinsics.checkNotNullParameter(sendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(selectedMessage, "selectedMessage");
        Intrinsics.checkNotNullParameter(inputDisabledText, "inputDisabledText");
        return new ChatUiState(sendingMessages, mode, selectedMessage, quotedMessage, scrollToBottom, userCardDialogUser, rewardTargetUser, rewardIsGroup, showVoipBottomSheet, inputDisabled, inputDisabledText, isGroupMember, withUser, unreadCount, mentionCount, firstUnreadMessageId, pendingScrollToMessageId);
    }

    /**
     * Compares all 17 fields: reference fields through Intrinsics.areEqual, which treats two nulls
     * as equal, and primitives with ==. The list and set compare by content, and because they are
     * shared objects, a later write to them can change the result.
     */
    @Override
    public boolean equals(@annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState otherState = (ChatUiState) other;
        return Intrinsics.areEqual(this.sendingMessages, otherState.sendingMessages) && Intrinsics.areEqual(this.mode, otherState.mode) && Intrinsics.areEqual(this.selectedMessage, otherState.selectedMessage) && Intrinsics.areEqual(this.quotedMessage, otherState.quotedMessage) && this.scrollToBottom == otherState.scrollToBottom && Intrinsics.areEqual(this.userCardDialogUser, otherState.userCardDialogUser) && Intrinsics.areEqual(this.rewardTargetUser, otherState.rewardTargetUser) && this.rewardIsGroup == otherState.rewardIsGroup && this.showVoipBottomSheet == otherState.showVoipBottomSheet && this.inputDisabled == otherState.inputDisabled && Intrinsics.areEqual(this.inputDisabledText, otherState.inputDisabledText) && this.isGroupMember == otherState.isGroupMember && Intrinsics.areEqual(this.withUser, otherState.withUser) && this.unreadCount == otherState.unreadCount && this.mentionCount == otherState.mentionCount && this.firstUnreadMessageId == otherState.firstUnreadMessageId && this.pendingScrollToMessageId == otherState.pendingScrollToMessageId;
    }

    public final long getFirstUnreadMessageId() {
        return this.firstUnreadMessageId;
    }

    public final boolean getInputDisabled() {
        return this.inputDisabled;
    }

    @annotations.NotNull
    public final String getInputDisabledText() {
        return this.inputDisabledText;
    }

    public final int getMentionCount() {
        return this.mentionCount;
    }

    @annotations.NotNull
    public final List<UiMessage> getSendingMessages() {
        return this.sendingMessages;
    }

    @annotations.NotNull
    public final ChatMode getMode() {
        return this.mode;
    }

    public final long getPendingScrollToMessageId() {
        return this.pendingScrollToMessageId;
    }

    @annotations.Nullable
    public final QuoteInfo getQuotedMessage() {
        return this.quotedMessage;
    }

    public final int getScrollToBottom() {
        return this.scrollToBottom;
    }

    /**
     * Returns the stored set itself, the same object the constructor received.
     */
    @annotations.NotNull
    public final Set<Message> getSelectedMessage() {
        return this.selectedMessage;
    }

    public final boolean getShowVoipBottomSheet() {
        return this.showVoipBottomSheet;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    @annotations.Nullable
    public final UserInfo getUserCardDialogUser() {
        return this.userCardDialogUser;
    }

    @annotations.Nullable
    public final String getWithUser() {
        return this.withUser;
    }

    /**
     * Mixes in the same 17 fields that equals compares, in declaration order.
     */
    @Override
    public int hashCode() {
        // Starts from ((sendingMessages * 31 + mode) * 31 + selectedMessage) * 31, where each term
        // is that field's hashCode.
        int result = (this.selectedMessage.hashCode() + ((this.mode.hashCode() + (this.sendingMessages.hashCode() * 31)) * 31)) * 31;
        QuoteInfo quoteInfo = this.quotedMessage;
        // A null quotedMessage adds 0, and the sum is multiplied by 31 before scrollToBottom is
        // combined in.
        result = IntHash.combine(this.scrollToBottom, (result + (quoteInfo == null ? 0 : quoteInfo.hashCode())) * 31, 31);
        UserInfo userInfo = this.userCardDialogUser;
        result = (result + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        // rewardTargetUser is treated the same way, adding 0 when null, before rewardIsGroup is
        // folded in.
        UserInfo rewardUser = this.rewardTargetUser;
        result = y2_2.a(this.rewardIsGroup, (result + (rewardUser == null ? 0 : rewardUser.hashCode())) * 31, 31);
        result = y2_2.a(this.showVoipBottomSheet, result, 31);
        result = y2_2.a(this.inputDisabled, result, 31);
        result = StringHash.combine(this.inputDisabledText, result, 31);
        result = y2_2.a(this.isGroupMember, result, 31);
        String user = this.withUser;
        // withUser also adds 0 when null, and the running sum is multiplied by 31 before the
        // counts follow.
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        result = IntHash.combine(this.unreadCount, result, 31);
        result = IntHash.combine(this.mentionCount, result, 31);
        result = d1_2.a(this.firstUnreadMessageId, result, 31);
        // The last field is added with no trailing multiply by 31, which closes the 31-based
        // chain.
        return Long.hashCode(this.pendingScrollToMessageId) + result;
    }

    public final boolean isGroupMember() {
        return this.isGroupMember;
    }

    public final boolean isRewardIsGroup() {
        return this.rewardIsGroup;
    }

    /**
     * Builds ChatUiState(sendingMessages=..., ..., pendingScrollToMessageId=...) with each field
     * as name=value in declaration order. Null values print as null.
     */
    @Override
    @annotations.NotNull
    public String toString() {
        List<UiMessage> list = this.sendingMessages;
        ChatMode chatMode = this.mode;
        Set<Message> set = this.selectedMessage;
        QuoteInfo quoteInfo = this.quotedMessage;
        int scroll = this.scrollToBottom;
        UserInfo cardUser = this.userCardDialogUser;
        UserInfo rewardUser = this.rewardTargetUser;
        boolean rewardGroup = this.rewardIsGroup;
        boolean voipSheet = this.showVoipBottomSheet;
        boolean disabled = this.inputDisabled;
        String disabledText = this.inputDisabledText;
        boolean groupMember = this.isGroupMember;
        String user = this.withUser;
        int unread = this.unreadCount;
        int mentions = this.mentionCount;
        long firstUnread = this.firstUnreadMessageId;
        long pendingScroll = this.pendingScrollToMessageId;
        StringBuilder builder = new StringBuilder("ChatUiState(sendingMessages=");
        builder.append(list);
        builder.append(", mode=");
        builder.append(chatMode);
        builder.append(", selectedMessage=");
        builder.append(set);
        builder.append(", quotedMessage=");
        builder.append(quoteInfo);
        builder.append(", scrollToBottom=");
        builder.append(scroll);
        builder.append(", userCardDialogUser=");
        builder.append(cardUser);
        builder.append(", rewardTargetUser=");
        builder.append(rewardUser);
        builder.append(", rewardIsGroup=");
        builder.append(rewardGroup);
        builder.append(", showVoipBottomSheet=");
        // Each helper call gets the builder, two field values and the labels that follow each
        // value, so the name=value order continues unchanged.
        BooleanPairAppender.append(builder, voipSheet, ", inputDisabled=", disabled, ", inputDisabledText=");
        StringBooleanAppender.append(builder, disabledText, ", isGroupMember=", groupMember, ", withUser=");
        StringIntAppender.append(builder, user, ", unreadCount=", unread, ", mentionCount=");
        // mentionCount is the value announced by the last label the helper wrote; the rest is
        // appended inline and closed with a parenthesis.
        return builder.append(mentions).append(", firstUnreadMessageId=").append(firstUnread).append(", pendingScrollToMessageId=").append(pendingScroll).append(")").toString();
    }

    /**
     * A second accessor for rewardTargetUser that returns the same value as component7.
     */
    @annotations.Nullable
    public final UserInfo getRewardTarget() {
        return this.rewardTargetUser;
    }

    /**
     * 131071 is 2^17 - 1, so all 17 mask bits are set and every field takes its default. That
     * gives an empty list and set, ChatMode.InitialState, an empty inputDisabledText, true for
     * isGroupMember, and null, false or zero for the rest. The nulls passed here are never stored.
     */
    public ChatUiState() {
        this(null, null, null, null, 0, null, null, false, false, false, null, false, null, 0, 0, 0L, 0L, 131071, null);
    }
}
