/*
 * Defines a family of variants as nested subclasses of one abstract base, each compared by content
 * rather than by identity. Seven variants carry no data: each offers a shared INSTANCE, treats any
 * two objects of its type as equal, and returns a fixed hash and its own name as its text. The
 * other four hold final fields that are set once in a null-checked constructor. They offer
 * getters, componentN accessors, copy, and a copy$default helper whose bit mask picks which
 * arguments fall back to the current values.
 */
package app.route;

import annotations.NotNull;
import app.route.NullableAnnotation;
import app.camera.PathComposer;
import app.camera2.ConcatFormatter;
import app.textfield.HashCombiner;
import app.text.LogFormatter;
import intrinsics.ConstructorMarker;
import intrinsics.Intrinsics;
import stability.Keep;

// Each nested subclass defines its own equality, hashing and string output.
@Keep(parameters = 1)
public abstract class PointsViewModel {

    /**
     * Public no-argument constructor; none of the nested variants shown call it, since they all go
     * through the int overload below.
     */
    public PointsViewModel() {
    }

    /**
     * Private, yet reachable from the nested classes because they are members of this class; every
     * variant passes 0 and the value is ignored.
     */
    private PointsViewModel(int marker) {
    }

    @Keep(parameters = 1)
    public static final class AddFriend extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance built through the marker constructor; the public no-argument constructor
         * can still make more objects, which is why equals tests the type and not identity.
         */
        @NotNull
        public static final AddFriend INSTANCE = new AddFriend(0);

        public AddFriend() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            // Identity is checked first as a fast path; for a variant without fields, both this
            // path and the type test end in true for any AddFriend.
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddFriend)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals: every AddFriend equals every
            // other, so all of them must share one value.
            return 1979538397;
        }

        @Override
        @NotNull
        public String toString() {
            return "AddFriend";
        }

        /**
         * Marker overload used only to build INSTANCE; the int argument is not read.
         */
        public AddFriend(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class CreateVeltaVanText extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Singleton used in place of new objects; equality still holds for separately constructed
         * ones because equals checks only the class.
         */
        @NotNull
        public static final CreateVeltaVanText INSTANCE = new CreateVeltaVanText(0);

        public CreateVeltaVanText() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            // Any object of another class, including null, fails this instanceof test and compares
            // unequal.
            if (!(other instanceof CreateVeltaVanText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash matching the type-only equality above.
            return 978937967;
        }

        @Override
        @NotNull
        public String toString() {
            return "CreateVeltaVanText";
        }

        public CreateVeltaVanText(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class DiscountCouponRule extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance; like the other data-less variants, its text form is just the class
         * name.
         */
        @NotNull
        public static final DiscountCouponRule INSTANCE = new DiscountCouponRule(0);

        public DiscountCouponRule() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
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
            // Constant hash; a negative value is fine because only equality between hashes
            // matters.
            return -1253396251;
        }

        @Override
        @NotNull
        public String toString() {
            return "DiscountCouponRule";
        }

        public DiscountCouponRule(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class Exchange extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance built through the marker constructor.
         */
        @NotNull
        public static final Exchange INSTANCE = new Exchange(0);

        public Exchange() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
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
            // Constant hash, consistent with equals comparing only the type.
            return -12532443;
        }

        @Override
        @NotNull
        public String toString() {
            return "Exchange";
        }

        public Exchange(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class VipPaymentSuccess extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Never null: the checked constructor is the only place it is assigned, and the
         * no-argument path supplies an empty string instead of null.
         */
        @NotNull
        public final String durationText;

        public VipPaymentSuccess() {
            // Goes through the default-argument constructor with mask 1, so the null str is
            // swapped for "" before the null check runs.
            this(null, 1, null);
        }

        /**
         * Bit 1 of i keeps the current value. For example, copy$default(v, "x", 1, null) returns a
         * copy holding v.durationText and ignores "x", while mask 0 uses "x". The last argument is
         * unused.
         */
        public static VipPaymentSuccess copy$default(VipPaymentSuccess vipPaymentSuccess, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = vipPaymentSuccess.durationText;
            }
            return vipPaymentSuccess.copy(str);
        }

        @NotNull
        public final String getDurationText() {
            return this.durationText;
        }

        @NotNull
        public final VipPaymentSuccess copy(@NotNull String durationText) {
            // Rejects null before building the new object, so a copy holds the same guarantee as
            // the original.
            Intrinsics.checkNotNullParameter(durationText, "durationText");
            return new VipPaymentSuccess(durationText);
        }

        @NotNull
        public final String component1() {
            return this.durationText;
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipPaymentSuccess)) {
                return false;
            }
            VipPaymentSuccess vipPaymentSuccess = (VipPaymentSuccess) other;
            // Only durationText decides equality, so two objects with equal text are
            // interchangeable as keys.
            if (!Intrinsics.areEqual(this.durationText, vipPaymentSuccess.durationText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the text's own hash, matching the single-field equals.
            return this.durationText.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text like VipPaymentSuccess(durationText=30 days) by passing the pieces in
            // order.
            return ConcatFormatter.format("VipPaymentSuccess(durationText=", this.durationText, ")");
        }

        public VipPaymentSuccess(@NotNull String durationText) {
            super(0);
            Intrinsics.checkNotNullParameter(durationText, "durationText");
            this.durationText = durationText;
        }

        /**
         * Default-argument constructor. If bit 1 of i is set, str becomes "", so (null, 1, null)
         * yields an empty durationText, while ("30 days", 0, null) keeps "30 days". The marker is
         * not read.
         */
        public VipPaymentSuccess(String str, int i, ConstructorMarker constructorMarker) {
            this((i & 1) != 0 ? "" : str);
        }
    }

    @Keep(parameters = 1)
    public static final class VipPrivilegeComparison extends PointsViewModel {
        public static final int $stable = 0;
        @NotNull
        public final String benefitsUrl;

        /**
         * Has no default-argument or no-argument form, so callers must always supply the value,
         * and it is null-checked before it is stored.
         */
        public VipPrivilegeComparison(@NotNull String benefitsUrt) {
            super(0);
            Intrinsics.checkNotNullParameter(benefitsUrt, "benefitsUrt");
            this.benefitsUrl = benefitsUrt;
        }

        /**
         * Same mask rule as the other copy helpers: bit 1 set keeps this.benefitsUrl and ignores
         * str.
         */
        public static VipPrivilegeComparison copy$default(VipPrivilegeComparison vipPrivilegeComparison, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = vipPrivilegeComparison.benefitsUrl;
            }
            return vipPrivilegeComparison.copy(str);
        }

        @NotNull
        public final String getBenefitsUrl() {
            return this.benefitsUrl;
        }

        @NotNull
        public final VipPrivilegeComparison copy(@NotNull String benefitsUrt) {
            Intrinsics.checkNotNullParameter(benefitsUrt, "benefitsUrt");
            return new VipPrivilegeComparison(benefitsUrt);
        }

        @NotNull
        public final String component1() {
            return this.benefitsUrl;
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipPrivilegeComparison)) {
                return false;
            }
            VipPrivilegeComparison vipPrivilegeComparison = (VipPrivilegeComparison) other;
            // Equality rests on benefitsUrl alone.
            if (!Intrinsics.areEqual(this.benefitsUrl, vipPrivilegeComparison.benefitsUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the stored string so equal values hash alike.
            return this.benefitsUrl.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("VipPrivilegeComparison(benefitsUrt=", this.benefitsUrl, ")");
        }
    }

    @Keep(parameters = 1)
    public static final class VoiceCallDuration extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Primitive field, so no null check is needed in the constructor or in copy.
         */
        public final boolean isAudio;

        public VoiceCallDuration(boolean isAudio) {
            super(0);
            this.isAudio = isAudio;
        }

        /**
         * With i = 1, z is replaced by the current isAudio, so copy$default(v, false, 1, null)
         * returns a copy equal to v whatever z was.
         */
        public static VoiceCallDuration copy$default(VoiceCallDuration voiceCallDuration, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = voiceCallDuration.isAudio;
            }
            return voiceCallDuration.copy(z);
        }

        public final boolean isAudio() {
            return this.isAudio;
        }

        @NotNull
        public final VoiceCallDuration copy(boolean isAudio) {
            return new VoiceCallDuration(isAudio);
        }

        public final boolean component1() {
            return this.isAudio;
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoiceCallDuration)) {
                return false;
            }
            VoiceCallDuration voiceCallDuration = (VoiceCallDuration) other;
            // Primitive comparison; the single flag is the whole identity of this variant.
            if (this.isAudio != voiceCallDuration.isAudio) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so there are exactly two
            // hash values.
            return Boolean.hashCode(this.isAudio);
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text like VoiceCallDuration(isAudio=true) through plain string
            // concatenation.
            return "VoiceCallDuration(isAudio=" + this.isAudio + ")";
        }
    }

    @Keep(parameters = 1)
    public static final class WatermarkCamera extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance built through the marker constructor.
         */
        @NotNull
        public static final WatermarkCamera INSTANCE = new WatermarkCamera(0);

        public WatermarkCamera() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WatermarkCamera)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, since every WatermarkCamera compares equal.
            return -1178173593;
        }

        @Override
        @NotNull
        public String toString() {
            return "WatermarkCamera";
        }

        public WatermarkCamera(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class WatermarkSetting extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance built through the marker constructor.
         */
        @NotNull
        public static final WatermarkSetting INSTANCE = new WatermarkSetting(0);

        public WatermarkSetting() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WatermarkSetting)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash matching the type-only equality.
            return -727066034;
        }

        @Override
        @NotNull
        public String toString() {
            return "WatermarkSetting";
        }

        public WatermarkSetting(int marker) {
            super(0);
        }
    }

    @Keep(parameters = 1)
    public static final class WebPage extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * The three fields are all non-null, final and set only in the checked constructor;
         * componentN follows the constructor order title, url, htmlContent.
         */
        @NotNull
        public final String htmlContent;
        @NotNull
        public final String title;
        @NotNull
        public final String url;

        /**
         * All three null checks run before any field is assigned, so a rejected argument stops
         * construction before the object is filled in.
         */
        public WebPage(@NotNull String title, @NotNull String url, @NotNull String htmlContent) {
            super(0);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(htmlContent, "htmlContent");
            this.title = title;
            this.url = url;
            this.htmlContent = htmlContent;
        }

        /**
         * Mask bits 1, 2 and 4 select title, url and htmlContent. For example, i = 6 keeps this
         * url and htmlContent but uses the given str as the title, and i = 7 returns a
         * field-for-field copy.
         */
        public static WebPage copy$default(WebPage webPage, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = webPage.title;
            }
            if ((i & 2) != 0) {
                str2 = webPage.url;
            }
            if ((i & 4) != 0) {
                str3 = webPage.htmlContent;
            }
            return webPage.copy(str, str2, str3);
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        @NotNull
        public final String getHtmlContent() {
            return this.htmlContent;
        }

        @NotNull
        public final WebPage copy(@NotNull String title, @NotNull String url, @NotNull String htmlContent) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(htmlContent, "htmlContent");
            return new WebPage(title, url, htmlContent);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WebPage)) {
                return false;
            }
            WebPage webPage = (WebPage) other;
            // Fields are compared in the order title, url, htmlContent, and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(this.title, webPage.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, webPage.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.htmlContent, webPage.htmlContent)) {
                return false;
            }
            return true;
        }

        /**
         * The accessor for the third constructor argument, declared ahead of the first two; its
         * position matches the constructor order, not the source order.
         */
        @NotNull
        public final String component3() {
            return this.htmlContent;
        }

        @NotNull
        public final String component1() {
            return this.title;
        }

        @NotNull
        public final String component2() {
            return this.url;
        }

        @Override
        public int hashCode() {
            // The hash starts from the title's hash times 31, is combined with url by
            // HashCombiner, and then adds the htmlContent hash, so all three fields used by equals
            // feed into it.
            return this.htmlContent.hashCode() + HashCombiner.combine(this.url, this.title.hashCode() * 31, 31);
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.title;
            String str2 = this.url;
            String str3 = this.htmlContent;
            // LogFormatter builds the title and url portion, then PathComposer appends htmlContent
            // and the closing parenthesis.
            return PathComposer.compose(LogFormatter.format("WebPage(title=", str, ", url=", str2, ", htmlContent="), str3, ")");
        }

        /**
         * Default-argument constructor: bits 2 and 4 replace url and htmlContent with "". The
         * title has no default and is always passed to the checked constructor, so a null title
         * still fails its check.
         */
        public WebPage(String str, String str2, String str3, int i, ConstructorMarker constructorMarker) {
            this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
        }
    }

    /**
     * Like the other singleton variants, ValriTo is equal by type and hashes to one
     * constant.
     */
    @Keep(parameters = 1)
    public static final class ValriTo extends PointsViewModel {
        public static final int $stable = 0;
        /**
         * Shared instance built through the marker constructor below.
         */
        @NotNull
        public static final ValriTo INSTANCE = new ValriTo(0);

        public ValriTo() {
            super(0);
        }

        @Override
        public boolean equals(@NullableAnnotation Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValriTo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2055913023;
        }

        @Override
        @NotNull
        public String toString() {
            return "ValriTo";
        }

        /**
         * Marker overload used to build INSTANCE; the int is not read.
         */
        public ValriTo(int marker) {
            super(0);
        }
    }
}
