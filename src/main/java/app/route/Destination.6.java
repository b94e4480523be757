package app.route;

import app.camera.PathComposer;
import app.camera2.ConcatFormatter;
import app.common.GroupResultItem;
import app.coupon.CouponViewModel;
import java.util.List;

/**
 * Base type for navigation targets. Every subclass is final and calls super(0). Targets without
 * fields compare by type only, and targets with data compare by their fields, so two destinations
 * are equal exactly when they are the same subclass with equal field values.
 */
public abstract class Destination {

    /**
     * Target with no fields. Any two AddFriend objects are equal, whether one is INSTANCE or was
     * built through either public constructor, so callers can test with equals instead of relying
     * on the shared instance.
     */
    public static final class AddFriend extends Destination {

        /**
         * Shared instance. The int passed to this constructor is never read.
         */
        public static final Destination.AddFriend INSTANCE = new Destination.AddFriend(0);

        public AddFriend() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // With no fields to compare, the type alone decides equality.
            if (!(object instanceof Destination.AddFriend)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps every equal AddFriend object hashing alike. The value may be any
            // constant, as long as it never depends on instance state.
            return 1979538397;
        }

        @Override
        public final String toString() {
            return "AddFriend";
        }

        /**
         * The int argument is ignored. This constructor exists to build INSTANCE.
         */
        public AddFriend(int n) {
            super(0);
        }
    }

    /**
     * Target with no fields, using the same type-only equality and constant hash as AddFriend.
     */
    public static final class DiscountCouponRule extends Destination {

        public static final Destination.DiscountCouponRule INSTANCE = new Destination.DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.DiscountCouponRule)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1253396251;
        }

        @Override
        public final String toString() {
            return "DiscountCouponRule";
        }

        public DiscountCouponRule(int n) {
            super(0);
        }
    }

    public static final class Exchange extends Destination {

        public static final Destination.Exchange INSTANCE = new Destination.Exchange(0);

        public Exchange() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.Exchange)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -12532443;
        }

        @Override
        public final String toString() {
            return "Exchange";
        }

        public Exchange(int n) {
            super(0);
        }
    }

    public static final class IncomingCallRing extends Destination {

        public static final Destination.IncomingCallRing INSTANCE = new Destination.IncomingCallRing(0);

        public IncomingCallRing() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.IncomingCallRing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1546590986;
        }

        @Override
        public final String toString() {
            return "IncomingCallRing";
        }

        public IncomingCallRing(int n) {
            super(0);
        }
    }

    /**
     * Target that carries a coupon view model. Equality and hash depend on that model alone.
     */
    public static final class DorriTroServiceCouponList extends Destination {

        public final CouponViewModel viewModel;

        public DorriTroServiceCouponList(CouponViewModel couponViewModel) {
            super(0);
            this.viewModel = couponViewModel;
        }

        // Copy helper: bit 0 of the mask keeps the current view model.
        public static Destination.DorriTroServiceCouponList copy$default(Destination.DorriTroServiceCouponList dorriTroServiceCouponList, CouponViewModel couponViewModel, int n, Object object) {
            CouponViewModel couponViewModel1 = couponViewModel;
            // Bit 1 of the mask selects the existing view model. The trailing Object argument is
            // never read.
            if ((n & 1) != 0) {
                couponViewModel1 = dorriTroServiceCouponList.viewModel;
            }
            return dorriTroServiceCouponList.copy(couponViewModel1);
        }

        public final CouponViewModel component1() {
            return this.viewModel;
        }

        public final Destination.DorriTroServiceCouponList copy(CouponViewModel couponViewModel) {
            return new Destination.DorriTroServiceCouponList(couponViewModel);
        }

        public final CouponViewModel getViewModel() {
            return this.viewModel;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.DorriTroServiceCouponList)) {
                return false;
            }
            Destination.DorriTroServiceCouponList dorriTroServiceCouponList = (Destination.DorriTroServiceCouponList)object;
            if (!e70.m0_2.g(this.viewModel, dorriTroServiceCouponList.viewModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // viewModel must be non-null, because the hash is read straight from it.
            return this.viewModel.hashCode();
        }

        @Override
        public final String toString() {
            CouponViewModel couponViewModel = this.viewModel;
            return "DorriTroServiceCouponList(viewModel=" + couponViewModel + ")";
        }
    }

    public static final class DorriTroServiceRule extends Destination {

        public static final Destination.DorriTroServiceRule INSTANCE = new Destination.DorriTroServiceRule(0);

        public DorriTroServiceRule() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.DorriTroServiceRule)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1889354960;
        }

        @Override
        public final String toString() {
            return "DorriTroServiceRule";
        }

        public DorriTroServiceRule(int n) {
            super(0);
        }
    }

    /**
     * Target that previews a list of strings starting at index. Through the masked constructor,
     * both flags default to true.
     */
    public static final class PreviewPage extends Destination {

        public final int index;

        public final List<String> list;

        public final boolean canForward;

        public final boolean canSave;

        /**
         * The index is stored as given and is never checked against the list size.
         */
        public PreviewPage(int n, List<String> list, boolean z, boolean z2) {
            super(0);
            this.index = n;
            this.list = list;
            this.canForward = z;
            this.canSave = z2;
        }

        // Copy helper: each mask bit keeps the current value of one field.
        public static Destination.PreviewPage copy$default(Destination.PreviewPage previewPage, int n, List list, boolean z, boolean z2, int n2, Object object) {
            // Mask bits 1, 2, 4 and 8 select index, list, canForward and canSave in that order.
            // The trailing Object argument is never read.
            int n3 = n;
            if ((n2 & 1) != 0) {
                n3 = previewPage.index;
            }
            List list1 = list;
            if ((n2 & 2) != 0) {
                list1 = previewPage.list;
            }
            boolean z3 = z;
            if ((n2 & 4) != 0) {
                z3 = previewPage.canForward;
            }
            boolean z4 = z2;
            if ((n2 & 8) != 0) {
                z4 = previewPage.canSave;
            }
            return previewPage.copy(n3, list1, z3, z4);
        }

        public final int component1() {
            return this.index;
        }

        public final List<String> component2() {
            return this.list;
        }

        public final boolean component3() {
            return this.canForward;
        }

        public final boolean component4() {
            return this.canSave;
        }

        public final Destination.PreviewPage copy(int n, List<String> list, boolean z, boolean z2) {
            return new Destination.PreviewPage(n, list, z, z2);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.PreviewPage)) {
                return false;
            }
            Destination.PreviewPage previewPage = (Destination.PreviewPage)object;
            // All four fields take part, and a difference in any one makes the pages unequal.
            if (this.index != previewPage.index) {
                return false;
            }
            if (!e70.m0_2.g(this.list, previewPage.list)) {
                return false;
            }
            if (this.canForward != previewPage.canForward) {
                return false;
            }
            return this.canSave == previewPage.canSave;
        }

        public final boolean getCanForward() {
            return this.canForward;
        }

        public final boolean getCanSave() {
            return this.canSave;
        }

        @Override
        public final int hashCode() {
            // The hash starts from index * 31, so index 2 gives 62. The list and canForward are
            // folded in with the multiplier 31. canSave, the last field, is added without a
            // further multiply.
            int n = Integer.hashCode(this.index) * 31;
            int n2 = GroupResultItem.combineHash(this.list, n, 31);
            int n3 = androidx.compose.animation.y2_2.a(this.canForward, n2, 31);
            return Boolean.hashCode(this.canSave) + n3;
        }

        public final int getIndex() {
            return this.index;
        }

        public final List<String> getList() {
            return this.list;
        }

        @Override
        public final String toString() {
            int n = this.index;
            List list = this.list;
            boolean z = this.canForward;
            boolean z2 = this.canSave;
            return "PreviewPage(index=" + n + ", list=" + list + ", canForward=" + z + ", canSave=" + z2 + ")";
        }

        // Default-argument constructor: mask bits 4 and 8 default the flags to true.
        public PreviewPage(int n, List list, boolean z, boolean z2, int n2, e70.x_2 marker) {
            // Only the two flags have defaults. Index and list always come from the arguments, and
            // the marker is never read. Bits 4 and 8 here are the same bits copy$default uses for
            // these two fields.
            this(n, list, (n2 & 4) != 0 ? true : z, (n2 & 8) != 0 ? true : z2);
        }
    }

    /**
     * Target with no fields. Equality is by type only and the hash is constant.
     */
    public static final class PrivacySettings extends Destination {

        public static final Destination.PrivacySettings INSTANCE = new Destination.PrivacySettings(0);

        public PrivacySettings() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.PrivacySettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2096791927;
        }

        @Override
        public final String toString() {
            return "PrivacySettings";
        }

        public PrivacySettings(int n) {
            super(0);
        }
    }

    /**
     * Target with no fields. Equality is by type only and the hash is constant.
     */
    public static final class Privilege extends Destination {

        public static final Destination.Privilege INSTANCE = new Destination.Privilege(0);

        public Privilege() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.Privilege)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 775593967;
        }

        @Override
        public final String toString() {
            return "Privilege";
        }

        public Privilege(int n) {
            super(0);
        }
    }

    /**
     * Target for a single product, identified by id.
     */
    public static final class Product extends Destination {

        public final String id;

        public Product(String str) {
            super(0);
            this.id = str;
        }

        // Copy helper: bit 0 of the mask keeps the current id.
        public static Destination.Product copy$default(Destination.Product product, String str, int n, Object object) {
            String str1 = str;
            // Bit 1 of the mask selects the existing id. The trailing Object argument is never
            // read.
            if ((n & 1) != 0) {
                str1 = product.id;
            }
            return product.copy(str1);
        }

        public final String component1() {
            return this.id;
        }

        public final Destination.Product copy(String str) {
            return new Destination.Product(str);
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.Product)) {
                return false;
            }
            Destination.Product product = (Destination.Product)object;
            if (!e70.m0_2.g(this.id, product.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id must be non-null, because the hash is read straight from it.
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return ConcatFormatter.concat("Product(id=", this.id, ")");
        }
    }

    /**
     * Target with no fields. Like the other profile targets below, equality is by type only and
     * the hash is constant.
     */
    public static final class ProfileBackgroundSelect extends Destination {

        public static final Destination.ProfileBackgroundSelect INSTANCE = new Destination.ProfileBackgroundSelect(0);

        public ProfileBackgroundSelect() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileBackgroundSelect)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1164747695;
        }

        @Override
        public final String toString() {
            return "ProfileBackgroundSelect";
        }

        public ProfileBackgroundSelect(int n) {
            super(0);
        }
    }

    public static final class ProfileDetail extends Destination {

        public static final Destination.ProfileDetail INSTANCE = new Destination.ProfileDetail(0);

        public ProfileDetail() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1279051160;
        }

        @Override
        public final String toString() {
            return "ProfileDetail";
        }

        public ProfileDetail(int n) {
            super(0);
        }
    }

    public static final class ProfileNicknameEdit extends Destination {

        public static final Destination.ProfileNicknameEdit INSTANCE = new Destination.ProfileNicknameEdit(0);

        public ProfileNicknameEdit() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileNicknameEdit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1997078431;
        }

        @Override
        public final String toString() {
            return "ProfileNicknameEdit";
        }

        public ProfileNicknameEdit(int n) {
            super(0);
        }
    }

    public static final class ProfileRegionSelect extends Destination {

        public static final Destination.ProfileRegionSelect INSTANCE = new Destination.ProfileRegionSelect(0);

        public ProfileRegionSelect() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileRegionSelect)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -702571241;
        }

        @Override
        public final String toString() {
            return "ProfileRegionSelect";
        }

        public ProfileRegionSelect(int n) {
            super(0);
        }
    }

    public static final class ProfileSignatureEdit extends Destination {

        public static final Destination.ProfileSignatureEdit INSTANCE = new Destination.ProfileSignatureEdit(0);

        public ProfileSignatureEdit() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileSignatureEdit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 812090299;
        }

        @Override
        public final String toString() {
            return "ProfileSignatureEdit";
        }

        public ProfileSignatureEdit(int n) {
            super(0);
        }
    }

    public static final class ProfileTags extends Destination {

        public static final Destination.ProfileTags INSTANCE = new Destination.ProfileTags(0);

        public ProfileTags() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ProfileTags)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2054060256;
        }

        @Override
        public final String toString() {
            return "ProfileTags";
        }

        public ProfileTags(int n) {
            super(0);
        }
    }

    public static final class PurchaseHistory extends Destination {

        public static final Destination.PurchaseHistory INSTANCE = new Destination.PurchaseHistory(0);

        public PurchaseHistory() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.PurchaseHistory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -435140847;
        }

        @Override
        public final String toString() {
            return "PurchaseHistory";
        }

        public PurchaseHistory(int n) {
            super(0);
        }
    }

    /**
     * Target for a QR code screen. targetId and targetType are needed by hashCode, while title may
     * be null.
     */
    public static final class QRCode extends Destination {

        public final String targetId;

        public final CacheManageViewModel targetType;

        public final String title;

        public QRCode(String str, CacheManageViewModel cacheManageViewModel, String str2) {
            super(0);
            this.targetId = str;
            this.targetType = cacheManageViewModel;
            this.title = str2;
        }

        // Copy helper: each mask bit keeps the current value of one field.
        public static Destination.QRCode copy$default(Destination.QRCode qRCode, String str, CacheManageViewModel cacheManageViewModel, String str2, int n, Object object) {
            // Mask bits 1, 2 and 4 select targetId, targetType and title in that order. The
            // trailing Object argument is never read.
            String str3 = str;
            if ((n & 1) != 0) {
                str3 = qRCode.targetId;
            }
            CacheManageViewModel cacheManageViewModel1 = cacheManageViewModel;
            if ((n & 2) != 0) {
                cacheManageViewModel1 = qRCode.targetType;
            }
            String str4 = str2;
            if ((n & 4) != 0) {
                str4 = qRCode.title;
            }
            return qRCode.copy(str3, cacheManageViewModel1, str4);
        }

        public final String component1() {
            return this.targetId;
        }

        public final CacheManageViewModel component2() {
            return this.targetType;
        }

        public final String component3() {
            return this.title;
        }

        public final Destination.QRCode copy(String str, CacheManageViewModel cacheManageViewModel, String str2) {
            return new Destination.QRCode(str, cacheManageViewModel, str2);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.QRCode)) {
                return false;
            }
            Destination.QRCode qRCode = (Destination.QRCode)object;
            if (!e70.m0_2.g(this.targetId, qRCode.targetId)) {
                return false;
            }
            // targetType is compared by reference, not through equals.
            if (this.targetType != qRCode.targetType) {
                return false;
            }
            if (!e70.m0_2.g(this.title, qRCode.title)) {
                return false;
            }
            return true;
        }

        public final String getTargetId() {
            return this.targetId;
        }

        public final CacheManageViewModel getTargetType() {
            return this.targetType;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final int hashCode() {
            // The hash is (targetId hash * 31 + targetType hash) * 31 + title hash. A null title
            // adds 0, so with hashes 1 and 2 and no title the result is (31 + 2) * 31 = 1023.
            // targetId and targetType must be non-null.
            int n = this.targetId.hashCode() * 31;
            int n2 = (this.targetType.hashCode() + n) * 31;
            String string = this.title;
            return n2 + (string == null ? 0 : string.hashCode());
        }

        @Override
        public final String toString() {
            String string = this.targetId;
            CacheManageViewModel cacheManageViewModel = this.targetType;
            String string2 = this.title;
            return PathComposer.finish(new StringBuilder("QRCode(targetId=").append(string).append(", targetType=").append(cacheManageViewModel)
                    .append(", title="), string2, ")");
        }

        // Default-argument constructor: mask bit 4 defaults the title to null.
        public QRCode(String str, CacheManageViewModel cacheManageViewModel, String str2, int n, e70.x_2 marker) {
            // Only title has a default. targetId and targetType always pass through, and the
            // marker is never read.
            this(str, cacheManageViewModel, (n & 4) != 0 ? null : str2);
        }
    }

    /**
     * Target with no fields. Equality is by type only and the hash is constant.
     */
    public static final class RealNameVerified extends Destination {

        public static final Destination.RealNameVerified INSTANCE = new Destination.RealNameVerified(0);

        public RealNameVerified() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.RealNameVerified)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1159296973;
        }

        @Override
        public final String toString() {
            return "RealNameVerified";
        }

        public RealNameVerified(int n) {
            super(0);
        }
    }

    /**
     * Target for name verification, optionally carrying a coupon number.
     */
    public static final class RealNameVerify extends Destination {

        public final String couponNo;

        public RealNameVerify() {
            // This sets mask bit 1, so couponNo becomes "" rather than null.
            this(null, 1, null);
        }

        // Copy helper: bit 0 of the mask keeps the current coupon number.
        public static Destination.RealNameVerify copy$default(Destination.RealNameVerify realNameVerify, String str, int n, Object object) {
            String str1 = str;
            // Bit 1 of the mask selects the existing coupon number. The trailing Object argument
            // is never read.
            if ((n & 1) != 0) {
                str1 = realNameVerify.couponNo;
            }
            return realNameVerify.copy(str1);
        }

        public final String component1() {
            return this.couponNo;
        }

        public final Destination.RealNameVerify copy(String str) {
            return new Destination.RealNameVerify(str);
        }

        public final String getCouponNo() {
            return this.couponNo;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.RealNameVerify)) {
                return false;
            }
            Destination.RealNameVerify realNameVerify = (Destination.RealNameVerify)object;
            if (!e70.m0_2.g(this.couponNo, realNameVerify.couponNo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // couponNo must be non-null here. The no-argument and masked constructors ensure that,
            // but the single-String constructor stores whatever it is given.
            return this.couponNo.hashCode();
        }

        @Override
        public final String toString() {
            return ConcatFormatter.concat("RealNameVerify(couponNo=", this.couponNo, ")");
        }

        /**
         * The argument is stored as is, including null.
         */
        public RealNameVerify(String str) {
            super(0);
            this.couponNo = str;
        }

        // Default-argument constructor: mask bit 1 defaults the coupon number to "".
        public RealNameVerify(String str, int n, e70.x_2 marker) {
            this((n & 1) != 0 ? "" : str);
        }
    }

    /**
     * Target with no fields. Equality is by type only and the hash is constant.
     */
    public static final class ReceiveMsgNotification extends Destination {

        public static final Destination.ReceiveMsgNotification INSTANCE = new Destination.ReceiveMsgNotification(0);

        public ReceiveMsgNotification() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.ReceiveMsgNotification)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1242375893;
        }

        @Override
        public final String toString() {
            return "ReceiveMsgNotification";
        }

        public ReceiveMsgNotification(int n) {
            super(0);
        }
    }

    /**
     * Target with no fields. Equality is by type only and the hash is constant.
     */
    public static final class Register extends Destination {

        public static final Destination.Register INSTANCE = new Destination.Register(0);

        public Register() {
            super(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Destination.Register)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1602446757;
        }

        @Override
        public final String toString() {
            return "Register";
        }

        public Register(int n) {
            super(0);
        }
    }
}
