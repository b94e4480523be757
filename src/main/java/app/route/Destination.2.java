package app.route;

import androidx.compose.runtime.internal.StabilityInferred;
import app.addfriend.ConversationTextFormatter;
import app.camera2.ConcatFormatter;
import app.coupon.CouponViewModel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class Destination {

    @StabilityInferred(parameters = 1)
    public static final class AboutUs extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final AboutUs INSTANCE = new AboutUs(0);

        public AboutUs() {
            super(0);
        }

        /**
         * The int argument is ignored, and the result is equal to INSTANCE.
         */
        public AboutUs(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any instance counts as equal, including ones made through the public constructors.
            // Compare against INSTANCE with equals rather than identity.
            return obj instanceof AboutUs;
        }

        @Override
        public int hashCode() {
            // Every instance is equal, so a single fixed value per class keeps hashCode consistent
            // with equals. Any replacement must stay constant.
            return -289447991;
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutUs";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DiscountCouponRule extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        public DiscountCouponRule(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DiscountCouponRule;
        }

        @Override
        public int hashCode() {
            return -1253396251;
        }

        @Override
        @NotNull
        public String toString() {
            return "DiscountCouponRule";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Exchange extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final Exchange INSTANCE = new Exchange(0);

        public Exchange() {
            super(0);
        }

        public Exchange(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Exchange;
        }

        @Override
        public int hashCode() {
            return -12532443;
        }

        @Override
        @NotNull
        public String toString() {
            return "Exchange";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CameraXScan extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final CameraXScan INSTANCE = new CameraXScan(0);

        public CameraXScan() {
            super(0);
        }

        public CameraXScan(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CameraXScan;
        }

        @Override
        public int hashCode() {
            return -180024146;
        }

        @Override
        @NotNull
        public String toString() {
            return "CameraXScan";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CancelAccount extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final CancelAccount INSTANCE = new CancelAccount(0);

        public CancelAccount() {
            super(0);
        }

        public CancelAccount(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CancelAccount;
        }

        @Override
        public int hashCode() {
            return -1369542511;
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelAccount";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SydaTia extends Destination {
        /**
         * The stability value is copied from CouponViewModel, so a change there carries over here.
         */
        public static final int $stable = CouponViewModel.$stable;
        @NotNull
        public final CouponViewModel viewModel;

        public SydaTia(@NotNull CouponViewModel viewModel) {
            super(0);
            // A null view model is rejected with a NullPointerException that names the parameter,
            // before any field is set.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static SydaTia copy$default(SydaTia sydaTia, CouponViewModel couponViewModel, int i, Object obj) {
            // Mask 1 keeps the current view model, so the copy is equal to the original.
            if ((i & 1) != 0) {
                couponViewModel = sydaTia.viewModel;
            }
            return sydaTia.copy(couponViewModel);
        }

        @NotNull
        public final CouponViewModel component1() {
            return this.viewModel;
        }

        @NotNull
        public final SydaTia copy(@NotNull CouponViewModel viewModel) {
            // The null check runs here as well, so a null argument fails at the copy call with
            // this parameter name.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new SydaTia(viewModel);
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SydaTia)) {
                return false;
            }
            // Equality, and the hash below, delegate to the view model's own equals and hashCode.
            // Changing those in CouponViewModel changes how these destinations compare.
            return Intrinsics.areEqual(this.viewModel, ((SydaTia) obj).viewModel);
        }

        @Override
        public int hashCode() {
            return this.viewModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SydaTia(viewModel=" + this.viewModel + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SydaTiaRule extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final SydaTiaRule INSTANCE = new SydaTiaRule(0);

        public SydaTiaRule() {
            super(0);
        }

        public SydaTiaRule(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SydaTiaRule;
        }

        @Override
        public int hashCode() {
            return 1705207857;
        }

        @Override
        @NotNull
        public String toString() {
            return "SydaTiaRule";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChannelAvatarPreviewPage extends Destination {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;
        public final boolean canEdit;

        public ChannelAvatarPreviewPage(@NotNull Conversation conversation, boolean z) {
            super(0);
            // Only the conversation is checked. canEdit is a primitive and cannot be null.
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
            this.canEdit = z;
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static ChannelAvatarPreviewPage copy$default(ChannelAvatarPreviewPage channelAvatarPreviewPage, Conversation conversation, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                conversation = channelAvatarPreviewPage.conversation;
            }
            // Mask 3 keeps both current fields and yields a page equal to the original. Mask 1
            // keeps the conversation and takes the new z.
            if ((i & 2) != 0) {
                z = channelAvatarPreviewPage.canEdit;
            }
            return channelAvatarPreviewPage.copy(conversation, z);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        public final boolean component2() {
            return this.canEdit;
        }

        @NotNull
        public final ChannelAvatarPreviewPage copy(@NotNull Conversation conversation, boolean z) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new ChannelAvatarPreviewPage(conversation, z);
        }

        public final boolean getCanEdit() {
            return this.canEdit;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelAvatarPreviewPage)) {
                return false;
            }
            ChannelAvatarPreviewPage channelAvatarPreviewPage = (ChannelAvatarPreviewPage) obj;
            // canEdit takes part in equality, so two pages for the same conversation with
            // different edit rights are distinct.
            return Intrinsics.areEqual(this.conversation, channelAvatarPreviewPage.conversation) && this.canEdit == channelAvatarPreviewPage.canEdit;
        }

        @NotNull
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. For example, a conversation
            // hash of 10 gives 310 + 1231 = 1541 with canEdit set and 1547 without. Overflow wraps
            // silently.
            return Boolean.hashCode(this.canEdit) + (this.conversation.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            return "ChannelAvatarPreviewPage(conversation=" + this.conversation + ", canEdit=" + this.canEdit + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ChannelCreate extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final ChannelCreate INSTANCE = new ChannelCreate(0);

        public ChannelCreate() {
            super(0);
        }

        public ChannelCreate(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ChannelCreate;
        }

        @Override
        public int hashCode() {
            return -538716643;
        }

        @Override
        @NotNull
        public String toString() {
            return "ChannelCreate";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ChannelSubscribers extends Destination {
        public static final int $stable = 0;
        @NotNull
        public final String channelId;

        public ChannelSubscribers(@NotNull String channelId) {
            super(0);
            // Only null is rejected. An empty channel id is accepted and compares by content like
            // any other.
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static ChannelSubscribers copy$default(ChannelSubscribers channelSubscribers, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = channelSubscribers.channelId;
            }
            return channelSubscribers.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.channelId;
        }

        @NotNull
        public final ChannelSubscribers copy(@NotNull String channelId) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            return new ChannelSubscribers(channelId);
        }

        @NotNull
        public final String getChannelId() {
            return this.channelId;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelSubscribers)) {
                return false;
            }
            // Subscriber pages are equal when their channel id strings have the same content, not
            // when they are the same object.
            return Intrinsics.areEqual(this.channelId, ((ChannelSubscribers) obj).channelId);
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("ChannelSubscribers(channelId=", this.channelId, ")");
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChatBackgroundPreview extends Destination {
        public static final int $stable = 8;
        @Nullable
        public final Conversation conversation;
        @NotNull
        public final String path;

        public ChatBackgroundPreview(@Nullable Conversation conversation, @NotNull String path) {
            super(0);
            // Only the path is required. The conversation may be null and is stored as given.
            Intrinsics.checkNotNullParameter(path, "path");
            this.conversation = conversation;
            this.path = path;
        }

        // Uses null for the conversation when its bit is set in the mask.
        public ChatBackgroundPreview(Conversation conversation, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 1 the conversation is null. The path always comes from str and is still
            // null-checked by the main constructor.
            this((i & 1) != 0 ? null : conversation, str);
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static ChatBackgroundPreview copy$default(ChatBackgroundPreview chatBackgroundPreview, Conversation conversation, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                conversation = chatBackgroundPreview.conversation;
            }
            if ((i & 2) != 0) {
                // Bit 2 is the path. Mask 1 swaps in the new path and keeps the current
                // conversation, which may be null.
                str = chatBackgroundPreview.path;
            }
            return chatBackgroundPreview.copy(conversation, str);
        }

        @Nullable
        public final Conversation component1() {
            return this.conversation;
        }

        @NotNull
        public final String component2() {
            return this.path;
        }

        @NotNull
        public final ChatBackgroundPreview copy(@Nullable Conversation conversation, @NotNull String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new ChatBackgroundPreview(conversation, path);
        }

        @Nullable
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatBackgroundPreview)) {
                return false;
            }
            ChatBackgroundPreview chatBackgroundPreview = (ChatBackgroundPreview) obj;
            // Both fields take part in equality, and two null conversations are equal.
            return Intrinsics.areEqual(this.conversation, chatBackgroundPreview.conversation) && Intrinsics.areEqual(this.path, chatBackgroundPreview.path);
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        @Override
        public int hashCode() {
            Conversation conversation = this.conversation;
            // A null conversation adds 0. For example, path "a" (hash 97) with a conversation hash
            // of 10 gives 97 + 310 = 407, and with a null conversation gives 97.
            return this.path.hashCode() + ((conversation == null ? 0 : conversation.hashCode()) * 31);
        }

        @Override
        @NotNull
        public String toString() {
            return "ChatBackgroundPreview(conversation=" + this.conversation + ", path=" + this.path + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChatSetting extends Destination {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;

        public ChatSetting(@NotNull Conversation conversation) {
            super(0);
            // A null conversation is rejected here, so every ChatSetting holds one.
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static ChatSetting copy$default(ChatSetting chatSetting, Conversation conversation, int i, Object obj) {
            if ((i & 1) != 0) {
                conversation = chatSetting.conversation;
            }
            return chatSetting.copy(conversation);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        @NotNull
        public final ChatSetting copy(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new ChatSetting(conversation);
        }

        @NotNull
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatSetting)) {
                return false;
            }
            // Equality and hashing rest entirely on the conversation's own equals and hashCode.
            return Intrinsics.areEqual(this.conversation, ((ChatSetting) obj).conversation);
        }

        @Override
        public int hashCode() {
            return this.conversation.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConversationTextFormatter.format("ChatSetting(conversation=", this.conversation, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class FenbeTra extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final FenbeTra INSTANCE = new FenbeTra(0);

        public FenbeTra() {
            super(0);
        }

        public FenbeTra(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FenbeTra;
        }

        @Override
        public int hashCode() {
            return -850357587;
        }

        @Override
        @NotNull
        public String toString() {
            return "FenbeTra";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CompositeDetail extends Destination {
        public static final int $stable = 8;
        @NotNull
        public final Message message;

        public CompositeDetail(@NotNull Message message) {
            super(0);
            // The message is required. Equality and the hash come from its own equals and
            // hashCode.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static CompositeDetail copy$default(CompositeDetail compositeDetail, Message message2, int i, Object obj) {
            // Mask 1 keeps the current message, so the copy is equal to the original.
            if ((i & 1) != 0) {
                message2 = compositeDetail.message;
            }
            return compositeDetail.copy(message2);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @NotNull
        public final CompositeDetail copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new CompositeDetail(message);
        }

        @NotNull
        public final Message getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompositeDetail)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((CompositeDetail) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CompositeDetail(message=" + this.message + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ContactGroupCreate extends Destination {
        public static final int $stable = 0;
        @Nullable
        public final String groupId;

        public ContactGroupCreate() {
            // Mask 1 selects the default, so the group id ends up null and the first argument is
            // ignored.
            this(null, 1, null);
        }

        // Applies the current value for the group id when its bit is set in the mask.
        public static ContactGroupCreate copy$default(ContactGroupCreate contactGroupCreate, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = contactGroupCreate.groupId;
            }
            // This dereferences the receiver because copy is bypassed below. A null receiver still
            // fails with a NullPointerException, as it does in the other copy paths.
            contactGroupCreate.getClass();
            return new ContactGroupCreate(str);
        }

        @Nullable
        public final String component1() {
            return this.groupId;
        }

        @NotNull
        public final ContactGroupCreate copy(@Nullable String str) {
            return new ContactGroupCreate(str);
        }

        @Nullable
        public final String getGroupId() {
            return this.groupId;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactGroupCreate)) {
                return false;
            }
            // Two null group ids are equal, and hashCode returns 0 for null, so the two methods
            // agree.
            return Intrinsics.areEqual(this.groupId, ((ContactGroupCreate) obj).groupId);
        }

        @Override
        public int hashCode() {
            String str = this.groupId;
            // A null group id hashes to 0, matching how areEqual treats two nulls as equal.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("ContactGroupCreate(groupId=", this.groupId, ")");
        }

        /**
         * Null is allowed, so no check is made and the group id is stored as given.
         */
        public ContactGroupCreate(@Nullable String str) {
            super(0);
            this.groupId = str;
        }

        // Uses null for the group id when its bit is set in the mask.
        public ContactGroupCreate(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ContactGroupList extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final ContactGroupList INSTANCE = new ContactGroupList(0);

        public ContactGroupList() {
            super(0);
        }

        public ContactGroupList(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ContactGroupList;
        }

        @Override
        public int hashCode() {
            return 1867675775;
        }

        @Override
        @NotNull
        public String toString() {
            return "ContactGroupList";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ContactGroupManage extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final ContactGroupManage INSTANCE = new ContactGroupManage(0);

        public ContactGroupManage() {
            super(0);
        }

        public ContactGroupManage(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ContactGroupManage;
        }

        @Override
        public int hashCode() {
            return -438832890;
        }

        @Override
        @NotNull
        public String toString() {
            return "ContactGroupManage";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ConversationList extends Destination {
        public static final int $stable = 0;
        @NotNull
        public static final ConversationList INSTANCE = new ConversationList(0);

        public ConversationList() {
            super(0);
        }

        public ConversationList(int i) {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConversationList;
        }

        @Override
        public int hashCode() {
            return -952951613;
        }

        @Override
        @NotNull
        public String toString() {
            return "ConversationList";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConversationPage extends Destination {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;
        @Nullable
        public final Long focusMessageId;

        public ConversationPage(@NotNull Conversation conversation, @Nullable Long l) {
            super(0);
            // The conversation is required, while the focus message id may be null.
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
            this.focusMessageId = l;
        }

        // Uses null for the focused message id when its bit is set in the mask.
        public ConversationPage(Conversation conversation, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 marks the second argument. Mask 2 gives a null focus message id whatever l
            // holds, while mask 0 keeps l. The conversation has no default and is always passed
            // through.
            this(conversation, (i & 2) != 0 ? null : l);
        }

        // Applies the current values for the arguments whose bit is set in the mask.
        public static ConversationPage copy$default(ConversationPage conversationPage, Conversation conversation, Long l, int i, Object obj) {
            if ((i & 1) != 0) {
                conversation = conversationPage.conversation;
            }
            if ((i & 2) != 0) {
                l = conversationPage.focusMessageId;
            }
            return conversationPage.copy(conversation, l);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        @Nullable
        public final Long component2() {
            return this.focusMessageId;
        }

        @NotNull
        public final ConversationPage copy(@NotNull Conversation conversation, @Nullable Long l) {
            // The conversation is checked again here, so a null fails at the copy call and the
            // focus id passes through unchecked.
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new ConversationPage(conversation, l);
        }

        @NotNull
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConversationPage)) {
                return false;
            }
            ConversationPage conversationPage = (ConversationPage) obj;
            // areEqual compares the boxed ids with equals, so two pages for the same id match even
            // when they hold different Long objects. A null id matches only another null id.
            return Intrinsics.areEqual(this.conversation, conversationPage.conversation) && Intrinsics.areEqual(this.focusMessageId, conversationPage.focusMessageId);
        }

        @Nullable
        public final Long getFocusMessageId() {
            return this.focusMessageId;
        }

        @Override
        public int hashCode() {
            int hashCode = this.conversation.hashCode() * 31;
            Long l = this.focusMessageId;
            // A null focus id adds 0. For example, a conversation hash of 10 with id 7L gives 310
            // + 7 = 317, and with a null id gives 310.
            return hashCode + (l == null ? 0 : l.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "ConversationPage(conversation=" + this.conversation + ", focusMessageId=" + this.focusMessageId + ")";
        }
    }
}
