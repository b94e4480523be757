package app.route;

import com.talbezo.zhiliao.data.entity.PremiumNumberEntity;
import com.talbezo.zhiliao.data.entity.ToStringBuilderFactory;
import app.coupon.CouponViewModel;

/**
 * Each variant without fields has a public INSTANCE, a public no-argument constructor and a
 * constructor taking an ignored int. More than one object of such a variant can exist, so equality
 * for them is by class alone and their hash code is a fixed number.
 */
@c4.z0_2(parameters = 1)
public abstract class Destination {

    @c4.z0_2(parameters = 1)
    public static final class AboutUs extends Destination {

        /**
         * Zero here, as in every variant shown without fields. The variants holding a
         * CouponViewModel or PremiumNumberEntity take the value from that type instead.
         */
        public static final int stableMarker = 0;
        @le0.l_2
        public static final AboutUs INSTANCE = new AboutUs();

        public AboutUs() {
            // Every variant passes 0 to the Destination constructor.
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            // Any AboutUs equals any other AboutUs, so compare with equals and not by identity
            // against INSTANCE. A second object from the public constructors would fail the
            // identity test.
            if (!(other instanceof AboutUs)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which holds for every pair of
            // AboutUs objects. The other field-less variants follow the same rule with their own
            // constant.
            return -289447991;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AboutUs";
        }

        /**
         * marker is never read; the result has the same state as the no-argument constructor. The
         * same holds for the int constructor of every field-less variant.
         */
        public AboutUs(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class CreateVeltaVanText extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final CreateVeltaVanText INSTANCE = new CreateVeltaVanText();

        public CreateVeltaVanText() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof CreateVeltaVanText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 978937967;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "CreateVeltaVanText";
        }

        public CreateVeltaVanText(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class DiscountCouponRule extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule();

        public DiscountCouponRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof DiscountCouponRule)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1253396251;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "DiscountCouponRule";
        }

        public DiscountCouponRule(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class Exchange extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final Exchange INSTANCE = new Exchange();

        public Exchange() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof Exchange)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -12532443;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Exchange";
        }

        public Exchange(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 0)
    public static final class GroupDorriTroServiceCouponList extends Destination {

        /**
         * Taken from CouponViewModel.stableMarker, the type of the only field, rather than fixed
         * at 0.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;

        @le0.l_2
        public final CouponViewModel viewModel;

        public GroupDorriTroServiceCouponList(@le0.l_2 CouponViewModel viewModel2) {
            super(0);
            e70.m0_2.p(viewModel2, "viewModel");
            this.viewModel = viewModel2;
        }

        public static GroupDorriTroServiceCouponList copy$default(
            GroupDorriTroServiceCouponList instance,
            CouponViewModel viewModel2,
            int mask,
            Object marker) {
            // Bit 1 of mask keeps the instance's viewModel and ignores viewModel2. With mask 0 the
            // argument is used. marker is never read.
            return instance.copy((mask & 1) != 0 ? instance.viewModel : viewModel2);
        }

        @le0.l_2
        public final CouponViewModel component1() {
            return viewModel;
        }

        @le0.l_2
        public final GroupDorriTroServiceCouponList copy(@le0.l_2 CouponViewModel viewModel2) {
            e70.m0_2.p(viewModel2, "viewModel");
            return new GroupDorriTroServiceCouponList(viewModel2);
        }

        @le0.l_2
        public final CouponViewModel getViewModel() {
            return viewModel;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GroupDorriTroServiceCouponList)) return false;
            GroupDorriTroServiceCouponList otherCoupon = (GroupDorriTroServiceCouponList) other;
            if (!e70.m0_2.g(viewModel, otherCoupon.viewModel)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only viewModel, the same single field that equals compares, so equal
            // destinations always hash alike.
            return viewModel.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GroupDorriTroServiceCouponList(viewModel=" + viewModel + ")";
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GroupDorriTroServiceRule extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final GroupDorriTroServiceRule INSTANCE = new GroupDorriTroServiceRule();

        public GroupDorriTroServiceRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GroupDorriTroServiceRule)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2110801163;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GroupDorriTroServiceRule";
        }

        public GroupDorriTroServiceRule(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GroupProfileSettings extends Destination {

        public static final int stableMarker = 0;

        @le0.l_2
        public final String groupId;

        public GroupProfileSettings(@le0.l_2 String groupId2) {
            super(0);
            e70.m0_2.p(groupId2, "groupId");
            this.groupId = groupId2;
        }

        public static GroupProfileSettings copy$default(
            GroupProfileSettings instance,
            String groupId2,
            int mask,
            Object marker) {
            // Bit 1 of mask keeps the instance's groupId and ignores groupId2. With mask 0 the
            // argument is used. marker is never read.
            return instance.copy((mask & 1) != 0 ? instance.groupId : groupId2);
        }

        @le0.l_2
        public final String component1() {
            return groupId;
        }

        @le0.l_2
        public final GroupProfileSettings copy(@le0.l_2 String groupId2) {
            e70.m0_2.p(groupId2, "groupId");
            return new GroupProfileSettings(groupId2);
        }

        @le0.l_2
        public final String getGroupId() {
            return groupId;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GroupProfileSettings)) return false;
            GroupProfileSettings otherSettings = (GroupProfileSettings) other;
            if (!e70.m0_2.g(groupId, otherSettings.groupId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Two GroupProfileSettings with the same groupId text are equal and hash alike,
            // whatever objects they came from.
            return groupId.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return r0.o0_2.a("GroupProfileSettings(groupId=", groupId, ")");
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GroupRecommendRule extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final GroupRecommendRule INSTANCE = new GroupRecommendRule();

        public GroupRecommendRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GroupRecommendRule)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 244005403;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GroupRecommendRule";
        }

        public GroupRecommendRule(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GrowthGuide extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final GrowthGuide INSTANCE = new GrowthGuide();

        public GrowthGuide() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GrowthGuide)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1827979059;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GrowthGuide";
        }

        public GrowthGuide(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GrowthLevel extends Destination {

        public static final int stableMarker = 0;

        @le0.l_2
        public final String portrait;

        @le0.l_2
        public final String userName;

        @le0.l_2
        public final String vipStatus;
        public final int level;

        public GrowthLevel(
            @le0.l_2 String portrait2,
            @le0.l_2 String userName2,
            @le0.l_2 String vipStatus2,
            int level) {
            super(0);
            e70.m0_2.p(portrait2, "portrait");
            e70.m0_2.p(userName2, "userName");
            e70.m0_2.p(vipStatus2, "vipStatus");
            this.portrait = portrait2;
            this.userName = userName2;
            this.vipStatus = vipStatus2;
            this.level = level;
        }

        // Takes each field whose bit is set in mask from the given instance.
        public static /* synthetic */ GrowthLevel copy$default(
            GrowthLevel growthLevel,
            String portrait,
            String userName,
            String vipStatus,
            int level,
            int mask,
            Object marker
        ) {
            // Example: mask 5 sets bits 1 and 4, so portrait and vipStatus come from growthLevel
            // while userName and level come from the arguments. marker is never read.
            if ((mask & 1) != 0) {
                portrait = growthLevel.portrait;
            }
            if ((mask & 2) != 0) {
                userName = growthLevel.userName;
            }
            if ((mask & 4) != 0) {
                vipStatus = growthLevel.vipStatus;
            }
            if ((mask & 8) != 0) {
                level = growthLevel.level;
            }
            return growthLevel.copy(portrait, userName, vipStatus, level);
        }

        @le0.l_2
        public final String component1() {
            return portrait;
        }

        @le0.l_2
        public final String component2() {
            return userName;
        }

        @le0.l_2
        public final String component3() {
            return vipStatus;
        }

        public final int component4() {
            return level;
        }

        @le0.l_2
        public final GrowthLevel copy(
            @le0.l_2 String portrait2,
            @le0.l_2 String userName2,
            @le0.l_2 String vipStatus2,
            int level) {
            e70.m0_2.p(portrait2, "portrait");
            e70.m0_2.p(userName2, "userName");
            e70.m0_2.p(vipStatus2, "vipStatus");
            return new GrowthLevel(portrait2, userName2, vipStatus2, level);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GrowthLevel)) return false;
            GrowthLevel otherLevel = (GrowthLevel) other;
            if (!e70.m0_2.g(portrait, otherLevel.portrait)) return false;
            if (!e70.m0_2.g(userName, otherLevel.userName)) return false;
            if (!e70.m0_2.g(vipStatus, otherLevel.vipStatus)) return false;
            // level is checked last, after all three strings have matched.
            if (level == otherLevel.level) return true;
            return false;
        }

        public final int getLevel() {
            return level;
        }

        @le0.l_2
        public final String getPortrait() {
            return portrait;
        }

        @Override
        public int hashCode() {
            int hash = portrait.hashCode() * 31;
            int hashUser = f3.k0_2.a(userName, hash, 31);
            int hashStatus = f3.k0_2.a(vipStatus, hashUser, 31);
            // level is added without a further multiplication, and Integer.hashCode(level) is
            // level itself. So two objects whose strings match but whose levels are 3 and 4 differ
            // by exactly 1 in the hash.
            return Integer.hashCode(level) + hashStatus;
        }

        @le0.l_2
        public final String getUserName() {
            return userName;
        }

        @le0.l_2
        public final String getVipStatus() {
            return vipStatus;
        }

        @Override
        @le0.l_2
        public String toString() {
            String portraitText = portrait;
            String userNameText = userName;
            String vipStatusText = vipStatus;
            int levelValue = level;
            return r6.b_2.a(
                    "GrowthLevel(portrait=", portraitText, ", userName=", userNameText, ", vipStatus=")
                .append(vipStatusText)
                .append(", level=")
                .append(levelValue)
                .append(")")
                .toString();
        }

        // Level defaults to 0 when bit 8 is set in mask.
        public GrowthLevel(String portrait, String userName, String vipStatus, int level, int mask, e70.x_2 marker) {
            // Only bit 8 is checked, and the three strings are passed through as given. With mask
            // 8 and level 5 the result has level 0; with mask 0 it keeps 5.
            this(portrait, userName, vipStatus, (mask & 8) != 0 ? 0 : level);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GrowthRule extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final GrowthRule INSTANCE = new GrowthRule();

        public GrowthRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GrowthRule)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1187631131;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GrowthRule";
        }

        public GrowthRule(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class GrowthValue extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final GrowthValue INSTANCE = new GrowthValue();

        public GrowthValue() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof GrowthValue)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1841239464;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "GrowthValue";
        }

        public GrowthValue(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class Home extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final Home INSTANCE = new Home();

        public Home() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof Home)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1468005601;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Home";
        }

        public Home(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 0)
    public static final class IdCategoryList extends Destination {

        /**
         * Taken from CouponViewModel.stableMarker, not fixed at 0, because couponViewModel is of
         * that type.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;
        public final long categoryId;

        @le0.l_2
        public final String categoryTitle;
        public final int targetType;

        @le0.m_2
        public final CouponViewModel couponViewModel;

        public IdCategoryList(
            long categoryId2,
            @le0.l_2 String categoryTitle2,
            int targetType,
            @le0.m_2 CouponViewModel couponViewModel2) {
            super(0);
            // Only categoryTitle goes through e70.m0_2.p. couponViewModel may be null, and
            // hashCode and toString both accept that.
            e70.m0_2.p(categoryTitle2, "categoryTitle");
            this.categoryId = categoryId2;
            this.categoryTitle = categoryTitle2;
            this.targetType = targetType;
            this.couponViewModel = couponViewModel2;
        }

        // Takes each field whose bit is set in mask from the given instance.
        public static /* synthetic */ IdCategoryList copy$default(
            IdCategoryList idCategoryList,
            long categoryId,
            String categoryTitle,
            int targetType,
            CouponViewModel couponViewModel,
            int mask,
            Object marker
        ) {
            // With mask 15 every field comes from idCategoryList, giving an equal copy. With mask
            // 0 every argument is used as passed. marker is never read.
            if ((mask & 1) != 0) {
                categoryId = idCategoryList.categoryId;
            }
            if ((mask & 2) != 0) {
                categoryTitle = idCategoryList.categoryTitle;
            }
            if ((mask & 4) != 0) {
                targetType = idCategoryList.targetType;
            }
            if ((mask & 8) != 0) {
                couponViewModel = idCategoryList.couponViewModel;
            }
            return idCategoryList.copy(categoryId, categoryTitle, targetType, couponViewModel);
        }

        public final long component1() {
            return categoryId;
        }

        @le0.l_2
        public final String component2() {
            return categoryTitle;
        }

        public final int component3() {
            return targetType;
        }

        @le0.m_2
        public final CouponViewModel component4() {
            return couponViewModel;
        }

        @le0.l_2
        public final IdCategoryList copy(
            long categoryId2,
            @le0.l_2 String categoryTitle2,
            int targetType,
            @le0.m_2 CouponViewModel couponViewModel) {
            e70.m0_2.p(categoryTitle2, "categoryTitle");
            return new IdCategoryList(categoryId2, categoryTitle2, targetType, couponViewModel);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof IdCategoryList)) return false;
            IdCategoryList otherList = (IdCategoryList) other;
            // categoryId is compared as a whole long. Ids that collide in hashCode are still told
            // apart here.
            if (categoryId != otherList.categoryId) return false;
            if (!e70.m0_2.g(categoryTitle, otherList.categoryTitle)) return false;
            if (targetType != otherList.targetType) return false;
            if (!e70.m0_2.g(couponViewModel, otherList.couponViewModel)) return false;
            return true;
        }

        public final long getCategoryId() {
            return categoryId;
        }

        @le0.l_2
        public final String getCategoryTitle() {
            return categoryTitle;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the 64-bit id to 32 bits by xor of its halves. Example: ids 0
            // and 4294967297 both fold to 0, so such pairs share hash buckets.
            int hash = Long.hashCode(categoryId) * 31;
            int hashTitle = f3.k0_2.a(categoryTitle, hash, 31);
            int hashType = f2.q1_2.a(targetType, hashTitle, 31);
            CouponViewModel viewModelValue = couponViewModel;
            // A null coupon view model adds 0, so hashing never calls a method on it.
            return hashType + (viewModelValue == null ? 0 : viewModelValue.hashCode());
        }

        @le0.m_2
        public final CouponViewModel getCouponViewModel() {
            return couponViewModel;
        }

        public final int getTargetType() {
            return targetType;
        }

        @Override
        @le0.l_2
        public String toString() {
            long categoryIdValue = categoryId;
            String categoryTitleText = categoryTitle;
            int targetTypeValue = targetType;
            CouponViewModel viewModelValue = couponViewModel;
            return ToStringBuilderFactory.create(
                    "IdCategoryList(categoryId=",
                    categoryIdValue,
                    ", categoryTitle=",
                    categoryTitleText)
                .append(", targetType=")
                .append(targetTypeValue)
                .append(", couponViewModel=")
                .append(viewModelValue)
                .append(")")
                .toString();
        }

        // Target type defaults to 1 (bit 4 in mask), the coupon view model to null (bit 8).
        public IdCategoryList(long categoryId, String categoryTitle, int targetType, CouponViewModel couponViewModel,
                int mask, e70.x_2 marker) {
            // Bits 1 and 2 are not looked at, so categoryId and categoryTitle always come from the
            // arguments. Example: mask 12 with targetType 7 gives targetType 1 and a null coupon
            // view model.
            this(categoryId, categoryTitle, (mask & 4) != 0 ? 1 : targetType, (mask & 8) != 0 ? null : couponViewModel);
        }
    }

    @c4.z0_2(parameters = 0)
    public static final class IdDetail extends Destination {

        /**
         * Taken from PremiumNumberEntity.$stable, the type of item, rather than fixed at 0.
         */
        public static final int stableMarker = PremiumNumberEntity.$stable;

        @le0.l_2
        public final PremiumNumberEntity item;

        public IdDetail(@le0.l_2 PremiumNumberEntity item2) {
            super(0);
            e70.m0_2.p(item2, "item");
            this.item = item2;
        }

        public static /* synthetic */ IdDetail copy$default(
            IdDetail idDetail,
            PremiumNumberEntity premiumNumberEntity,
            int mask,
            Object marker
        ) {
            // Bit 1 of mask keeps the current item and ignores premiumNumberEntity. With mask 0
            // the argument is used. marker is never read.
            if ((mask & 1) != 0) {
                premiumNumberEntity = idDetail.item;
            }
            return idDetail.copy(premiumNumberEntity);
        }

        @le0.l_2
        public final PremiumNumberEntity component1() {
            return item;
        }

        @le0.l_2
        public final IdDetail copy(@le0.l_2 PremiumNumberEntity item2) {
            e70.m0_2.p(item2, "item");
            return new IdDetail(item2);
        }

        @le0.l_2
        public final PremiumNumberEntity getItem() {
            return item;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof IdDetail)) return false;
            IdDetail otherDetail = (IdDetail) other;
            if (!e70.m0_2.g(item, otherDetail.item)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only item, the single field equals compares.
            return item.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "IdDetail(item=" + item + ")";
        }
    }

    @c4.z0_2(parameters = 0)
    public static final class IdStore extends Destination {

        /**
         * Taken from CouponViewModel.stableMarker because couponViewModel is of that type.
         */
        public static final int stableMarker = CouponViewModel.stableMarker;

        public final int targetType;

        @le0.m_2
        public final CouponViewModel couponViewModel;

        // Target type 1 and no coupon view model.
        public IdStore() {
            // Mask 3 sets both bit 1 and bit 2, so the 0 and null passed here are replaced by the
            // defaults of the masked constructor.
            this(0, null, 3, null);
        }

        public static /* synthetic */ IdStore copy$default(
            IdStore idStore,
            int targetType,
            CouponViewModel couponViewModel,
            int mask,
            Object marker
        ) {
            // Bit 1 keeps targetType and bit 2 keeps the coupon view model; a set bit ignores the
            // matching argument. With mask 3 the copy equals idStore. marker is never read.
            if ((mask & 1) != 0) {
                targetType = idStore.targetType;
            }
            if ((mask & 2) != 0) {
                couponViewModel = idStore.couponViewModel;
            }
            return idStore.copy(targetType, couponViewModel);
        }

        public final int component1() {
            return targetType;
        }

        @le0.m_2
        public final CouponViewModel component2() {
            return couponViewModel;
        }

        @le0.l_2
        public final IdStore copy(int targetType, @le0.m_2 CouponViewModel couponViewModel) {
            // Unlike the other copy methods, nothing here is passed to e70.m0_2.p; both arguments
            // go straight to the constructor.
            return new IdStore(targetType, couponViewModel);
        }

        @le0.m_2
        public final CouponViewModel getCouponViewModel() {
            return couponViewModel;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof IdStore)) return false;
            IdStore otherStore = (IdStore) other;
            if (targetType != otherStore.targetType) return false;
            if (!e70.m0_2.g(couponViewModel, otherStore.couponViewModel)) return false;
            return true;
        }

        public final int getTargetType() {
            return targetType;
        }

        @Override
        public int hashCode() {
            int hash = Integer.hashCode(targetType) * 31;
            CouponViewModel viewModelValue = couponViewModel;
            // A null view model adds 0. Example: targetType 1 with no view model hashes to 31, the
            // value an IdStore made by the no-argument constructor gets.
            return hash + (viewModelValue == null ? 0 : viewModelValue.hashCode());
        }

        @Override
        @le0.l_2
        public String toString() {
            return "IdStore(targetType=" + targetType + ", couponViewModel=" + couponViewModel + ")";
        }

        public IdStore(int targetType, @le0.m_2 CouponViewModel couponViewModel2) {
            super(0);
            // Neither argument goes through e70.m0_2.p; targetType is stored as given and a null
            // view model is accepted.
            this.targetType = targetType;
            this.couponViewModel = couponViewModel2;
        }

        // Target type defaults to 1 (bit 1 in mask), the coupon view model to null (bit 2).
        public IdStore(int targetType, CouponViewModel couponViewModel, int mask, e70.x_2 marker) {
            // Example: mask 2 with targetType 5 gives targetType 5 and a null view model. Mask 0
            // keeps both arguments as passed.
            this((mask & 1) != 0 ? 1 : targetType, (mask & 2) != 0 ? null : couponViewModel);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class IncomingCallRing extends Destination {

        /**
         * This variant names its zero typeId, not stableMarker as the other variants do.
         */
        public static final int typeId = 0;

        @le0.l_2
        public static final IncomingCallRing INSTANCE = new IncomingCallRing();

        public IncomingCallRing() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            // As with the other field-less variants, any IncomingCallRing equals any other one, so
            // INSTANCE is not the only equal object.
            if (!(other instanceof IncomingCallRing)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1546590986;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "IncomingCallRing";
        }

        public IncomingCallRing(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class InviteActivityRule extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final InviteActivityRule INSTANCE = new InviteActivityRule();

        public InviteActivityRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof InviteActivityRule)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1781987542;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "InviteActivityRule";
        }

        public InviteActivityRule(int marker) {
            super(0);
        }
    }

    @c4.z0_2(parameters = 1)
    public static final class InviteFriend extends Destination {

        public static final int stableMarker = 0;
        @le0.l_2
        public static final InviteFriend INSTANCE = new InviteFriend();

        public InviteFriend() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) return true;
            if (!(other instanceof InviteFriend)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -551165687;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "InviteFriend";
        }

        public InviteFriend(int marker) {
            super(0);
        }
    }
}
