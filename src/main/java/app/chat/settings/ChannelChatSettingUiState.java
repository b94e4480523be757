/*
 * Immutable snapshot of a channel chat settings screen. It holds the conversation and channel
 * info, the owner and subscription flags, the subscriber list, the isTop and isSilent flags, and
 * two dialog-visibility flags. A change is made by building a new instance through copy or
 * copy$default instead of by mutation. Both the defaulting constructor and copy$default read a bit
 * mask in which bit value 1<<k stands for the k-th field in declared order. equals, hashCode and
 * toString cover all nine fields in that same order.
 */
package app.chat.settings;

import c4.z0_2;

import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.Conversation;

import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity;

import e70.DefaultConstructorMarker;
import e70.Intrinsics;

import f60.x0_2;

import java.util.List;

@z0_2(parameters = 0)
public final class ChannelChatSettingUiState {
    public static final int $stable = 8;
    /**
     * conversation and channelInfo are the only fields that may be null, and both are null in the
     * default state.
     */
    @le0.Nullable
    public final Conversation conversation;
    @le0.Nullable
    public final ChannelInfo channelInfo;
    public final boolean isOwner;
    public final boolean isSubscribed;
    /**
     * Marked NotNull. The constructor and copy pass it to Intrinsics.p under the name
     * "subscribers" before storing it.
     */
    @le0.NotNull
    public final List<ChannelSubscriberEntity> subscribers;
    public final boolean isTop;
    public final boolean isSilent;

    public final boolean showClearMessagesDialog;
    public final boolean showChannelActionDialog;

    /**
     * Every field takes its default. The mask 511 is binary 111111111, one bit for each of the
     * nine parameters, so the defaulting constructor replaces all of them with nulls, false flags
     * and x0_2.d for the list.
     */
    public ChannelChatSettingUiState() {
        this(null, null, false, false, null, false, false, false, false, 511, null);
    }

    /**
     * Each set bit in i keeps the existing state's field instead of the argument: 1 conversation,
     * 2 channelInfo, 4 isOwner, 8 isSubscribed, 16 subscribers, 32 isTop, 64 isSilent, 128
     * showClearMessagesDialog, 256 showChannelActionDialog. For example, i = 507 (511 minus 4)
     * with z11 = true copies every field except isOwner, which becomes true.
     */
    public static ChannelChatSettingUiState copy$default(ChannelChatSettingUiState channelChatSettingUiState, Conversation conversation, ChannelInfo channelInfo, boolean z11, boolean z12, List list, boolean z13, boolean z14, boolean z15, boolean z16, int i, Object obj) {
        int i2 = i;
        if ((i2 & 1) != 0) {
            conversation = channelChatSettingUiState.conversation;
        }
        if ((i2 & 2) != 0) {
            channelInfo = channelChatSettingUiState.channelInfo;
        }
        if ((i2 & 4) != 0) {
            z11 = channelChatSettingUiState.isOwner;
        }
        if ((i2 & 8) != 0) {
            z12 = channelChatSettingUiState.isSubscribed;
        }
        if ((i2 & 16) != 0) {
            list = channelChatSettingUiState.subscribers;
        }
        if ((i2 & 32) != 0) {
            z13 = channelChatSettingUiState.isTop;
        }
        if ((i2 & 64) != 0) {
            z14 = channelChatSettingUiState.isSilent;
        }
        if ((i2 & 128) != 0) {
            z15 = channelChatSettingUiState.showClearMessagesDialog;
        }
        if ((i2 & 256) != 0) {
            z16 = channelChatSettingUiState.showChannelActionDialog;
        }
        ChannelInfo channelInfo2 = channelInfo;
        boolean z22 = z11;
        boolean z23 = z12;
        List list2 = list;
        boolean z24 = z13;
        boolean z25 = z14;
        boolean z26 = z15;
        boolean z27 = z16;
        // Delegates to copy, so the subscriber list chosen above still goes through the
        // Intrinsics.p call in copy.
        return channelChatSettingUiState.copy(conversation, channelInfo2, z22, z23, list2, z24, z25, z26, z27);
    }

    /**
     * component1 through component9 return the fields in declaration order, which matches the
     * positional order of the constructor and copy.
     */
    @le0.Nullable
    public final Conversation component1() {
        return this.conversation;
    }

    @le0.Nullable
    public final ChannelInfo component2() {
        return this.channelInfo;
    }

    public final boolean component3() {
        return this.isOwner;
    }

    public final boolean component4() {
        return this.isSubscribed;
    }

    @le0.NotNull
    public final List<ChannelSubscriberEntity> component5() {
        return this.subscribers;
    }

    public final boolean component6() {
        return this.isTop;
    }

    public final boolean component7() {
        return this.isSilent;
    }

    public final boolean component8() {
        return this.showClearMessagesDialog;
    }

    public final boolean component9() {
        return this.showChannelActionDialog;
    }

    /**
     * Builds a new instance with all nine values given explicitly. The receiver is left unchanged.
     */
    @le0.NotNull
    public final ChannelChatSettingUiState copy(@le0.Nullable Conversation conversation2, @le0.Nullable ChannelInfo channelInfo2, boolean z11, boolean z12, @le0.NotNull List<ChannelSubscriberEntity> list, boolean z13, boolean z14, boolean z15, boolean z16) {
        List<ChannelSubscriberEntity> list2 = list;
        Intrinsics.p(list2, "subscribers");
        ChannelInfo channelInfo3 = channelInfo2;
        return new ChannelChatSettingUiState(conversation2, channelInfo3, z11, z12, list2, z13, z14, z15, z16);
    }

    /**
     * Compares field by field in declared order and returns at the first difference. Object fields
     * go through Intrinsics.g and booleans through !=.
     */
    @Override
    public boolean equals(@le0.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelChatSettingUiState)) {
            return false;
        }
        ChannelChatSettingUiState channelChatSettingUiState = (ChannelChatSettingUiState) obj;
        if (!Intrinsics.g(this.conversation, channelChatSettingUiState.conversation)) {
            return false;
        }
        if (!Intrinsics.g(this.channelInfo, channelChatSettingUiState.channelInfo)) {
            return false;
        }
        if (this.isOwner != channelChatSettingUiState.isOwner) {
            return false;
        }
        if (this.isSubscribed != channelChatSettingUiState.isSubscribed) {
            return false;
        }
        if (!Intrinsics.g(this.subscribers, channelChatSettingUiState.subscribers)) {
            return false;
        }
        return this.isTop != channelChatSettingUiState.isTop ? false : this.isSilent != channelChatSettingUiState.isSilent ? false : this.showClearMessagesDialog != channelChatSettingUiState.showClearMessagesDialog ? false : this.showChannelActionDialog == channelChatSettingUiState.showChannelActionDialog;
    }

    /**
     * Folds the nine fields in declared order with multiplier 31, and a null conversation or
     * channelInfo contributes 0. For example, two states that differ only in isTop differ by the
     * Boolean.hashCode(isTop) term multiplied by 31 three more times.
     */
    @Override
    public int hashCode() {
        Conversation conversation2 = this.conversation;
        int i = 0;
        int iHashCode = (conversation2 == null ? 0 : conversation2.hashCode()) * 31;
        ChannelInfo channelInfo2 = this.channelInfo;
        if (channelInfo2 != null) {
            i = channelInfo2.hashCode();
        }
        return ((((((((((((((iHashCode + i) * 31) + Boolean.hashCode(this.isOwner)) * 31) + Boolean.hashCode(this.isSubscribed)) * 31) + this.subscribers.hashCode()) * 31) + Boolean.hashCode(this.isTop)) * 31) + Boolean.hashCode(this.isSilent)) * 31) + Boolean.hashCode(this.showClearMessagesDialog)) * 31) + Boolean.hashCode(this.showChannelActionDialog);
    }

    /**
     * Lists all nine fields in declared order by string concatenation, so nested objects appear
     * through their own toString.
     */
    @Override
    @le0.NotNull
    public String toString() {
        Conversation conversation2 = this.conversation;
        ChannelInfo channelInfo2 = this.channelInfo;
        boolean z11 = this.isOwner;
        boolean z12 = this.isSubscribed;
        List<ChannelSubscriberEntity> list = this.subscribers;
        boolean z13 = this.isTop;
        boolean z14 = this.isSilent;
        boolean z15 = this.showClearMessagesDialog;
        return "ChannelChatSettingUiState(conversation=" + conversation2 + ", channelInfo=" + channelInfo2 + ", isOwner=" + z11 + ", isSubscribed=" + z12 + ", subscribers=" + list + ", isTop=" + z13 + ", isSilent=" + z14 + ", showClearMessagesDialog=" + z15 + ", showChannelActionDialog=" + this.showChannelActionDialog + ")";
    }

    /**
     * Primary constructor. It passes the list to Intrinsics.p, then stores every argument as
     * given, keeping the same list reference rather than a copy.
     */
    public ChannelChatSettingUiState(@le0.Nullable Conversation conversation2, @le0.Nullable ChannelInfo channelInfo2, boolean z11, boolean z12, @le0.NotNull List<ChannelSubscriberEntity> list, boolean z13, boolean z14, boolean z15, boolean z16) {
        List<ChannelSubscriberEntity> list2 = list;
        Intrinsics.p(list2, "subscribers");
        this.conversation = conversation2;
        this.channelInfo = channelInfo2;
        this.isOwner = z11;
        this.isSubscribed = z12;
        this.subscribers = list2;
        this.isTop = z13;
        this.isSilent = z14;
        this.showClearMessagesDialog = z15;
        this.showChannelActionDialog = z16;
    }

    /**
     * Defaulting constructor: for each set bit in i the argument is dropped and replaced with
     * null, false, or x0_2.d for the list. For example, i = 16 keeps every argument except the
     * list. The marker parameter only gives this overload a separate signature.
     */
    public ChannelChatSettingUiState(Conversation conversation2, ChannelInfo channelInfo2, boolean z11, boolean z12, List list, boolean z13, boolean z14, boolean z15, boolean z16, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : conversation2, (i & 2) != 0 ? null : channelInfo2, (i & 4) != 0 ? false : z11, (i & 8) != 0 ? false : z12, (i & 16) != 0 ? x0_2.d : list, (i & 32) != 0 ? false : z13, (i & 64) != 0 ? false : z14, (i & 128) != 0 ? false : z15, (i & 256) != 0 ? false : z16);
    }

    /**
     * These named getters return the same fields as the componentN methods, so either style reads
     * identical values.
     */
    @le0.Nullable
    public final Conversation getConversationRef() {
        return this.conversation;
    }

    @le0.Nullable
    public final ChannelInfo getChannelInfoRef() {
        return this.channelInfo;
    }

    public final boolean isOwnerFlag() {
        return this.isOwner;
    }

    public final boolean isSubscribedFlag() {
        return this.isSubscribed;
    }

    @le0.NotNull
    public final List<ChannelSubscriberEntity> getSubscriberList() {
        return this.subscribers;
    }

    public final boolean isTopFlag() {
        return this.isTop;
    }

    public final boolean isSilentFlag() {
        return this.isSilent;
    }

    public final boolean isClearMessagesDialogVisible() {
        return this.showClearMessagesDialog;
    }

    public final boolean isChannelActionDialogVisible() {
        return this.showChannelActionDialog;
    }
}
