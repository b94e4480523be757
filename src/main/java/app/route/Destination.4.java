package app.route;

import cn.wildfirechat.model.Conversation;
import com.talbezo.zhiliao.data.entity.FavoritesEntity;
import app.coupon.CouponViewModel;
import java.util.List;

// Route targets: singletons without data, or small holders for a view model, an item,
// a list or a conversation, with equals, hashCode and toString written out for each.
@c4.z0_2(parameters = 1)
public abstract class Destination {

    /**
     * 折扣券规则
     */
    @c4.z0_2(parameters = 1)
    public static final class DiscountCouponRule extends Destination {
        public static final int $stable = 0;
        /**
         * This is the shared instance. Further instances from the public constructors are equal to
         * it, so code may use either.
         */
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        /**
         * Equality goes by type only, so an object made through either public constructor equals
         * INSTANCE. Comparing destinations with equals therefore does not depend on using the
         * shared instance.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DiscountCouponRule);
        }

        /**
         * Every instance of this type equals every other, so the hash has to be one fixed value to
         * keep the equals and hashCode contract. Any constant works, as long as it never depends
         * on instance state.
         */
        public int hashCode() {
            return -1253396251;
        }

        public String toString() {
            return "DiscountCouponRule";
        }

        /**
         * The int argument is not read; objects from this constructor and from the no-argument one
         * compare equal.
         */
        public DiscountCouponRule(int marker) {
            super(0);
        }
    }

    /**
     * 兑换中心
     */
    @c4.z0_2(parameters = 1)
    public static final class Exchange extends Destination {
        public static final int $stable = 0;
        public static final Exchange INSTANCE = new Exchange(0);

        public Exchange() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Exchange);
        }

        public int hashCode() {
            return -12532443;
        }

        public String toString() {
            return "Exchange";
        }

        public Exchange(int marker) {
            super(0);
        }
    }

    /**
     * 来电铃声
     */
    @c4.z0_2(parameters = 1)
    public static final class IncomingCallRing extends Destination {
        public static final int $stable = 0;
        public static final IncomingCallRing INSTANCE = new IncomingCallRing(0);

        public IncomingCallRing() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof IncomingCallRing);
        }

        public int hashCode() {
            return -1546590986;
        }

        public String toString() {
            return "IncomingCallRing";
        }

        public IncomingCallRing(int marker) {
            super(0);
        }
    }

    /**
     * 体验券购买
     */
    @c4.z0_2(parameters = 0)
    public static final class CyveTraPurchaseDestination extends Destination {
        /**
         * The flag copies CouponViewModel's value, so it follows that class rather than being
         * fixed here.
         */
        public static final int $stable = CouponViewModel.$stable;
        public final CouponViewModel viewModel;

        public CyveTraPurchaseDestination(CouponViewModel viewModel) {
            super(0);
            e70.m0_2.p(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        /**
         * When bit 0 of the mask is set, the passed view model is ignored and this instance's is
         * kept; with mask 0 the passed one is used. The last argument is not read.
         */
        public static CyveTraPurchaseDestination copy$default(CyveTraPurchaseDestination cyveTraPurchaseDestination, CouponViewModel couponViewModel, int i, Object obj) {
            if ((i & 1) != 0) {
                couponViewModel = cyveTraPurchaseDestination.viewModel;
            }
            return cyveTraPurchaseDestination.copy(couponViewModel);
        }

        /**
         * This positional accessor returns the same field as getViewModel.
         */
        public final CouponViewModel component1() {
            return this.viewModel;
        }

        /**
         * The copy always builds a new object, even when the view model passed in is the current
         * one.
         */
        public final CyveTraPurchaseDestination copy(CouponViewModel viewModel) {
            e70.m0_2.p(viewModel, "viewModel");
            return new CyveTraPurchaseDestination(viewModel);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CyveTraPurchaseDestination)) {
                return false;
            }
            CyveTraPurchaseDestination cyveTraPurchaseDestination = (CyveTraPurchaseDestination) other;
            return e70.m0_2.g(this.viewModel, cyveTraPurchaseDestination.viewModel);
        }

        public int hashCode() {
            // The hash is the view model's own, so equals and hashCode both rest on this single
            // field. A second field would have to enter both.
            return this.viewModel.hashCode();
        }

        public String toString() {
            // The label leaves out the Destination suffix and prints the view model through its
            // own toString.
            return "CyveTraPurchase(viewModel=" + this.viewModel + ")";
        }

        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }
    }

    /**
     * 体验券规则
     */
    @c4.z0_2(parameters = 1)
    public static final class CyveTraRuleDestination extends Destination {
        public static final int $stable = 0;
        public static final CyveTraRuleDestination INSTANCE = new CyveTraRuleDestination(0);

        public CyveTraRuleDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CyveTraRuleDestination);
        }

        public int hashCode() {
            return -1594417842;
        }

        public String toString() {
            // The text leaves out the Destination suffix, so it does not match the simple class
            // name.
            return "CyveTraRule";
        }

        public CyveTraRuleDestination(int marker) {
            super(0);
        }
    }

    /**
     * 体验值统计
     */
    @c4.z0_2(parameters = 1)
    public static final class ExperiencePointStatsDestination extends Destination {
        public static final int $stable = 0;
        public static final ExperiencePointStatsDestination INSTANCE = new ExperiencePointStatsDestination(0);

        public ExperiencePointStatsDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by type only, the same as for the other data-free destinations, so any
            // two instances match.
            return (other instanceof ExperiencePointStatsDestination);
        }

        public int hashCode() {
            return -948816389;
        }

        public String toString() {
            // The text leaves out the Destination suffix, so it does not match the simple class
            // name.
            return "ExperiencePointStats";
        }

        public ExperiencePointStatsDestination(int marker) {
            super(0);
        }
    }

    /**
     * 人脸识别验证页面
     */
    @c4.z0_2(parameters = 1)
    public static final class FaceVerifyDestination extends Destination {
        public static final int $stable = 0;
        public static final FaceVerifyDestination INSTANCE = new FaceVerifyDestination(0);

        public FaceVerifyDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by type only, so an instance from either constructor matches INSTANCE.
            return (other instanceof FaceVerifyDestination);
        }

        public int hashCode() {
            return 576049080;
        }

        public String toString() {
            return "FaceVerify";
        }

        public FaceVerifyDestination(int marker) {
            super(0);
        }
    }

    /**
     * 收藏列表页面
     */
    @c4.z0_2(parameters = 1)
    public static final class FavoritesDestination extends Destination {
        public static final int $stable = 0;
        public static final FavoritesDestination INSTANCE = new FavoritesDestination(0);

        public FavoritesDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof FavoritesDestination);
        }

        public int hashCode() {
            return 567743381;
        }

        public String toString() {
            return "Favorites";
        }

        public FavoritesDestination(int marker) {
            super(0);
        }
    }

    /**
     * 收藏预览页面
     */
    @c4.z0_2(parameters = 1)
    public static final class FavoritesPreviewDestination extends Destination {
        public static final int $stable = 0;
        public final FavoritesEntity item;

        public FavoritesPreviewDestination(FavoritesEntity item) {
            super(0);
            e70.m0_2.p(item, "item");
            this.item = item;
        }

        /**
         * When bit 0 of the mask is set, the current item replaces the one passed in; the last
         * argument is not read.
         */
        public static FavoritesPreviewDestination copy$default(FavoritesPreviewDestination favoritesPreviewDestination, FavoritesEntity favoritesEntity, int i, Object obj) {
            if ((i & 1) != 0) {
                favoritesEntity = favoritesPreviewDestination.item;
            }
            return favoritesPreviewDestination.copy(favoritesEntity);
        }

        public final FavoritesEntity component1() {
            return this.item;
        }

        public final FavoritesPreviewDestination copy(FavoritesEntity item) {
            e70.m0_2.p(item, "item");
            return new FavoritesPreviewDestination(item);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoritesPreviewDestination)) {
                return false;
            }
            FavoritesPreviewDestination favoritesPreviewDestination = (FavoritesPreviewDestination) other;
            return e70.m0_2.g(this.item, favoritesPreviewDestination.item);
        }

        public int hashCode() {
            // The hash is the item's own. If the item's hash changes while this destination sits
            // as a key in a hash-based collection, lookups for it miss.
            return this.item.hashCode();
        }

        public String toString() {
            return "FavoritesPreview(item=" + this.item + ")";
        }

        public final FavoritesEntity getItem() {
            return this.item;
        }
    }

    /**
     * 反馈页面
     */
    @c4.z0_2(parameters = 1)
    public static final class FeedbackDestination extends Destination {
        public static final int $stable = 0;
        public static final FeedbackDestination INSTANCE = new FeedbackDestination(0);

        public FeedbackDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof FeedbackDestination);
        }

        public int hashCode() {
            return 2101158535;
        }

        public String toString() {
            return "Feedback";
        }

        public FeedbackDestination(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class FindSettingDestination extends Destination {
        public static final int $stable = 0;
        public static final FindSettingDestination INSTANCE = new FindSettingDestination(0);

        public FindSettingDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by type only, so an instance from either constructor matches INSTANCE.
            return (other instanceof FindSettingDestination);
        }

        public int hashCode() {
            return 590204949;
        }

        public String toString() {
            return "FindSetting";
        }

        public FindSettingDestination(int marker) {
            super(0);
        }
    }

    /**
     * 字体大小设置
     */
    @c4.z0_2(parameters = 1)
    public static final class FontSizeDestination extends Destination {
        public static final int $stable = 0;
        public static final FontSizeDestination INSTANCE = new FontSizeDestination(0);

        public FontSizeDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof FontSizeDestination);
        }

        public int hashCode() {
            return -1636706318;
        }

        public String toString() {
            return "FontSize";
        }

        public FontSizeDestination(int marker) {
            super(0);
        }
    }

    /**
     * 忘记密码页面
     */
    @c4.z0_2(parameters = 1)
    public static final class ForgetPasswordDestination extends Destination {
        public static final int $stable = 0;
        public static final ForgetPasswordDestination INSTANCE = new ForgetPasswordDestination(0);

        public ForgetPasswordDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ForgetPasswordDestination);
        }

        public int hashCode() {
            return -1432604374;
        }

        public String toString() {
            return "ForgetPassword";
        }

        public ForgetPasswordDestination(int marker) {
            super(0);
        }
    }

    /**
     * 群聊选择页面
     */
    @c4.z0_2(parameters = 0)
    public static final class TelriNexDestination extends Destination {
        public static final int $stable = 8;
        public final List<String> selectedGroupIds;
        public final d70.l_2<List<String>, d60.y2_2> onSelect;

        public TelriNexDestination() {
            // Mask 3 has bits 0 and 1 set, so both fields take their defaults and the null
            // arguments in those positions are never used. The last argument is not read either.
            this(null, null, 3, null);
        }

        /**
         * Bit 0 keeps the current ids and bit 1 the current callback; with mask 1 only the passed
         * callback is used. The last argument is not read.
         */
        public static TelriNexDestination copy$default(TelriNexDestination telriNexDestination, List list, d70.l_2 function1, int i, Object obj) {
            if ((i & 1) != 0) {
                list = telriNexDestination.selectedGroupIds;
            }
            if ((i & 2) != 0) {
                function1 = telriNexDestination.onSelect;
            }
            return telriNexDestination.copy(list, function1);
        }

        /**
         * The positional accessors follow field order: first the ids, then the callback.
         */
        public final List<String> component1() {
            return this.selectedGroupIds;
        }

        public final d70.l_2<List<String>, d60.y2_2> component2() {
            return this.onSelect;
        }

        /**
         * The copy reuses the given list and callback objects as they are rather than duplicating
         * them.
         */
        public final TelriNexDestination copy(List<String> selectedGroupIds, d70.l_2<? super List<String>, d60.y2_2> onSelect) {
            e70.m0_2.p(selectedGroupIds, "selectedGroupIds");
            e70.m0_2.p(onSelect, "onSelect");
            return new TelriNexDestination(selectedGroupIds, onSelect);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TelriNexDestination)) {
                return false;
            }
            TelriNexDestination telriNexDestination = (TelriNexDestination) other;
            // The callback takes part in equality along with the ids, so two destinations listing
            // the same groups but holding different callback objects may compare unequal.
            return e70.m0_2.g(this.selectedGroupIds, telriNexDestination.selectedGroupIds) && e70.m0_2.g(this.onSelect, telriNexDestination.onSelect);
        }

        public int hashCode() {
            // This uses the usual 31-multiplier combination with the ids first: a list hash of 10
            // and a callback hash of 4 give 10 * 31 + 4 = 314. A field added to equals has to be
            // folded in here the same way.
            return (this.selectedGroupIds.hashCode() * 31) + this.onSelect.hashCode();
        }

        public String toString() {
            // The callback is printed through its own toString, which carries no selection data.
            return "TelriNex(selectedGroupIds=" + this.selectedGroupIds + ", onSelect=" + this.onSelect + ")";
        }

        // Defaults: no groups selected, and a selection callback that does nothing.
        public TelriNexDestination(List list, d70.l_2 function1, int i, e70.x_2 defaultConstructorMarker) {
            // A set bit 0 in the mask discards the passed list for the empty default, and a set
            // bit 1 discards the passed callback for the no-op one. Mask 2 keeps the given list
            // and replaces only the callback; mask 0 keeps both values as given.
            this((i & 1) != 0 ? f60.x0_2.d : list, (i & 2) != 0 ? selected -> null : function1);
        }

        public TelriNexDestination(List<String> selectedGroupIds, d70.l_2<? super List<String>, d60.y2_2> onSelect) {
            super(0);
            e70.m0_2.p(selectedGroupIds, "selectedGroupIds");
            e70.m0_2.p(onSelect, "onSelect");
            // The ids list is stored as passed and is not copied, so later changes by the caller
            // alter equals and hashCode.
            this.selectedGroupIds = selectedGroupIds;
            // The raw-type cast narrows a callback declared for any supertype of List<String> to
            // one typed on List<String>. This holds because such a callback accepts every
            // List<String> it is given. The cast is unchecked, so nothing is verified at run time.
            this.onSelect = (d70.l_2<List<String>, d60.y2_2>) (d70.l_2) onSelect;
        }

        public final List<String> getSelectedGroupIds() {
            return this.selectedGroupIds;
        }

        public final d70.l_2<List<String>, d60.y2_2> getOnSelect() {
            return this.onSelect;
        }
    }

    /**
     * 消息转发页面
     */
    @c4.z0_2(parameters = 0)
    public static final class ForwardMessagePageDestination extends Destination {
        public static final int $stable = 8;
        public final List<cn.wildfirechat.message.Message> messages;

        public ForwardMessagePageDestination(List<? extends cn.wildfirechat.message.Message> messages) {
            super(0);
            e70.m0_2.p(messages, "messages");
            // The unchecked cast lets the field be typed on the element base type while callers
            // pass a list of a subtype. It holds only while elements are read: adding through this
            // field could put a different subtype into the caller's list. The list is kept as
            // passed, not copied, so later changes by the caller show up here and in hashCode.
            this.messages = (List<cn.wildfirechat.message.Message>) messages;
        }

        /**
         * When bit 0 of the mask is set, the current list is reused as is, so the copy shares it
         * rather than holding a new list.
         */
        public static ForwardMessagePageDestination copy$default(ForwardMessagePageDestination forwardMessagePageDestination, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = forwardMessagePageDestination.messages;
            }
            return forwardMessagePageDestination.copy(list);
        }

        public final List<cn.wildfirechat.message.Message> component1() {
            return this.messages;
        }

        public final ForwardMessagePageDestination copy(List<? extends cn.wildfirechat.message.Message> messages) {
            e70.m0_2.p(messages, "messages");
            return new ForwardMessagePageDestination(messages);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForwardMessagePageDestination)) {
                return false;
            }
            ForwardMessagePageDestination forwardMessagePageDestination = (ForwardMessagePageDestination) other;
            return e70.m0_2.g(this.messages, forwardMessagePageDestination.messages);
        }

        public int hashCode() {
            // A List hash follows its elements in order, so the same messages in another order
            // generally hash differently.
            return this.messages.hashCode();
        }

        public String toString() {
            // The whole message list is printed through the list's toString, so the text grows
            // with the number of messages.
            return "ForwardMessagePage(messages=" + this.messages + ")";
        }

        public final List<cn.wildfirechat.message.Message> getMessages() {
            return this.messages;
        }
    }

    /**
     * 好友请求页面
     */
    @c4.z0_2(parameters = 1)
    public static final class FriendRequestDestination extends Destination {
        public static final int $stable = 0;
        public static final FriendRequestDestination INSTANCE = new FriendRequestDestination(0);

        public FriendRequestDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof FriendRequestDestination);
        }

        public int hashCode() {
            return 2074659919;
        }

        public String toString() {
            return "FriendRequest";
        }

        public FriendRequestDestination(int marker) {
            super(0);
        }
    }

    /**
     * 常规设置
     */
    @c4.z0_2(parameters = 1)
    public static final class GeneralSettingsDestination extends Destination {
        public static final int $stable = 0;
        public static final GeneralSettingsDestination INSTANCE = new GeneralSettingsDestination(0);

        public GeneralSettingsDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof GeneralSettingsDestination);
        }

        public int hashCode() {
            return 2062681065;
        }

        public String toString() {
            return "GeneralSettings";
        }

        public GeneralSettingsDestination(int marker) {
            super(0);
        }
    }

    /**
     * 活动积分券
     */
    @c4.z0_2(parameters = 0)
    public static final class GroupActivityPointCouponDestination extends Destination {
        public static final int $stable = CouponViewModel.$stable;
        public final CouponViewModel viewModel;

        public GroupActivityPointCouponDestination(CouponViewModel viewModel) {
            super(0);
            e70.m0_2.p(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        /**
         * When bit 0 of the mask is set, the current view model is kept; otherwise the passed one
         * is used.
         */
        public static GroupActivityPointCouponDestination copy$default(GroupActivityPointCouponDestination groupActivityPointCouponDestination, CouponViewModel couponViewModel, int i, Object obj) {
            if ((i & 1) != 0) {
                couponViewModel = groupActivityPointCouponDestination.viewModel;
            }
            return groupActivityPointCouponDestination.copy(couponViewModel);
        }

        public final CouponViewModel component1() {
            return this.viewModel;
        }

        public final GroupActivityPointCouponDestination copy(CouponViewModel viewModel) {
            e70.m0_2.p(viewModel, "viewModel");
            return new GroupActivityPointCouponDestination(viewModel);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupActivityPointCouponDestination)) {
                return false;
            }
            GroupActivityPointCouponDestination groupActivityPointCouponDestination = (GroupActivityPointCouponDestination) other;
            return e70.m0_2.g(this.viewModel, groupActivityPointCouponDestination.viewModel);
        }

        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "GroupActivityPointCoupon(viewModel=" + this.viewModel + ")";
        }

        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }
    }

    /**
     * 购买活动积分券
     */
    @c4.z0_2(parameters = 0)
    public static final class GroupActivityPointCouponPurchaseDestination extends Destination {
        public static final int $stable = CouponViewModel.$stable;
        public final CouponViewModel viewModel;

        public GroupActivityPointCouponPurchaseDestination(CouponViewModel viewModel) {
            super(0);
            e70.m0_2.p(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        /**
         * When bit 0 of the mask is set, the current view model is kept; otherwise the passed one
         * is used.
         */
        public static GroupActivityPointCouponPurchaseDestination copy$default(GroupActivityPointCouponPurchaseDestination groupActivityPointCouponPurchaseDestination, CouponViewModel couponViewModel, int i, Object obj) {
            if ((i & 1) != 0) {
                couponViewModel = groupActivityPointCouponPurchaseDestination.viewModel;
            }
            return groupActivityPointCouponPurchaseDestination.copy(couponViewModel);
        }

        public final CouponViewModel component1() {
            return this.viewModel;
        }

        public final GroupActivityPointCouponPurchaseDestination copy(CouponViewModel viewModel) {
            e70.m0_2.p(viewModel, "viewModel");
            return new GroupActivityPointCouponPurchaseDestination(viewModel);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupActivityPointCouponPurchaseDestination)) {
                return false;
            }
            GroupActivityPointCouponPurchaseDestination groupActivityPointCouponPurchaseDestination = (GroupActivityPointCouponPurchaseDestination) other;
            return e70.m0_2.g(this.viewModel, groupActivityPointCouponPurchaseDestination.viewModel);
        }

        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "GroupActivityPointCouponPurchase(viewModel=" + this.viewModel + ")";
        }

        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }
    }

    /**
     * 活动积分券规则
     */
    @c4.z0_2(parameters = 1)
    public static final class GroupActivityPointCouponRuleDestination extends Destination {
        public static final int $stable = 0;
        public static final GroupActivityPointCouponRuleDestination INSTANCE = new GroupActivityPointCouponRuleDestination(0);

        public GroupActivityPointCouponRuleDestination() {
            super(0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by type only, so an instance from either constructor matches INSTANCE.
            return (other instanceof GroupActivityPointCouponRuleDestination);
        }

        public int hashCode() {
            return -366549146;
        }

        public String toString() {
            return "GroupActivityPointCouponRule";
        }

        public GroupActivityPointCouponRuleDestination(int marker) {
            super(0);
        }
    }

    /**
     * 群头像预览页面
     */
    @c4.z0_2(parameters = 0)
    public static final class GroupAvatarPreviewPageDestination extends Destination {
        public static final int $stable = 8;
        public final Conversation conversation;
        public final boolean canEdit;

        /**
         * Bit 0 of the mask keeps this instance's conversation and bit 1 keeps its edit flag, in
         * place of the passed values. For example, mask 2 with a new conversation copies that
         * conversation but keeps the current flag. The last argument is not read.
         */
        public static GroupAvatarPreviewPageDestination copy$default(GroupAvatarPreviewPageDestination groupAvatarPreviewPageDestination, Conversation conversation, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                conversation = groupAvatarPreviewPageDestination.conversation;
            }
            if ((i & 2) != 0) {
                z = groupAvatarPreviewPageDestination.canEdit;
            }
            return groupAvatarPreviewPageDestination.copy(conversation, z);
        }

        public final Conversation component1() {
            return this.conversation;
        }

        /**
         * The second positional accessor returns the edit flag, matching the order of the
         * constructor arguments.
         */
        public final boolean component2() {
            return this.canEdit;
        }

        /**
         * The copy always builds a new object; the flag is a primitive and is copied by value.
         */
        public final GroupAvatarPreviewPageDestination copy(Conversation conversation, boolean canEdit) {
            e70.m0_2.p(conversation, "conversation");
            return new GroupAvatarPreviewPageDestination(conversation, canEdit);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupAvatarPreviewPageDestination)) {
                return false;
            }
            GroupAvatarPreviewPageDestination groupAvatarPreviewPageDestination = (GroupAvatarPreviewPageDestination) other;
            // Both fields take part, so the same conversation opened with and without edit rights
            // yields two distinct destinations.
            return e70.m0_2.g(this.conversation, groupAvatarPreviewPageDestination.conversation) && this.canEdit == groupAvatarPreviewPageDestination.canEdit;
        }

        public int hashCode() {
            // Boolean.hashCode is 1231 for true and 1237 for false. A conversation hash of 100
            // therefore gives 100 * 31 + 1231 = 4331 when editing is allowed and 4337 when it is
            // not.
            return (this.conversation.hashCode() * 31) + Boolean.hashCode(this.canEdit);
        }

        public String toString() {
            // The edit flag prints as true or false after the conversation's own text.
            return "GroupAvatarPreviewPage(conversation=" + this.conversation + ", canEdit=" + this.canEdit + ")";
        }

        public final Conversation getConversation() {
            return this.conversation;
        }

        public final boolean getCanEdit() {
            return this.canEdit;
        }

        public GroupAvatarPreviewPageDestination(Conversation conversation, boolean canEdit) {
            super(0);
            e70.m0_2.p(conversation, "conversation");
            // The conversation is stored as passed. Both hashCode and equals read it, so changes
            // to it show up in both.
            this.conversation = conversation;
            this.canEdit = canEdit;
        }
    }
}
