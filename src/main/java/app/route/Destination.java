/*
 * Models navigation targets as nested final subclasses of an abstract base that has no state of
 * its own. Pages without arguments expose a shared INSTANCE, compare equal by type alone and
 * return a fixed hash. Pages with arguments hold them in final fields, such as a freeze id and
 * mobile number, an app-lock action and SMS code, or avatar paths, titles, a callback and a
 * conversation. Those pages compare, hash and print by their fields, and copy builds a new
 * instance instead of changing one. Every subclass reaches the base through super(0), whose int is
 * discarded.
 */
package app.route;

import app.applock.AppLockAction;
import cn.wildfirechat.model.Conversation;
import com.talbezo.zhiliao.data.entity.ToStringBuilderFactory;
import app.text.LogFormatter;
import app.textfield.HashCombiner;
import app.camera2.ConcatFormatter;

// Route destinations; each nested type stands for one page.
@c4.z0_2(parameters = 1)
public abstract class Destination {

    /**
     * First of the pages without arguments. It holds no state, so the shared INSTANCE can be
     * reused instead of building a new object. The public no-arg constructor still exists, and it
     * yields an object equal to INSTANCE.
     */
    @c4.z0_2(parameters = 1)
    public static final class CreateVeltaVanText extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.CreateVeltaVanText INSTANCE = new Destination.CreateVeltaVanText(0);

        public CreateVeltaVanText() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            // Any two CreateVeltaVanText objects are equal, not only INSTANCE. The type check
            // alone decides, so a page built with either constructor matches the shared INSTANCE.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.CreateVeltaVanText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash matches the type-only equals. Every CreateVeltaVanText equals every
            // other one, so all of them must hash alike, and a constant gives that. Any other
            // constant keeps the contract as long as it does not depend on instance state.
            return 978937967;
        }

        @Override
        @le0.l_2
        public String toString() {
            // Returns the bare type name with no argument list, since the page carries none.
            return "CreateVeltaVanText";
        }

        public CreateVeltaVanText(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments on the same pattern as CreateVeltaVanText: a shared INSTANCE,
     * type-only equality and a constant hash.
     */
    @c4.z0_2(parameters = 1)
    public static final class DiscountCouponRule extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.DiscountCouponRule INSTANCE = new Destination.DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.DiscountCouponRule)) {
                return false;
            }
            // Reaching here means the other object is a DiscountCouponRule. With no fields to
            // compare, the type match alone makes the two equal.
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

        public DiscountCouponRule(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments. Its equals, hashCode and toString give the same result whichever
     * constructor built the object.
     */
    @c4.z0_2(parameters = 1)
    public static final class Exchange extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.Exchange INSTANCE = new Destination.Exchange(0);

        public Exchange() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.Exchange)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash paired with type-only equality. If two page types share a hash value,
            // lookups only lose speed, because equals still tells the types apart.
            return -12532443;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Exchange";
        }

        public Exchange(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments. Callers can reuse INSTANCE, and a freshly constructed object still
     * compares equal to it.
     */
    @c4.z0_2(parameters = 1)
    public static final class IncomingCallRing extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.IncomingCallRing INSTANCE = new Destination.IncomingCallRing(0);

        public IncomingCallRing() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            // Any other Destination type fails this check, even one that also has no arguments. An
            // IncomingCallRing therefore never equals, for example, an AboutUs.
            if (!(other instanceof Destination.IncomingCallRing)) {
                return false;
            }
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

        public IncomingCallRing(int ignored) {
            super(0);
        }
    }

    /**
     * Each nested type declares its own STABILITY, which hides this one.
     * Destination.AboutUs.STABILITY therefore reads the nested value, not this field.
     */
    public static final int STABILITY = 0;

    /**
     * Both base constructors are empty. Every subclass calls the int form with 0, and that
     * argument is dropped here.
     */
    public Destination() {}

    public Destination(int ignored) {}

    /**
     * Page without arguments under the same contract: type-only equality, a constant hash, and a
     * toString equal to the type name.
     */
    @c4.z0_2(parameters = 1)
    public static final class AboutUs extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AboutUs INSTANCE = new Destination.AboutUs(0);

        public AboutUs() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AboutUs)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -289447991;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AboutUs";
        }

        public AboutUs(int ignored) {
            super(0);
        }
    }

    /**
     * Page keyed by a freeze id and a mobile number. Both fields are final and set once, so equals
     * and hashCode give the same answers for the life of the object. hashCode dereferences mobile,
     * so an instance built with a null mobile throws NullPointerException when hashed.
     */
    @c4.z0_2(parameters = 1)
    public static final class AccountAppeal extends Destination {
        public static final int STABILITY = 0;
        /**
         * Compared with != in equals and folded into hashCode through Long.hashCode, which XORs
         * the upper and lower 32 bits. For example, 1L << 32 and 1L both hash to 1.
         */
        public final long freezeId;
        @le0.l_2
        public final String mobile;

        public AccountAppeal(long freezeId, @le0.l_2 String mobile) {
            super(0);
            this.freezeId = freezeId;
            this.mobile = mobile;
        }

        public final long component1() {
            return freezeId;
        }

        @le0.l_2
        public final String component2() {
            return mobile;
        }

        @le0.l_2
        public final Destination.AccountAppeal copy(long freezeId, @le0.l_2 String mobile) {
            return new Destination.AccountAppeal(freezeId, mobile);
        }

        public final long getFreezeId() {
            return freezeId;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AccountAppeal)) {
                return false;
            }
            Destination.AccountAppeal appeal = (Destination.AccountAppeal) other;
            // The cheap primitive comparison runs first, so a differing id ends the check before
            // mobile is examined.
            if (freezeId != appeal.freezeId) {
                return false;
            }
            if (!e70.m0_2.g(mobile, appeal.mobile)) {
                return false;
            }
            return true;
        }

        @le0.l_2
        public final String getMobile() {
            return mobile;
        }

        @Override
        public int hashCode() {
            // Multiplies the id hash by 31 and adds the mobile hash. freezeId 2 gives
            // Long.hashCode 2, times 31 is 62, and mobile "a" adds 97 for 159.
            int result = Long.hashCode(freezeId) * 31;
            return mobile.hashCode() + result;
        }

        @Override
        @le0.l_2
        public String toString() {
            // Passes the label text, the id, a separator and the mobile to
            // ToStringBuilderFactory.create, then appends the closing parenthesis.
            return ToStringBuilderFactory.create("AccountAppeal(freezeId=", freezeId, ", mobile=", mobile).append(")")
                    .toString();
        }
    }

    /**
     * Same fields and accessors as AccountAppeal, but the two types never compare equal. Each
     * equals first requires the other object to be its own final type.
     */
    @c4.z0_2(parameters = 1)
    public static final class AccountFreezeCodeVerify extends Destination {
        public static final int STABILITY = 0;
        public final long freezeId;
        @le0.l_2
        public final String mobile;

        public AccountFreezeCodeVerify(long freezeId, @le0.l_2 String mobile) {
            super(0);
            this.freezeId = freezeId;
            this.mobile = mobile;
        }

        public final long component1() {
            return freezeId;
        }

        @le0.l_2
        public final String component2() {
            return mobile;
        }

        @le0.l_2
        public final Destination.AccountFreezeCodeVerify copy(long freezeId, @le0.l_2 String mobile) {
            // Builds a new page rather than altering this one. The receiver's fields are not read,
            // so both values must be supplied.
            return new Destination.AccountFreezeCodeVerify(freezeId, mobile);
        }

        public final long getFreezeId() {
            return freezeId;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AccountFreezeCodeVerify)) {
                return false;
            }
            Destination.AccountFreezeCodeVerify verify = (Destination.AccountFreezeCodeVerify) other;
            if (freezeId != verify.freezeId) {
                return false;
            }
            if (!e70.m0_2.g(mobile, verify.mobile)) {
                return false;
            }
            return true;
        }

        @le0.l_2
        public final String getMobile() {
            return mobile;
        }

        @Override
        public int hashCode() {
            // Same formula as AccountAppeal. An AccountAppeal and an AccountFreezeCodeVerify with
            // equal fields therefore hash identically while staying unequal, which the hashCode
            // contract allows.
            int result = Long.hashCode(freezeId) * 31;
            return mobile.hashCode() + result;
        }

        @Override
        @le0.l_2
        public String toString() {
            return ToStringBuilderFactory.create("AccountFreezeCodeVerify(freezeId=", freezeId, ", mobile=", mobile)
                    .append(")").toString();
        }
    }

    /**
     * Carries only the mobile number and no freeze id, so equality and hashing depend on that one
     * string.
     */
    @c4.z0_2(parameters = 1)
    public static final class AccountFreezeInfo extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String mobile;

        public AccountFreezeInfo(@le0.l_2 String mobile) {
            super(0);
            this.mobile = mobile;
        }

        @le0.l_2
        public final String component1() {
            return mobile;
        }

        @le0.l_2
        public final Destination.AccountFreezeInfo copy(@le0.l_2 String mobile) {
            return new Destination.AccountFreezeInfo(mobile);
        }

        @le0.l_2
        public final String getMobile() {
            return mobile;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AccountFreezeInfo)) {
                return false;
            }
            Destination.AccountFreezeInfo info = (Destination.AccountFreezeInfo) other;
            if (!e70.m0_2.g(mobile, info.mobile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is just the mobile string's hash, so mobile "a" yields 97. A null mobile
            // makes this call throw.
            return mobile.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            // Joins the label, the mobile and a closing parenthesis through
            // ConcatFormatter.concat.
            return ConcatFormatter.concat("AccountFreezeInfo(mobile=", mobile, ")");
        }
    }

    /**
     * Page without arguments. Its INSTANCE and any newly constructed AccountSecurity are
     * interchangeable for equals and hashCode.
     */
    @c4.z0_2(parameters = 1)
    public static final class AccountSecurity extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AccountSecurity INSTANCE = new Destination.AccountSecurity(0);

        public AccountSecurity() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AccountSecurity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1425877835;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AccountSecurity";
        }

        public AccountSecurity(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments. It and AddFriendVerify are separate final types, so their INSTANCE
     * values are unequal even though neither holds data.
     */
    @c4.z0_2(parameters = 1)
    public static final class AddFriend extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AddFriend INSTANCE = new Destination.AddFriend(0);

        public AddFriend() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AddFriend)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1979538397;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AddFriend";
        }

        public AddFriend(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments. Its equality is by type, so it never equals an AddFriend.
     */
    @c4.z0_2(parameters = 1)
    public static final class AddFriendVerify extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AddFriendVerify INSTANCE = new Destination.AddFriendVerify(0);

        public AddFriendVerify() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AddFriendVerify)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1586738870;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AddFriendVerify";
        }

        public AddFriendVerify(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments whose toString drops the Page suffix of the class name.
     */
    @c4.z0_2(parameters = 1)
    public static final class AddMeWaysPage extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AddMeWaysPage INSTANCE = new Destination.AddMeWaysPage(0);

        public AddMeWaysPage() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AddMeWaysPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2127570341;
        }

        @Override
        @le0.l_2
        public String toString() {
            // The label is AddMeWays, not the class name, so text matching on toString must use
            // this string.
            return "AddMeWays";
        }

        public AddMeWaysPage(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments. Like the other ones it compares equal to INSTANCE whichever
     * constructor built it.
     */
    @c4.z0_2(parameters = 1)
    public static final class AppLockResetCode extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AppLockResetCode INSTANCE = new Destination.AppLockResetCode(0);

        public AppLockResetCode() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AppLockResetCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 728761170;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AppLockResetCode";
        }

        public AppLockResetCode(int ignored) {
            super(0);
        }
    }

    /**
     * App 锁"设置/修改密码"页。
     *
     * @param type   操作类型 [AppLockAction]，默认为 SET
     * @param smsCode 已验证的短信验证码，默认为 ""
     */
    @c4.z0_2(parameters = 1)
    public static final class AppLockSetPasswordPage extends Destination {
        public static final int STABILITY = 0;
        /**
         * Compared by reference in equals. That is enough for enum constants, since each constant
         * exists exactly once.
         */
        @le0.l_2
        public final AppLockAction type;
        @le0.l_2
        public final String smsCode;

        /**
         * Delegates to the two-argument constructor, so super(0) and the field assignments happen
         * in one place.
         */
        public AppLockSetPasswordPage() {
            this(AppLockAction.SET, "");
        }

        @le0.l_2
        public final AppLockAction component1() {
            return type;
        }

        @le0.l_2
        public final String component2() {
            return smsCode;
        }

        /**
         * Both fields must be passed. For example, copy(getType(), code) replaces only the SMS
         * code, and the receiver stays unchanged.
         */
        @le0.l_2
        public final Destination.AppLockSetPasswordPage copy(@le0.l_2 AppLockAction type, @le0.l_2 String smsCode) {
            return new Destination.AppLockSetPasswordPage(type, smsCode);
        }

        @le0.l_2
        public final String getSmsCode() {
            return smsCode;
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AppLockSetPasswordPage)) {
                return false;
            }
            Destination.AppLockSetPasswordPage page = (Destination.AppLockSetPasswordPage) other;
            if (type != page.type) {
                return false;
            }
            if (!e70.m0_2.g(smsCode, page.smsCode)) {
                return false;
            }
            return true;
        }

        @le0.l_2
        public final AppLockAction getType() {
            return type;
        }

        @Override
        public int hashCode() {
            // Enum hashCode is identity-based, so this value is consistent within one run but can
            // differ between runs. Do not store it and compare it later.
            int result = type.hashCode() * 31;
            return smsCode.hashCode() + result;
        }

        @Override
        @le0.l_2
        public String toString() {
            AppLockAction typeValue = type;
            String smsCodeValue = smsCode;
            // The label is AppLockSetPassword, without the Page suffix, followed by the action
            // constant's name and the code.
            return "AppLockSetPassword(type=" + typeValue + ", smsCode=" + smsCodeValue + ")";
        }

        public AppLockSetPasswordPage(@le0.l_2 AppLockAction type, @le0.l_2 String smsCode) {
            super(0);
            this.type = type;
            this.smsCode = smsCode;
        }
    }

    /**
     * Page without arguments whose toString omits the Page suffix.
     */
    @c4.z0_2(parameters = 1)
    public static final class AppLockUnlockPage extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.AppLockUnlockPage INSTANCE = new Destination.AppLockUnlockPage(0);

        public AppLockUnlockPage() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AppLockUnlockPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 909016974;
        }

        @Override
        @le0.l_2
        public String toString() {
            // Printed label differs from the class name AppLockUnlockPage.
            return "AppLockUnlock";
        }

        public AppLockUnlockPage(int ignored) {
            super(0);
        }
    }

    /**
     * 居中裁剪头像。
     *
     * @param sourcePath 源图路径
     * @param title 标题
     * @param onCropped 裁剪完成回调
     */
    @c4.z0_2(parameters = 1)
    public static final class AvatarCenterCropPage extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String sourcePath;
        @le0.l_2
        public final String title;
        @le0.l_2
        public final d70.l_2<String, d60.y2_2> onCropped;

        /**
         * The constructor accepts a callback typed on any supertype of String but stores it under
         * the narrower String type. This lets the field and its getters use one fixed signature.
         */
        @SuppressWarnings("unchecked")
        public AvatarCenterCropPage(@le0.l_2 String sourcePath, @le0.l_2 String title,
                @le0.l_2 d70.l_2<? super String, d60.y2_2> onCropped) {
            super(0);
            this.sourcePath = sourcePath;
            this.title = title;
            this.onCropped = (d70.l_2<String, d60.y2_2>) onCropped;
        }

        @le0.l_2
        public final String component1() {
            return sourcePath;
        }

        @le0.l_2
        public final String component2() {
            return title;
        }

        @le0.l_2
        public final d70.l_2<String, d60.y2_2> component3() {
            return onCropped;
        }

        @le0.l_2
        public final Destination.AvatarCenterCropPage copy(@le0.l_2 String sourcePath, @le0.l_2 String title,
                @le0.l_2 d70.l_2<? super String, d60.y2_2> onCropped) {
            return new Destination.AvatarCenterCropPage(sourcePath, title, onCropped);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AvatarCenterCropPage)) {
                return false;
            }
            Destination.AvatarCenterCropPage page = (Destination.AvatarCenterCropPage) other;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (!e70.m0_2.g(sourcePath, page.sourcePath)) {
                return false;
            }
            if (!e70.m0_2.g(title, page.title)) {
                return false;
            }
            // The callback takes part in equality. Two pages with the same path and title can
            // differ only by which callback object they hold, depending on how that object
            // compares.
            if (!e70.m0_2.g(onCropped, page.onCropped)) {
                return false;
            }
            return true;
        }

        @le0.l_2
        public final d70.l_2<String, d60.y2_2> getOnCropped() {
            return onCropped;
        }

        @le0.l_2
        public final String getSourcePath() {
            return sourcePath;
        }

        @le0.l_2
        public final String getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            int result = sourcePath.hashCode() * 31;
            // Starts from the sourcePath hash times 31, then passes title, that running value and
            // 31 to HashCombiner.combine. The callback's own hash is added last.
            int combined = HashCombiner.combine(title, result, 31);
            return onCropped.hashCode() + combined;
        }

        @Override
        @le0.l_2
        public String toString() {
            String sourcePathValue = sourcePath;
            String titleValue = title;
            d70.l_2<String, d60.y2_2> onCroppedValue = onCropped;
            // Passes the label pieces with the path and title to LogFormatter.begin, then appends
            // the callback object and a closing parenthesis.
            return LogFormatter.begin("AvatarCenterCropPage(sourcePath=", sourcePathValue, ", title=", titleValue,
                    ", onCropped=").append(onCroppedValue).append(")").toString();
        }
    }

    /**
     * 头像预览页配置。
     *
     * @param canEdit 是否可编辑头像
     * @param title 页面标题
     * @param conversation 会话，可为 null
     */
    @c4.z0_2(parameters = 0)
    public static final class AvatarPreviewPage extends Destination {
        public static final int STABILITY = 8;
        public final boolean canEdit;
        @le0.l_2
        public final String title;
        /**
         * The one field here that hashCode guards against null: a null conversation adds 0 to the
         * hash. String concatenation in toString prints it as null.
         */
        @le0.m_2
        public final Conversation conversation;

        public AvatarPreviewPage(boolean canEdit, @le0.l_2 String title, @le0.m_2 Conversation conversation) {
            super(0);
            this.canEdit = canEdit;
            this.title = title;
            this.conversation = conversation;
        }

        public final boolean component1() {
            return canEdit;
        }

        @le0.l_2
        public final String component2() {
            return title;
        }

        @le0.m_2
        public final Conversation component3() {
            return conversation;
        }

        @le0.l_2
        public final Destination.AvatarPreviewPage copy(boolean canEdit, @le0.l_2 String title,
                @le0.m_2 Conversation conversation) {
            // Returns a new page built only from the arguments. Passing null for conversation is
            // accepted, as in the constructor.
            return new Destination.AvatarPreviewPage(canEdit, title, conversation);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.AvatarPreviewPage)) {
                return false;
            }
            Destination.AvatarPreviewPage page = (Destination.AvatarPreviewPage) other;
            // The boolean is compared first, before the title and conversation comparisons.
            if (canEdit != page.canEdit) {
                return false;
            }
            if (!e70.m0_2.g(title, page.title)) {
                return false;
            }
            if (!e70.m0_2.g(conversation, page.conversation)) {
                return false;
            }
            return true;
        }

        public final boolean getCanEdit() {
            return canEdit;
        }

        @le0.m_2
        public final Conversation getConversation() {
            return conversation;
        }

        @le0.l_2
        public final String getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. For example, canEdit true
            // starts the hash at 1231 * 31 = 38161 before title is combined.
            int result = Boolean.hashCode(canEdit) * 31;
            int combined = HashCombiner.combine(title, result, 31);
            Conversation conversationValue = conversation;
            return combined + (conversationValue == null ? 0 : conversationValue.hashCode());
        }

        @Override
        @le0.l_2
        public String toString() {
            // Builds the text with plain concatenation, so the conversation appears through its
            // own toString, or as null.
            return "AvatarPreviewPage(canEdit=" + canEdit + ", title=" + title + ", conversation=" + conversation + ")";
        }
    }

    /**
     * Page without arguments that prints as Blacklist rather than its class name.
     */
    @c4.z0_2(parameters = 1)
    public static final class BlacklistPage extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.BlacklistPage INSTANCE = new Destination.BlacklistPage(0);

        public BlacklistPage() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.BlacklistPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -608972197;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Blacklist";
        }

        public BlacklistPage(int ignored) {
            super(0);
        }
    }

    /**
     * Page without arguments that prints as CacheManage. Like the others, it hashes to a constant
     * and is equal to any other instance of its type.
     */
    @c4.z0_2(parameters = 1)
    public static final class CacheManagePage extends Destination {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Destination.CacheManagePage INSTANCE = new Destination.CacheManagePage(0);

        public CacheManagePage() {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Destination.CacheManagePage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1862966971;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "CacheManage";
        }

        public CacheManagePage(int ignored) {
            super(0);
        }
    }
}
