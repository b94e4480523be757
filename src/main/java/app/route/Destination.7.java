package app.route;
import app.camera2.ConcatFormatter;
import cn.wildfirechat.model.Conversation;
import com.talbezo.zhiliao.data.entity.TopicEntity;
import androidx.compose.runtime.internal.StabilityInferred;
import app.coupon.CouponViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import text.StringConcat;
import app.userinfo.EnterSource;

@StabilityInferred(parameters = 1)
public abstract class Destination {

    @StabilityInferred(parameters = 1)
    public static final class CreateVeltaVanMedia extends Destination {
        public static final int stableMarker = 0;
        /**
         * INSTANCE is built through the int constructor. The no-argument constructor yields an
         * object equal to it.
         */
        @NotNull
        public static final CreateVeltaVanMedia INSTANCE = new CreateVeltaVanMedia(0);

        public CreateVeltaVanMedia() {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Every CreateVeltaVanMedia equals every other, including ones built through the
            // public constructors. Callers must not rely on identity with INSTANCE.
            return other instanceof CreateVeltaVanMedia;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, since all instances of this class are
            // equal.
            return 275821794;
        }

        @Override
        @NotNull
        public String toString() {
            return "CreateVeltaVanMedia";
        }

        // The argument is ignored.
        public CreateVeltaVanMedia(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class DiscountCouponRule extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof DiscountCouponRule;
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

        // The argument is ignored.
        public DiscountCouponRule(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Exchange extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final Exchange INSTANCE = new Exchange(0);

        public Exchange() {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof Exchange;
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

        // The argument is ignored.
        public Exchange(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class SwitchAccount extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final SwitchAccount INSTANCE = new SwitchAccount(0);

        public SwitchAccount() {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof SwitchAccount;
        }

        @Override
        public int hashCode() {
            return -936476009;
        }

        @Override
        @NotNull
        public String toString() {
            return "SwitchAccount";
        }

        // The argument is ignored.
        public SwitchAccount(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class SystemNotice extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final SystemNotice INSTANCE = new SystemNotice(0);

        public SystemNotice() {
            super(0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof SystemNotice;
        }

        @Override
        public int hashCode() {
            return -1300218903;
        }

        @Override
        @NotNull
        public String toString() {
            return "SystemNotice";
        }

        // The argument is ignored.
        public SystemNotice(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class TopicDetail extends Destination {
        /**
         * The value is taken from TopicEntity.$stable rather than written as a literal, so it
         * follows that class.
         */
        public static final int stableMarker = TopicEntity.$stable;
        @NotNull
        public final TopicEntity topic;

        public TopicDetail(@NotNull TopicEntity topic) {
            super(0);
            // A null topic throws here, before the field is assigned.
            Intrinsics.checkNotNullParameter(topic, "topic");
            this.topic = topic;
        }

        // Copies source, replacing the fields whose bits are not set in mask.
        public static TopicDetail copy$default(TopicDetail source, TopicEntity topic, int mask, Object marker) {
            if ((mask & 1) != 0) {
                topic = source.topic;
            }
            return source.copy(topic);
        }

        @NotNull
        public final TopicEntity component1() {
            return this.topic;
        }

        @NotNull
        public final TopicDetail copy(@NotNull TopicEntity topic) {
            Intrinsics.checkNotNullParameter(topic, "topic");
            return new TopicDetail(topic);
        }

        @NotNull
        public final TopicEntity getTopic() {
            return this.topic;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TopicDetail)) {
                return false;
            }
            TopicDetail topicDetail = (TopicDetail) other;
            // Equality rests on TopicEntity.equals, and hashCode on TopicEntity.hashCode. The two
            // must agree for this class to work as a map key.
            return Intrinsics.areEqual(this.topic, topicDetail.topic);
        }

        @Override
        public int hashCode() {
            return this.topic.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TopicDetail(topic=" + this.topic + ")";
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class UnbindCoupon extends Destination {
        /**
         * The value is taken from CouponViewModel.stableMarker, so it follows that class rather
         * than a literal.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;
        @NotNull
        public final CouponViewModel viewModel;

        public UnbindCoupon(@NotNull CouponViewModel viewModel) {
            super(0);
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        @NotNull
        public final CouponViewModel component1() {
            return this.viewModel;
        }

        /**
         * A set bit 1 keeps the source's viewModel. With the bit clear the argument is used and
         * must be non-null, since copy checks it.
         */
        public static UnbindCoupon copy$default(UnbindCoupon source, CouponViewModel couponViewModel, int mask, Object marker) {
            if ((mask & 1) != 0) {
                couponViewModel = source.viewModel;
            }
            return source.copy(couponViewModel);
        }

        @NotNull
        public final UnbindCoupon copy(@NotNull CouponViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new UnbindCoupon(viewModel);
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnbindCoupon)) {
                return false;
            }
            UnbindCoupon unbindCoupon = (UnbindCoupon) other;
            // Equality rests on the view model's own equals, and hashCode below on its hashCode.
            return Intrinsics.areEqual(this.viewModel, unbindCoupon.viewModel);
        }

        @Override
        public int hashCode() {
            return this.viewModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UnbindCoupon(viewModel=" + this.viewModel + ")";
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class UnbindCouponRule extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final UnbindCouponRule INSTANCE = new UnbindCouponRule(0);
        

        public UnbindCouponRule() {
            super(0);
        }


        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof UnbindCouponRule;
        }

        @Override
        public int hashCode() {
            return -546169798;
        }

        @Override
        @NotNull
        public String toString() {
            return "UnbindCouponRule";
        }

        // The argument is ignored.
        public UnbindCouponRule(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class TorleVex extends Destination {
        /**
         * The value is taken from CouponViewModel.stableMarker, so it follows that class rather
         * than a literal.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;
        @NotNull
        public final String couponNo;
        @NotNull
        public final CouponViewModel viewModel;

        public TorleVex(@NotNull String couponNo, @NotNull CouponViewModel viewModel) {
            super(0);
            // couponNo is checked before viewModel, so when both are null the failure names
            // couponNo.
            Intrinsics.checkNotNullParameter(couponNo, "couponNo");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.couponNo = couponNo;
            this.viewModel = viewModel;
        }

        @NotNull
        public final String component1() {
            return this.couponNo;
        }

        @NotNull
        public final CouponViewModel component2() {
            return this.viewModel;
        }

        /**
         * Bit 1 keeps the source's couponNo and bit 2 its viewModel. Mask 3 gives a copy equal to
         * the source.
         */
        public static TorleVex copy$default(TorleVex source, String couponNo, CouponViewModel couponViewModel, int mask, Object marker) {
            if ((mask & 1) != 0) {
                couponNo = source.couponNo;
            }
            if ((mask & 2) != 0) {
                couponViewModel = source.viewModel;
            }
            return source.copy(couponNo, couponViewModel);
        }

        @NotNull
        public final TorleVex copy(@NotNull String couponNo, @NotNull CouponViewModel viewModel) {
            Intrinsics.checkNotNullParameter(couponNo, "couponNo");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new TorleVex(couponNo, viewModel);
        }

        @NotNull
        public final String getCouponNo() {
            return this.couponNo;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TorleVex)) {
                return false;
            }
            TorleVex torleVex = (TorleVex) other;
            // Both fields must match. couponNo is compared by value through Intrinsics.areEqual.
            return Intrinsics.areEqual(this.couponNo, torleVex.couponNo) && Intrinsics.areEqual(this.viewModel, torleVex.viewModel);
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }

        @Override
        public int hashCode() {
            // This uses the same 31-based combine over the same fields equals compares. Change
            // both together so that equal instances keep equal hashes.
            return (this.couponNo.hashCode() * 31) + this.viewModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TorleVex(couponNo=" + this.couponNo + ", viewModel=" + this.viewModel + ")";
        }

        // Uses an empty coupon number when bit 1 of mask is set.
        public TorleVex(String couponNo, CouponViewModel couponViewModel, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is tested, so couponViewModel is always taken as passed. A null one still
            // fails the null check in the two-argument constructor.
            this((mask & 1) != 0 ? "" : couponNo, couponViewModel);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class UserFriendGroupSelect extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public final String userId;

        public UserFriendGroupSelect(@NotNull String userId) {
            super(0);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        /**
         * A set bit 1 keeps the source's userId. With the bit clear the argument must be non-null,
         * since copy checks it.
         */
        public static UserFriendGroupSelect copy$default(UserFriendGroupSelect source, String userId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }
            return source.copy(userId);
        }

        @NotNull
        public final UserFriendGroupSelect copy(@NotNull String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            return new UserFriendGroupSelect(userId);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserFriendGroupSelect)) {
                return false;
            }
            UserFriendGroupSelect userFriendGroupSelect = (UserFriendGroupSelect) other;
            return Intrinsics.areEqual(this.userId, userFriendGroupSelect.userId);
        }

        @Override
        public int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.concat("UserFriendGroupSelect(userId=", this.userId, ")");
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class UserFriendRemarkEdit extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public final String userId;
        @NotNull
        public final String initial;

        public UserFriendRemarkEdit(@NotNull String userId, @NotNull String initial) {
            super(0);
            // userId is checked before initial, so when both are null the failure names userId.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(initial, "initial");
            this.userId = userId;
            this.initial = initial;
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final String component2() {
            return this.initial;
        }

        /**
         * Bit 1 keeps the source's userId and bit 2 its initial. A field whose bit is clear takes
         * the argument, which copy then null-checks.
         */
        public static UserFriendRemarkEdit copy$default(UserFriendRemarkEdit source, String userId, String initial, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }
            if ((mask & 2) != 0) {
                initial = source.initial;
            }
            return source.copy(userId, initial);
        }

        @NotNull
        public final UserFriendRemarkEdit copy(@NotNull String userId, @NotNull String initial) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return new UserFriendRemarkEdit(userId, initial);
        }

        @NotNull
        public final String getInitial() {
            return this.initial;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserFriendRemarkEdit)) {
                return false;
            }
            UserFriendRemarkEdit userFriendRemarkEdit = (UserFriendRemarkEdit) other;
            return Intrinsics.areEqual(this.userId, userFriendRemarkEdit.userId) && Intrinsics.areEqual(this.initial, userFriendRemarkEdit.initial);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // The combine depends on order: userId "a" (hash 97) with initial "b" (hash 98) gives
            // 97 * 31 + 98 = 3105, while swapping the values gives 98 * 31 + 97 = 3135.
            return (this.userId.hashCode() * 31) + this.initial.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringConcat.concat("UserFriendRemarkEdit(userId=", this.userId, ", initial=", this.initial, ")");
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class UserInfoPage extends Destination {
        public static final int stableMarker = 8;
        @NotNull
        public final String userId;
        @NotNull
        public final EnterSource enterSource;
        @Nullable
        public final Conversation conversation;
        @Nullable
        public final String verifyMessage;

        public UserInfoPage(@NotNull String userId, @NotNull EnterSource enterSource, @Nullable Conversation conversation, @Nullable String verifyMessage) {
            super(0);
            // userId is checked before enterSource, so when both are null the failure names
            // userId.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(enterSource, "enterSource");
            this.userId = userId;
            this.enterSource = enterSource;
            // conversation and verifyMessage are stored unchecked and may be null. Only userId and
            // enterSource must be non-null.
            this.conversation = conversation;
            this.verifyMessage = verifyMessage;
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final EnterSource component2() {
            return this.enterSource;
        }

        @Nullable
        public final Conversation component3() {
            return this.conversation;
        }

        @Nullable
        public final String component4() {
            return this.verifyMessage;
        }

        /**
         * Bits 1, 2, 4 and 8 stand for userId, enterSource, conversation and verifyMessage in that
         * order. A set bit keeps the source's value, so mask 15 gives a copy equal to the source.
         */
        public static UserInfoPage copy$default(UserInfoPage source, String userId, EnterSource enterSource, Conversation conversation, String verifyMessage, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }
            if ((mask & 2) != 0) {
                enterSource = source.enterSource;
            }
            if ((mask & 4) != 0) {
                conversation = source.conversation;
            }
            if ((mask & 8) != 0) {
                verifyMessage = source.verifyMessage;
            }
            return source.copy(userId, enterSource, conversation, verifyMessage);
        }

        @NotNull
        public final UserInfoPage copy(@NotNull String userId, @NotNull EnterSource enterSource, @Nullable Conversation conversation, @Nullable String verifyMessage) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(enterSource, "enterSource");
            return new UserInfoPage(userId, enterSource, conversation, verifyMessage);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserInfoPage)) {
                return false;
            }
            UserInfoPage userInfoPage = (UserInfoPage) other;
            // enterSource is compared by reference with ==, while the other fields go through
            // Intrinsics.areEqual, which also counts two nulls as equal.
            return Intrinsics.areEqual(this.userId, userInfoPage.userId) && this.enterSource == userInfoPage.enterSource && Intrinsics.areEqual(this.conversation, userInfoPage.conversation) && Intrinsics.areEqual(this.verifyMessage, userInfoPage.verifyMessage);
        }

        @Nullable
        public final Conversation getConversation() {
            return this.conversation;
        }

        @NotNull
        public final EnterSource getEnterSource() {
            return this.enterSource;
        }

        @Override
        public int hashCode() {
            // A null conversation or verifyMessage adds 0. Each field is folded in as h * 31 +
            // next, giving ((u * 31 + e) * 31 + c) * 31 + v. Int overflow wraps silently and does
            // not affect hashing.
            int result = ((((this.userId.hashCode() * 31) + this.enterSource.hashCode()) * 31) + (this.conversation == null ? 0 : this.conversation.hashCode())) * 31;
            String message = this.verifyMessage;
            return result + (message != null ? message.hashCode() : 0);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @Nullable
        public final String getVerifyMessage() {
            return this.verifyMessage;
        }

        @Override
        @NotNull
        public String toString() {
            String userId = this.userId;
            EnterSource enterSource = this.enterSource;
            Conversation conversation = this.conversation;
            String verifyMessage = this.verifyMessage;
            // String concatenation prints a null conversation or verifyMessage as "null".
            return "UserInfoPage(userId=" + userId + ", enterSource=" + enterSource + ", conversation=" + conversation + ", verifyMessage=" + verifyMessage + ")";
        }

        // Leaves conversation and verifyMessage null when their bits in mask are set.
        public UserInfoPage(String userId, EnterSource enterSource, Conversation conversation, String verifyMessage, int mask, DefaultConstructorMarker marker) {
            // Only bits 4 and 8 are tested, for the third and fourth parameters. userId and
            // enterSource are always taken as passed and still go through the null checks of the
            // four-argument constructor.
            this(userId, enterSource, (mask & 4) != 0 ? null : conversation, (mask & 8) != 0 ? null : verifyMessage);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class UserMoments extends Destination {
        public static final int stableMarker = 0;
        @Nullable
        public final String userId;

        public UserMoments() {
            // Mask 1 selects the null default, so a UserMoments built with no arguments has a null
            // userId and equals new UserMoments(null).
            this(null, 1, null);
        }

        public UserMoments(String userId, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is tested. With any mask that leaves it clear, the given userId is kept,
            // and it may itself be null.
            this((mask & 1) != 0 ? null : userId);
        }

        @Nullable
        public final String component1() {
            return this.userId;
        }

        /**
         * A set bit 1 keeps the source's userId. With the bit clear the argument is used even when
         * it is null, so copy$default(m, null, 0, null) gives a copy with no id.
         */
        public static UserMoments copy$default(UserMoments source, String userId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }
            return source.copy(userId);
        }

        @NotNull
        public final UserMoments copy(@Nullable String userId) {
            // Unlike the other copy methods there is no null check, since userId is optional here.
            return new UserMoments(userId);
        }

        @Nullable
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserMoments)) {
                return false;
            }
            return Intrinsics.areEqual(this.userId, ((UserMoments) other).userId);
        }

        @Override
        public int hashCode() {
            String id = this.userId;
            // A null userId hashes to 0, matching equals, which counts two null ids as equal.
            if (id == null) {
                return 0;
            }
            return id.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.concat("UserMoments(userId=", this.userId, ")");
        }

        public UserMoments(@Nullable String userId) {
            super(0);
            // userId is stored without a null check, so null is a valid state for this
            // destination.
            this.userId = userId;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class UserProfileSettings extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public final String userId;

        public UserProfileSettings(@NotNull String userId) {
            super(0);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        /**
         * A set bit 1 keeps the source's userId. With the bit clear the argument must be non-null,
         * since copy checks it.
         */
        public static UserProfileSettings copy$default(UserProfileSettings source, String userId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }
            return source.copy(userId);
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final UserProfileSettings copy(@NotNull String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            return new UserProfileSettings(userId);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserProfileSettings)) {
                return false;
            }
            return Intrinsics.areEqual(this.userId, ((UserProfileSettings) other).userId);
        }

        @Override
        public int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.concat("UserProfileSettings(userId=", this.userId, ")");
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class VipGrowthCoupon extends Destination {
        /**
         * The value is taken from CouponViewModel.stableMarker, so it follows that class rather
         * than a literal.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;
        @NotNull
        public final CouponViewModel viewModel;

        public VipGrowthCoupon(@NotNull CouponViewModel viewModel) {
            super(0);
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        @NotNull
        public final CouponViewModel component1() {
            return this.viewModel;
        }

        /**
         * A set bit 1 keeps the source's viewModel. With the bit clear the argument must be
         * non-null, since copy checks it.
         */
        public static VipGrowthCoupon copy$default(VipGrowthCoupon source, CouponViewModel couponViewModel, int mask, Object marker) {
            if ((mask & 1) != 0) {
                couponViewModel = source.viewModel;
            }
            return source.copy(couponViewModel);
        }

        @NotNull
        public final VipGrowthCoupon copy(@NotNull CouponViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return new VipGrowthCoupon(viewModel);
        }

        @NotNull
        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipGrowthCoupon)) {
                return false;
            }
            VipGrowthCoupon vipGrowthCoupon = (VipGrowthCoupon) other;
            // Equality rests on the view model's own equals, and hashCode below on its hashCode.
            return Intrinsics.areEqual(this.viewModel, vipGrowthCoupon.viewModel);
        }

        @Override
        public int hashCode() {
            return this.viewModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "VipGrowthCoupon(viewModel=" + this.viewModel + ")";
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class VipGrowthCouponRule extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final VipGrowthCouponRule INSTANCE = new VipGrowthCouponRule(0);
        

        public VipGrowthCouponRule() {
            super(0);
        }


        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof VipGrowthCouponRule;
        }

        @Override
        public int hashCode() {
            return 1063171940;
        }

        @Override
        @NotNull
        public String toString() {
            return "VipGrowthCouponRule";
        }

        // The argument is ignored.
        public VipGrowthCouponRule(int marker) {
            super(0);
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class VipMember extends Destination {
        public static final int stableMarker = 0;
        @NotNull
        public static final VipMember INSTANCE = new VipMember(0);
        

        public VipMember() {
            super(0);
        }


        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // As with the other argument-free destinations, any instance equals INSTANCE, which
            // keeps the constant hashCode consistent with equals.
            return other instanceof VipMember;
        }

        @Override
        public int hashCode() {
            return 755474005;
        }

        @Override
        @NotNull
        public String toString() {
            return "VipMember";
        }

        // The argument is ignored.
        public VipMember(int marker) {
            super(0);
        }
    }
}
