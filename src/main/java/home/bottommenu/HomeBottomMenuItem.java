/*
 * Holds one menu entry as an immutable value: two icon resource ids, a label and a badge count,
 * with value equality and copy helpers. copy$default and the mask constructor fill in omitted
 * arguments from a bit mask before handing off to copy or the main constructor.
 */
package home.bottommenu;

import c4.z0_2;

import e70.m0_2;
import e70.x_2;

import f2.q1_2;

import app.textfield.k0_2;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 1)
public final class HomeBottomMenuItem {
    public static final int $stable = 0;
    public final int iconRes;
    public final int selectedIconRes;
    @l_2
    public final String label;
    public final int badge;

    /**
     * label goes through m0_2.p before any field is set. The ints are stored unchecked, and a
     * badge at or below zero draws no badge in HomeBottomMenu.
     */
    public HomeBottomMenuItem(int iconRes, int selectedIconRes, @l_2 String label, int badge) {
        m0_2.p(label, "label");
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.label = label;
        this.badge = badge;
    }

    // Default-argument constructor: bit 8 of the mask means the badge was omitted
    public HomeBottomMenuItem(int iconRes, int selectedIconRes, String label, int badge, int mask, x_2 marker) {
        // For example, mask 8 gives badge 0 whatever was passed, while mask 0 keeps the passed
        // badge.
        this(iconRes, selectedIconRes, label, (mask & 8) != 0 ? 0 : badge);
    }

    /**
     * Each set mask bit takes that field from item instead of from the argument: 1 is iconRes, 2
     * selectedIconRes, 4 label and 8 badge. With mask 13 only selectedIconRes comes from the call.
     * The last parameter is ignored.
     */
    public static HomeBottomMenuItem copy$default(HomeBottomMenuItem item, int iconRes, int selectedIconRes, String label, int badge, int mask, Object unused) {
        if ((mask & 1) != 0) {
            iconRes = item.iconRes;
        }
        if ((mask & 2) != 0) {
            selectedIconRes = item.selectedIconRes;
        }
        if ((mask & 4) != 0) {
            label = item.label;
        }
        if ((mask & 8) != 0) {
            badge = item.badge;
        }
        return item.copy(iconRes, selectedIconRes, label, badge);
    }

    public final int component1() {
        return this.iconRes;
    }

    public final int component2() {
        return this.selectedIconRes;
    }

    @l_2
    public final String component3() {
        return this.label;
    }

    public final int component4() {
        return this.badge;
    }

    @l_2
    public final HomeBottomMenuItem copy(int iconRes, int selectedIconRes, @l_2 String label, int badge) {
        m0_2.p(label, "label");
        return new HomeBottomMenuItem(iconRes, selectedIconRes, label, badge);
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBottomMenuItem)) {
            return false;
        }
        HomeBottomMenuItem other = (HomeBottomMenuItem) obj;
        // All four fields must match. label is compared through m0_2.g and the ints through ==.
        return this.iconRes == other.iconRes && this.selectedIconRes == other.selectedIconRes && m0_2.g(this.label, other.label) && this.badge == other.badge;
    }

    public final int getBadge() {
        return this.badge;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @l_2
    public final String getLabel() {
        return this.label;
    }

    public final int getSelectedIconRes() {
        return this.selectedIconRes;
    }

    @Override
    public int hashCode() {
        // Folds iconRes, selectedIconRes, label and badge in that order, passing 31 at each step,
        // so it reads the same fields that equals compares.
        return Integer.hashCode(this.badge) + k0_2.a(this.label, q1_2.a(this.selectedIconRes, Integer.hashCode(this.iconRes) * 31, 31), 31);
    }

    @Override
    @l_2
    public String toString() {
        return "HomeBottomMenuItem(iconRes=" + this.iconRes + ", selectedIconRes=" + this.selectedIconRes + ", label=" + this.label + ", badge=" + this.badge + ")";
    }
}
