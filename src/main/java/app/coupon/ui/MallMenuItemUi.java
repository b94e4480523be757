/*
 * Holds one menu entry's title, icon resource id, optional badge count and optional click action
 * in final fields, as read by MallMenuItem. copy builds a new instance, and copy$default fills
 * unspecified arguments from an existing item before calling copy. equals and hashCode both use
 * all four fields, and the get and component accessors return the same fields.
 */
package app.coupon.ui;

import c4.z0_2;

import d60.y2_2;

import e70.m0_2;
import e70.x_2;

import hashing.HashCodes;

import le0.l_2;
import le0.m_2;

import strings.StringBuilders;

@z0_2(parameters = 1)
public final class MallMenuItemUi {
    public static final int stability = 0;
    @m_2
    public final Integer badgeCount;
    @m_2
    public final d70.a_2<y2_2> onClick;
    public final int iconRes;
    @l_2
    public final String title;

    public MallMenuItemUi(@l_2 String title, int iconRes, @m_2 Integer badgeCount, @m_2 d70.a_2<y2_2> onClick) {
        m0_2.p(title, "title");
        this.title = title;
        this.iconRes = iconRes;
        this.badgeCount = badgeCount;
        this.onClick = onClick;
    }

    // Each set bit of mask keeps the matching field of item.
    public static MallMenuItemUi copy$default(MallMenuItemUi item, String str, int iconRes, Integer num, d70.a_2 function0, int mask, Object obj) {
        // For example, mask 5 takes title and badgeCount from item, and iconRes and onClick from
        // the arguments; mask 15 returns an equal copy of item. The trailing obj is not read.
        if ((mask & 1) != 0) {
            str = item.title;
        }
        if ((mask & 2) != 0) {
            iconRes = item.iconRes;
        }
        if ((mask & 4) != 0) {
            num = item.badgeCount;
        }
        if ((mask & 8) != 0) {
            function0 = item.onClick;
        }
        return item.copy(str, iconRes, num, function0);
    }

    @l_2
    public final String component1() {
        return this.title;
    }

    public final int component2() {
        return this.iconRes;
    }

    @m_2
    public final Integer component3() {
        return this.badgeCount;
    }

    @m_2
    public final d70.a_2<y2_2> component4() {
        return this.onClick;
    }

    @l_2
    public final MallMenuItemUi copy(@l_2 String title, int iconRes, @m_2 Integer num, @m_2 d70.a_2<y2_2> function0) {
        m0_2.p(title, "title");
        // The new instance receives the given references as they are, so onClick is shared with
        // the caller.
        return new MallMenuItemUi(title, iconRes, num, function0);
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallMenuItemUi)) {
            return false;
        }
        MallMenuItemUi item = (MallMenuItemUi) obj;
        // title, badgeCount and onClick are compared through m0_2.g, while iconRes is compared
        // with ==.
        if (!m0_2.g(this.title, item.title)) {
            return false;
        }
        if (this.iconRes != item.iconRes) {
            return false;
        }
        if (!m0_2.g(this.badgeCount, item.badgeCount)) {
            return false;
        }
        if (!m0_2.g(this.onClick, item.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as component3; the other get methods likewise match component2,
     * component4 and component1.
     */
    @m_2
    public final Integer getBadge() {
        return this.badgeCount;
    }

    public final int getIcon() {
        return this.iconRes;
    }

    @m_2
    public final d70.a_2<y2_2> getOnClickAction() {
        return this.onClick;
    }

    @l_2
    public final String getTitleText() {
        return this.title;
    }

    @Override
    public int hashCode() {
        int iMix = HashCodes.mix(this.iconRes, this.title.hashCode() * 31, 31);
        Integer num = this.badgeCount;
        // A null badgeCount or onClick adds 0. The mixed title and icon value plus the badge hash
        // is multiplied by 31 before the onClick hash is added.
        int iHashCode = (iMix + (num == null ? 0 : num.hashCode())) * 31;
        d70.a_2<y2_2> function0 = this.onClick;
        return iHashCode + (function0 != null ? function0.hashCode() : 0);
    }

    @Override
    @l_2
    public String toString() {
        return StringBuilders.builderOf("MallMenuItemUi(title=", this.title, ", iconRes=", this.iconRes, ", badgeCount=").append(this.badgeCount).append(", onClick=").append(this.onClick).append(")").toString();
    }

    public MallMenuItemUi(String str, int iconRes, Integer num, d70.a_2 function0, int mask, x_2 marker) {
        // Bit 4 of mask forces badgeCount to null and bit 8 forces onClick to null, so mask 12
        // clears both. title and iconRes are always taken as passed, and marker is not read.
        this(str, iconRes, (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : function0);
    }
}
