/*
 * Immutable value pairing a privilege name with an icon URL; equality, hashing and copying all use
 * both fields.
 */
package app.vip;

import c4.z0_2;

import e0.j0_2;

import e70.m0_2;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 1)
public final class VipPrivilege {
    public static final int $stable = 0;

    @l_2
    public final String name;

    @l_2
    public final String iconUrl;

    public VipPrivilege(@l_2 String name, @l_2 String iconUrl) {
        m0_2.p(name, "name");
        m0_2.p(iconUrl, "iconUrl");
        this.name = name;
        this.iconUrl = iconUrl;
    }

    /**
     * Each set bit in i keeps the current field instead of the passed one: bit 1 keeps name and
     * bit 2 keeps iconUrl. So i = 2 with str "Gold" yields a copy named Gold with the old iconUrl.
     */
    public static VipPrivilege copy$default(VipPrivilege vipPrivilege, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = vipPrivilege.name;
        }
        if ((i & 2) != 0) {
            str2 = vipPrivilege.iconUrl;
        }
        return vipPrivilege.copy(str, str2);
    }

    @l_2
    public final String component1() {
        return this.name;
    }

    @l_2
    public final String component2() {
        return this.iconUrl;
    }

    /**
     * Always returns a new instance, even when both arguments equal the current fields.
     */
    @l_2
    public final VipPrivilege copy(@l_2 String name, @l_2 String iconUrl) {
        m0_2.p(name, "name");
        m0_2.p(iconUrl, "iconUrl");
        return new VipPrivilege(name, iconUrl);
    }

    @l_2
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so null is never equal to a privilege.
        if (!(other instanceof VipPrivilege)) {
            return false;
        }
        VipPrivilege vipPrivilege = (VipPrivilege) other;
        if (!m0_2.g(this.name, vipPrivilege.name)) {
            return false;
        }
        return m0_2.g(this.iconUrl, vipPrivilege.iconUrl);
    }

    @l_2
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Multiplies name's hash by 31 and adds iconUrl's. Name "a" (97) and iconUrl "b" (98) give
        // 97 * 31 + 98 = 3105, and both fields feed in just as both are compared in equals.
        return this.iconUrl.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    @l_2
    public String toString() {
        return j0_2.a("VipPrivilege(name=", this.name, ", iconUrl=", this.iconUrl, ")");
    }
}
