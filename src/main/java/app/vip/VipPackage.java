/*
 * Immutable value that describes one VIP purchase option: its duration, price strings, optional
 * original price, daily price, point price, product id, level, day count, name and benefits URL.
 * The main constructor and copy pass each non-optional string to m0_2.p with its parameter name
 * before anything is stored, while originalPrice is exempt and may be null. copy$default and the
 * mask constructor choose each argument by a bit in an int mask. equals, hashCode, toString and
 * the componentN accessors all cover the ten fields in constructor order.
 */
package app.vip;

import c4.z0_2;

import e70.m0_2;

import f2.q1_2;

import app.textfield.k0_2;

import m6.p_2;

import r6.b_2;

@z0_2(parameters = 1)
public final class VipPackage {
    public static final int $stable = 0;

    @le0.l_2
    public final String benefitsUrl;

    @le0.l_2
    public final String dailyPrice;

    @le0.l_2
    public final String duration;
    public final int durationDays;
    public final int level;

    @le0.l_2
    public final String name;

    @le0.m_2
    public final String originalPrice;
    public final int pointPrice;

    @le0.l_2
    public final String price;

    @le0.l_2
    public final String productId;

    /**
     * Checks run in the order duration, price, dailyPrice, productId, name, benefitsUrl, so when
     * several are null the first in that order is the one reported; no field is assigned until all
     * six checks have run.
     */
    public VipPackage(@le0.l_2 String duration, @le0.l_2 String price, @le0.m_2 String originalPrice, @le0.l_2 String dailyPrice, int pointPrice, @le0.l_2 String productId, int level, int durationDays, @le0.l_2 String name, @le0.l_2 String benefitsUrl) {
        m0_2.p(duration, "duration");
        m0_2.p(price, "price");
        m0_2.p(dailyPrice, "dailyPrice");
        m0_2.p(productId, "productId");
        m0_2.p(name, "name");
        m0_2.p(benefitsUrl, "benefitsUrl");
        this.duration = duration;
        this.price = price;
        this.originalPrice = originalPrice;
        this.dailyPrice = dailyPrice;
        this.pointPrice = pointPrice;
        this.productId = productId;
        this.level = level;
        this.durationDays = durationDays;
        this.name = name;
        this.benefitsUrl = benefitsUrl;
    }

    // Each bit set in mask keeps this package's value for the matching parameter.
    public static VipPackage copy$default(VipPackage vipPackage, String duration, String price, String originalPrice, String dailyPrice, int pointPrice, String productId, int level, int durationDays, String name, String benefitsUrl, int mask, Object obj) {
        // Example: mask 34 (2 | 32) takes price and productId from vipPackage and every other
        // value from the arguments, while mask 0 uses only the arguments. The result always comes
        // from copy, so the non-null checks still apply.
        return vipPackage.copy((mask & 1) != 0 ? vipPackage.duration : duration, (mask & 2) != 0 ? vipPackage.price : price, (mask & 4) != 0 ? vipPackage.originalPrice : originalPrice, (mask & 8) != 0 ? vipPackage.dailyPrice : dailyPrice, (mask & 16) != 0 ? vipPackage.pointPrice : pointPrice, (mask & 32) != 0 ? vipPackage.productId : productId, (mask & 64) != 0 ? vipPackage.level : level, (mask & 128) != 0 ? vipPackage.durationDays : durationDays, (mask & 256) != 0 ? vipPackage.name : name, (mask & 512) != 0 ? vipPackage.benefitsUrl : benefitsUrl);
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public VipPackage(String duration, String price, String originalPrice, String dailyPrice, int pointPrice, String productId, int level, int durationDays, String name, String benefitsUrl, int mask, e70.x_2 marker) {
        // Bits 1, 2 and 8 are never tested, so duration, price and dailyPrice always pass through
        // unchanged. The other bits substitute null for originalPrice, 0 for pointPrice, level and
        // durationDays, and "" for productId, name and benefitsUrl; for example, mask 4 | 256
        // gives a null originalPrice and an empty name.
        this(duration, price, (mask & 4) != 0 ? null : originalPrice, dailyPrice, (mask & 16) != 0 ? 0 : pointPrice, (mask & 32) != 0 ? "" : productId, (mask & 64) != 0 ? 0 : level, (mask & 128) != 0 ? 0 : durationDays, (mask & 256) != 0 ? "" : name, (mask & 512) != 0 ? "" : benefitsUrl);
    }

    @le0.l_2
    public final String component1() {
        return this.duration;
    }

    @le0.l_2
    public final String component10() {
        return this.benefitsUrl;
    }

    @le0.l_2
    public final String component2() {
        return this.price;
    }

    @le0.m_2
    public final String component3() {
        return this.originalPrice;
    }

    @le0.l_2
    public final String component4() {
        return this.dailyPrice;
    }

    public final int component5() {
        return this.pointPrice;
    }

    @le0.l_2
    public final String component6() {
        return this.productId;
    }

    public final int component7() {
        return this.level;
    }

    public final int component8() {
        return this.durationDays;
    }

    @le0.l_2
    public final String component9() {
        return this.name;
    }

    /**
     * Builds a new instance and leaves the receiver unchanged. Its checks repeat the
     * constructor's, so a null required string fails here before the constructor is reached.
     */
    @le0.l_2
    public final VipPackage copy(@le0.l_2 String duration, @le0.l_2 String price, @le0.m_2 String originalPrice, @le0.l_2 String dailyPrice, int pointPrice, @le0.l_2 String productId, int level, int durationDays, @le0.l_2 String name, @le0.l_2 String benefitsUrl) {
        m0_2.p(duration, "duration");
        m0_2.p(price, "price");
        m0_2.p(dailyPrice, "dailyPrice");
        m0_2.p(productId, "productId");
        m0_2.p(name, "name");
        m0_2.p(benefitsUrl, "benefitsUrl");
        return new VipPackage(duration, price, originalPrice, dailyPrice, pointPrice, productId, level, durationDays, name, benefitsUrl);
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPackage)) {
            return false;
        }
        VipPackage vipPackage = (VipPackage) obj;
        // Strings, including the nullable originalPrice, are compared with m0_2.g and ints with
        // ==, so two packages are equal only when all ten fields match; the && chain stops at the
        // first mismatch.
        return m0_2.g(this.duration, vipPackage.duration) && m0_2.g(this.price, vipPackage.price) && m0_2.g(this.originalPrice, vipPackage.originalPrice) && m0_2.g(this.dailyPrice, vipPackage.dailyPrice) && this.pointPrice == vipPackage.pointPrice && m0_2.g(this.productId, vipPackage.productId) && this.level == vipPackage.level && this.durationDays == vipPackage.durationDays && m0_2.g(this.name, vipPackage.name) && m0_2.g(this.benefitsUrl, vipPackage.benefitsUrl);
    }

    @le0.l_2
    public final String getBenefitsUrl() {
        return this.benefitsUrl;
    }

    @le0.l_2
    public final String getDailyPrice() {
        return this.dailyPrice;
    }

    @le0.l_2
    public final String getDuration() {
        return this.duration;
    }

    public final int getDurationDays() {
        return this.durationDays;
    }

    public final int getLevel() {
        return this.level;
    }

    @le0.l_2
    public final String getName() {
        return this.name;
    }

    @le0.m_2
    public final String getOriginalPrice() {
        return this.originalPrice;
    }

    public final int getPointPrice() {
        return this.pointPrice;
    }

    @le0.l_2
    public final String getPrice() {
        return this.price;
    }

    @le0.l_2
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with duration.hashCode() * 31 and then folds in price, with 31 as the
        // last argument to k0_2.a.
        int priceHash = k0_2.a(this.price, this.duration.hashCode() * 31, 31);
        String originalPrice = this.originalPrice;
        // Continues in constructor order. originalPrice adds 0 when null. Each later string goes
        // through k0_2.a and each int through q1_2.a, both with 31. benefitsUrl's hash is added
        // last without a further multiply, so the fields used match those in equals.
        return this.benefitsUrl.hashCode() + k0_2.a(this.name, q1_2.a(this.durationDays, q1_2.a(this.level, k0_2.a(this.productId, q1_2.a(this.pointPrice, k0_2.a(this.dailyPrice, (priceHash + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    @le0.l_2
    public String toString() {
        String duration = this.duration;
        String price = this.price;
        String originalPrice = this.originalPrice;
        String dailyPrice = this.dailyPrice;
        int pointPrice = this.pointPrice;
        String productId = this.productId;
        int level = this.level;
        int durationDays = this.durationDays;
        String name = this.name;
        String benefitsUrl = this.benefitsUrl;
        // The text lists all ten fields as name=value pairs in constructor order inside
        // "VipPackage(" and ")", and it is spread over several helper calls that append to the
        // same builder.
        StringBuilder builder = b_2.a("VipPackage(duration=", duration, ", price=", price, ", originalPrice=");
        p_2.a(builder, originalPrice, ", dailyPrice=", dailyPrice, ", pointPrice=");
        builder.append(pointPrice);
        builder.append(", productId=");
        builder.append(productId);
        builder.append(", level=");
        androidx.compose.ui.spatial.d_2.a(builder, level, ", durationDays=", durationDays, ", name=");
        return a8.f_2.a(builder, name, ", benefitsUrl=", benefitsUrl, ")");
    }
}
