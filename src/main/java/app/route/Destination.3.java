package app.route;

import app.addfriend.ConversationTextFormatter;
import app.camera.PathComposer;
import app.camera2.ConcatFormatter;
import app.channel.chatsetting.ChannelType;
import cn.wildfirechat.model.Conversation;
import app.coupon.CouponViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.location2.ToStringFormatter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.textfield.HashCombiner;
import app.coupon.transfer.CouponTransferType;

/**
 * Each nested class is one navigation target. Targets without arguments have a shared INSTANCE;
 * targets with arguments compare by their fields, so two targets built from the same arguments are
 * equal.
 */
public abstract class Destination {

    public static final class AboutUs extends Destination {
        @NotNull
        public static final AboutUs INSTANCE = new AboutUs(0);

        public AboutUs() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "AboutUs";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Any AboutUs equals any other AboutUs, not only INSTANCE, because the public
            // constructors can make more of them. A null argument fails the instanceof test and
            // gives false.
            if (this == other) {
                return true;
            }
            if (!(other instanceof AboutUs)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so every AboutUs hashes the same and stays consistent with
            // equals. It must not be changed to an identity-based hash while equals ignores
            // identity.
            return -289447991;
        }

        /**
         * The argument is ignored. This overload exists only to build INSTANCE.
         */
        public AboutUs(int marker) {
            super(0);
        }
    }

    public static final class AddFriend extends Destination {
        @NotNull
        public static final AddFriend INSTANCE = new AddFriend(0);

        public AddFriend() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "AddFriend";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by class alone, as in AboutUs.
            if (!(other instanceof AddFriend)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all AddFriend objects hash alike, matching equals.
            return 1979538397;
        }

        public AddFriend(int marker) {
            super(0);
        }
    }

    public static final class AppLockResetCode extends Destination {
        @NotNull
        public static final AppLockResetCode INSTANCE = new AppLockResetCode(0);

        public AppLockResetCode() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "AppLockResetCode";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppLockResetCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all AppLockResetCode objects hash alike, matching
            // equals.
            return 728761170;
        }

        public AppLockResetCode(int marker) {
            super(0);
        }
    }

    public static final class Exchange extends Destination {
        @NotNull
        public static final Exchange INSTANCE = new Exchange(0);

        public Exchange() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "Exchange";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Exchange)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all Exchange objects hash alike, matching equals.
            return -12532443;
        }

        public Exchange(int marker) {
            super(0);
        }
    }

    /**
     * This is a record screen with an optional coupon type. Null is a valid value and is kept as
     * is.
     */
    public static final class CouponPurchaseRecord extends Destination {
        @Nullable
        public final String couponType;

        public CouponPurchaseRecord() {
            // Bit 1 of the mask is set, so the delegated constructor discards the passed value and
            // couponType ends up null.
            this(null, 1, null);
        }

        public CouponPurchaseRecord(@Nullable String couponType) {
            super(0);
            this.couponType = couponType;
        }

        @Nullable
        public final String getCouponType() {
            return couponType;
        }

        @Nullable
        public final String component1() {
            return couponType;
        }

        /**
         * When bit 1 of mask is set, couponType is replaced by its default of null. The marker
         * argument is never read.
         */
        public CouponPurchaseRecord(String couponType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : couponType);
        }

        @NotNull
        public final CouponPurchaseRecord copy(@Nullable String couponType) {
            return new CouponPurchaseRecord(couponType);
        }

        /**
         * A set bit in mask means "keep this object's value" and the passed str is ignored. The
         * last argument is never read.
         */
        public static CouponPurchaseRecord copy$default(CouponPurchaseRecord couponPurchaseRecord, String str, int mask, Object other) {
            if ((mask & 1) != 0) {
                str = couponPurchaseRecord.couponType;
            }
            return couponPurchaseRecord.copy(str);
        }

        @NotNull
        public String toString() {
            return ToStringFormatter.format("CouponPurchaseRecord(couponType=", couponType, ")");
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CouponPurchaseRecord)) {
                return false;
            }
            CouponPurchaseRecord that = (CouponPurchaseRecord) other;
            // areEqual tolerates null on either side, so two records with null couponType are
            // equal.
            if (!Intrinsics.areEqual(couponType, that.couponType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = couponType;
            // A null couponType hashes to 0, so all null-type records share that hash, matching
            // equals.
            return str == null ? 0 : str.hashCode();
        }
    }

    public static final class LansaTia extends Destination {
        @NotNull
        public static final LansaTia INSTANCE = new LansaTia(0);

        public LansaTia() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "LansaTia";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LansaTia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all LansaTia objects hash alike, matching equals.
            return 1206444569;
        }

        public LansaTia(int marker) {
            super(0);
        }
    }

    /**
     * This has the same fields as CouponTransfer, but equals checks the exact class. A
     * CouponTransferRecord therefore never equals a CouponTransfer holding the same values.
     */
    public static final class CouponTransferRecord extends Destination {
        @NotNull
        public final CouponTransferType type;
        @NotNull
        public final CouponViewModel viewModel;

        public CouponTransferRecord(@NotNull CouponTransferType type, @NotNull CouponViewModel viewModel) {
            super(0);
            // Both checks throw on null before any field is set, so a half-built object is never
            // published.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.type = type;
            this.viewModel = viewModel;
        }

        @NotNull
        public final CouponTransferType getType() {
            return type;
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return viewModel;
        }

        @NotNull
        public final CouponTransferType component1() {
            return type;
        }

        @NotNull
        public final CouponViewModel component2() {
            return viewModel;
        }

        @NotNull
        public final CouponTransferRecord copy(@NotNull CouponTransferType type, @NotNull CouponViewModel viewModel) {
            // These are checked here too, so a null passed to copy fails before the constructor
            // runs.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new CouponTransferRecord(type, viewModel);
        }

        /**
         * Bit 1 keeps the current type and bit 2 keeps the current viewModel. An argument whose
         * bit is clear is used as given, and null still fails in copy.
         */
        public static CouponTransferRecord copy$default(CouponTransferRecord couponTransferRecord, CouponTransferType type, CouponViewModel viewModel, int mask, Object other) {
            if ((mask & 1) != 0) {
                type = couponTransferRecord.type;
            }
            if ((mask & 2) != 0) {
                viewModel = couponTransferRecord.viewModel;
            }
            return couponTransferRecord.copy(type, viewModel);
        }

        @NotNull
        public String toString() {
            CouponTransferType couponTransferType = type;
            CouponViewModel couponViewModel = viewModel;
            StringBuilder sb = new StringBuilder();
            sb.append("CouponTransferRecord(type=");
            sb.append(couponTransferType);
            sb.append(", viewModel=");
            sb.append(couponViewModel);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            // The field order matches equals. For example, type hash 2 and viewModel hash 5 give 2
            // * 31 + 5 = 67. Large values wrap in int arithmetic.
            return (type.hashCode() * 31) + viewModel.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CouponTransferRecord)) {
                return false;
            }
            CouponTransferRecord that = (CouponTransferRecord) other;
            // Type is compared by reference, so only the same type object counts as equal. The
            // hash uses type.hashCode(), so an object equal by reference hashes the same.
            if (type != that.type) {
                return false;
            }
            if (!Intrinsics.areEqual(viewModel, that.viewModel)) {
                return false;
            }
            return true;
        }
    }

    /**
     * This has the same fields as CouponTransferRecord but is a separate target. Equality checks
     * the exact class.
     */
    public static final class CouponTransfer extends Destination {
        @NotNull
        public final CouponTransferType type;
        @NotNull
        public final CouponViewModel viewModel;

        public CouponTransfer(@NotNull CouponTransferType type, @NotNull CouponViewModel viewModel) {
            super(0);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.type = type;
            this.viewModel = viewModel;
        }

        @NotNull
        public final CouponTransferType getType() {
            return type;
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return viewModel;
        }

        @NotNull
        public final CouponTransferType component1() {
            return type;
        }

        @NotNull
        public final CouponViewModel component2() {
            return viewModel;
        }

        @NotNull
        public final CouponTransfer copy(@NotNull CouponTransferType type, @NotNull CouponViewModel viewModel) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new CouponTransfer(type, viewModel);
        }

        /**
         * Bit 1 keeps the current type and bit 2 keeps the current viewModel. The last argument is
         * never read.
         */
        public static CouponTransfer copy$default(CouponTransfer couponTransfer, CouponTransferType type, CouponViewModel viewModel, int mask, Object other) {
            if ((mask & 1) != 0) {
                type = couponTransfer.type;
            }
            if ((mask & 2) != 0) {
                viewModel = couponTransfer.viewModel;
            }
            return couponTransfer.copy(type, viewModel);
        }

        @NotNull
        public String toString() {
            CouponTransferType couponTransferType = type;
            CouponViewModel couponViewModel = viewModel;
            StringBuilder sb = new StringBuilder();
            sb.append("CouponTransfer(type=");
            sb.append(couponTransferType);
            sb.append(", viewModel=");
            sb.append(couponViewModel);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            // This is 31 * type hash + viewModel hash, in the same order as equals.
            return (type.hashCode() * 31) + viewModel.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CouponTransfer)) {
                return false;
            }
            CouponTransfer that = (CouponTransfer) other;
            // Type is compared by reference, as in CouponTransferRecord.
            if (type != that.type) {
                return false;
            }
            if (!Intrinsics.areEqual(viewModel, that.viewModel)) {
                return false;
            }
            return true;
        }
    }

    public static final class DiscountCoupon extends Destination {
        @NotNull
        public final CouponViewModel viewModel;

        public DiscountCoupon(@NotNull CouponViewModel viewModel) {
            super(0);
            // This throws on null before the field is assigned.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return viewModel;
        }

        @NotNull
        public final CouponViewModel component1() {
            return viewModel;
        }

        @NotNull
        public final DiscountCoupon copy(@NotNull CouponViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new DiscountCoupon(viewModel);
        }

        /**
         * Bit 1 keeps the current viewModel. Otherwise the passed value is checked in copy.
         */
        public static DiscountCoupon copy$default(DiscountCoupon discountCoupon, CouponViewModel viewModel, int mask, Object other) {
            if ((mask & 1) != 0) {
                viewModel = discountCoupon.viewModel;
            }
            return discountCoupon.copy(viewModel);
        }

        @NotNull
        public String toString() {
            CouponViewModel couponViewModel = viewModel;
            StringBuilder sb = new StringBuilder();
            sb.append("DiscountCoupon(viewModel=");
            sb.append(couponViewModel);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            // The hash comes from viewModel alone, the only field equals compares.
            return viewModel.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscountCoupon)) {
                return false;
            }
            DiscountCoupon that = (DiscountCoupon) other;
            if (!Intrinsics.areEqual(viewModel, that.viewModel)) {
                return false;
            }
            return true;
        }
    }

    public static final class DiscountCouponRule extends Destination {
        @NotNull
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "DiscountCouponRule";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscountCouponRule)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all DiscountCouponRule objects hash alike, matching
            // equals.
            return -1253396251;
        }

        public DiscountCouponRule(int marker) {
            super(0);
        }
    }

    public static final class EditChannelInfo extends Destination {
        @NotNull
        public final Conversation conversation;
        @NotNull
        public final ChannelType type;

        public EditChannelInfo(@NotNull Conversation conversation, @NotNull ChannelType type) {
            super(0);
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(type, "type");
            this.conversation = conversation;
            this.type = type;
        }

        @NotNull
        public final Conversation getConversation() {
            return conversation;
        }

        @NotNull
        public final ChannelType getType() {
            return type;
        }

        @NotNull
        public final Conversation component1() {
            return conversation;
        }

        @NotNull
        public final ChannelType component2() {
            return type;
        }

        @NotNull
        public final EditChannelInfo copy(@NotNull Conversation conversation, @NotNull ChannelType type) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(type, "type");
            return new EditChannelInfo(conversation, type);
        }

        /**
         * Bit 1 keeps the conversation and bit 2 keeps the channel type. The last argument is
         * never read.
         */
        public static EditChannelInfo copy$default(EditChannelInfo editChannelInfo, Conversation conversation, ChannelType channelType, int mask, Object other) {
            if ((mask & 1) != 0) {
                conversation = editChannelInfo.conversation;
            }
            if ((mask & 2) != 0) {
                channelType = editChannelInfo.type;
            }
            return editChannelInfo.copy(conversation, channelType);
        }

        @NotNull
        public String toString() {
            Conversation conversation2 = conversation;
            ChannelType channelType = type;
            StringBuilder sb = new StringBuilder();
            sb.append("EditChannelInfo(conversation=");
            sb.append(conversation2);
            sb.append(", type=");
            sb.append(channelType);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            // The field order matches equals, first conversation, then type.
            return (conversation.hashCode() * 31) + type.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditChannelInfo)) {
                return false;
            }
            EditChannelInfo that = (EditChannelInfo) other;
            // Conversation is compared with equals, and type only by reference.
            if (!Intrinsics.areEqual(conversation, that.conversation)) {
                return false;
            }
            if (type == that.type) {
                return true;
            }
            return false;
        }
    }

    public static final class EditChannelChat extends Destination {
        @NotNull
        public final Conversation conversation;

        public EditChannelChat(@NotNull Conversation conversation) {
            super(0);
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
        }

        @NotNull
        public final Conversation getConversation() {
            return conversation;
        }

        @NotNull
        public final Conversation component1() {
            return conversation;
        }

        @NotNull
        public final EditChannelChat copy(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new EditChannelChat(conversation);
        }

        /**
         * Bit 1 keeps the current conversation.
         */
        public static EditChannelChat copy$default(EditChannelChat editChannelChat, Conversation conversation, int mask, Object other) {
            if ((mask & 1) != 0) {
                conversation = editChannelChat.conversation;
            }
            return editChannelChat.copy(conversation);
        }

        @NotNull
        public String toString() {
            Conversation conversation2 = conversation;
            return ConversationTextFormatter.format("EditChannelChat(conversation=", conversation2, ")");
        }

        public int hashCode() {
            // The hash comes from conversation alone, the only field equals compares.
            return this.conversation.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditChannelChat)) {
                return false;
            }
            EditChannelChat that = (EditChannelChat) other;
            if (!Intrinsics.areEqual(conversation, that.conversation)) {
                return false;
            }
            return true;
        }
    }

    public static final class EditGroupAlign extends Destination {
        @NotNull
        public final Conversation conversation;

        public EditGroupAlign(@NotNull Conversation conversation) {
            super(0);
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
        }

        @NotNull
        public final Conversation getConversation() {
            return conversation;
        }

        @NotNull
        public final Conversation component1() {
            return conversation;
        }

        @NotNull
        public final EditGroupAlign copy(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new EditGroupAlign(conversation);
        }

        /**
         * Bit 1 keeps the current conversation.
         */
        public static EditGroupAlign copy$default(EditGroupAlign editGroupAlign, Conversation conversation, int mask, Object other) {
            if ((mask & 1) != 0) {
                conversation = editGroupAlign.conversation;
            }
            return editGroupAlign.copy(conversation);
        }

        @NotNull
        public String toString() {
            Conversation conversation2 = conversation;
            return ConversationTextFormatter.format("EditGroupAlign(conversation=", conversation2, ")");
        }

        public int hashCode() {
            // The hash comes from conversation alone, the only field equals compares.
            return this.conversation.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditGroupAlign)) {
                return false;
            }
            EditGroupAlign that = (EditGroupAlign) other;
            if (!Intrinsics.areEqual(conversation, that.conversation)) {
                return false;
            }
            return true;
        }
    }

    public static final class CreateVeltaVanMedia extends Destination {
        @NotNull
        public static final CreateVeltaVanMedia INSTANCE = new CreateVeltaVanMedia(0);

        public CreateVeltaVanMedia() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "CreateVeltaVanMedia";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateVeltaVanMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all CreateVeltaVanMedia objects hash alike,
            // matching equals.
            return 275821794;
        }

        public CreateVeltaVanMedia(int marker) {
            super(0);
        }
    }

    public static final class CreateVeltaVanText extends Destination {
        @NotNull
        public static final CreateVeltaVanText INSTANCE = new CreateVeltaVanText(0);

        public CreateVeltaVanText() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            return "CreateVeltaVanText";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateVeltaVanText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so all CreateVeltaVanText objects hash alike, matching
            // equals.
            return 978937967;
        }

        public CreateVeltaVanText(int marker) {
            super(0);
        }
    }

    /**
     * This edits an existing phrase. The id is not range-checked, so zero or negative values are
     * kept as given. phraseContent must be non-null but may be empty.
     */
    public static final class EditVeltaVanText extends Destination {
        public final int id;
        @NotNull
        public final String phraseContent;

        public EditVeltaVanText(int id, @NotNull String phraseContent) {
            super(0);
            Intrinsics.checkNotNullParameter(phraseContent, "phraseContent");
            this.id = id;
            this.phraseContent = phraseContent;
        }

        public final int getId() {
            return id;
        }

        @NotNull
        public final String getPhraseContent() {
            return phraseContent;
        }

        public final int component1() {
            return id;
        }

        @NotNull
        public final String component2() {
            return phraseContent;
        }

        @NotNull
        public final EditVeltaVanText copy(int id, @NotNull String phraseContent) {
            Intrinsics.checkNotNullParameter(phraseContent, "phraseContent");
            return new EditVeltaVanText(id, phraseContent);
        }

        /**
         * Bit 1 keeps the id and bit 2 keeps phraseContent. The last argument is never read.
         */
        public static EditVeltaVanText copy$default(EditVeltaVanText editVeltaVanText, int id, String str, int mask, Object other) {
            if ((mask & 1) != 0) {
                id = editVeltaVanText.id;
            }
            if ((mask & 2) != 0) {
                str = editVeltaVanText.phraseContent;
            }
            return editVeltaVanText.copy(id, str);
        }

        @NotNull
        public String toString() {
            int i = id;
            String str = phraseContent;
            StringBuilder sb = new StringBuilder();
            sb.append("EditVeltaVanText(id=");
            sb.append(i);
            sb.append(", phraseContent=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            // Integer.hashCode(id) is id itself. For example, id 3 and phraseContent "a" (hash 97)
            // give 3 * 31 + 97 = 190.
            return (Integer.hashCode(id) * 31) + phraseContent.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditVeltaVanText)) {
                return false;
            }
            EditVeltaVanText that = (EditVeltaVanText) other;
            // id is compared as a primitive and phraseContent by value, the same fields hashCode
            // uses.
            if (id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(phraseContent, that.phraseContent)) {
                return false;
            }
            return true;
        }
    }

    /**
     * This is like EditVeltaVanText plus an image. imageUrl is only checked for null and its
     * content is not validated.
     */
    public static final class EditVeltaVanMedia extends Destination {
        public final int id;
        @NotNull
        public final String phraseContent;
        @NotNull
        public final String imageUrl;

        public EditVeltaVanMedia(int id, @NotNull String phraseContent, @NotNull String imageUrl) {
            super(0);
            Intrinsics.checkNotNullParameter(phraseContent, "phraseContent");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.id = id;
            this.phraseContent = phraseContent;
            this.imageUrl = imageUrl;
        }

        public final int getId() {
            return id;
        }

        @NotNull
        public final String getPhraseContent() {
            return phraseContent;
        }

        @NotNull
        public final String getImageUrl() {
            return imageUrl;
        }

        public final int component1() {
            return id;
        }

        @NotNull
        public final String component2() {
            return phraseContent;
        }

        @NotNull
        public final String component3() {
            return imageUrl;
        }

        @NotNull
        public final EditVeltaVanMedia copy(int id, @NotNull String phraseContent, @NotNull String imageUrl) {
            Intrinsics.checkNotNullParameter(phraseContent, "phraseContent");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            return new EditVeltaVanMedia(id, phraseContent, imageUrl);
        }

        /**
         * Bit 1 keeps the id, bit 2 keeps phraseContent and bit 4 keeps imageUrl. The last
         * argument is never read.
         */
        public static EditVeltaVanMedia copy$default(EditVeltaVanMedia editVeltaVanMedia, int id, String str, String str2, int mask, Object other) {
            if ((mask & 1) != 0) {
                id = editVeltaVanMedia.id;
            }
            if ((mask & 2) != 0) {
                str = editVeltaVanMedia.phraseContent;
            }
            if ((mask & 4) != 0) {
                str2 = editVeltaVanMedia.imageUrl;
            }
            return editVeltaVanMedia.copy(id, str, str2);
        }

        @NotNull
        public String toString() {
            int i = id;
            String str = phraseContent;
            String str2 = imageUrl;
            return PathComposer.compose(ConcatFormatter.concat("EditVeltaVanMedia(id=", i, ", phraseContent=", str, ", imageUrl="), str2, ")");
        }

        public int hashCode() {
            // The hash folds id, then phraseContent, then imageUrl, the same three fields equals
            // compares.
            return HashCombiner.combine(phraseContent, Integer.hashCode(id) * 31, 31) + imageUrl.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditVeltaVanMedia)) {
                return false;
            }
            EditVeltaVanMedia that = (EditVeltaVanMedia) other;
            // The fields are compared in order: id, phraseContent, imageUrl. All must match.
            if (id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(phraseContent, that.phraseContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
                return false;
            }
            return true;
        }
    }
}
