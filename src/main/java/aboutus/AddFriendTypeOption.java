/*
 * Immutable value pairing a display label with an integer code for one add-friend verification
 * choice. Equality and hashing cover both fields, and copy builds a new instance instead of
 * changing this one.
 */
package aboutus;

import e70.m0_2;

public final class AddFriendTypeOption {
    @le0.l_2
    public final String label;
    public final int value;

    public AddFriendTypeOption(@le0.l_2 String label, int value) {
        m0_2.p(label, "label");
        this.label = label;
        this.value = value;
    }

    /**
     * Supplies defaults for copy. Bit 1 of mask keeps this option's label and bit 2 keeps its
     * value, so mask 3 returns an equal option whatever label and value are passed. marker is
     * ignored.
     */
    public static AddFriendTypeOption copy$default(AddFriendTypeOption option, String label, int value, int mask, Object marker) {
        return option.copy((mask & 1) != 0 ? option.label : label, (mask & 2) != 0 ? option.value : value);
    }

    @le0.l_2
    public final String component1() {
        return label;
    }

    public final int component2() {
        return value;
    }

    @le0.l_2
    public final AddFriendTypeOption copy(@le0.l_2 String label, int value) {
        m0_2.p(label, "label");
        return new AddFriendTypeOption(label, value);
    }

    @le0.l_2
    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(@le0.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddFriendTypeOption)) {
            return false;
        }
        AddFriendTypeOption option = (AddFriendTypeOption) other;
        if (!m0_2.g(label, option.label)) {
            return false;
        }
        return value == option.value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Computed as the label hash times 31 plus the value hash. For value 2,
        // Integer.hashCode(2) adds 2 to the scaled label hash, so equal options hash equally.
        int result = label.hashCode() * 31;
        return Integer.hashCode(value) + result;
    }

    @Override
    @le0.l_2
    public String toString() {
        return r1.b_2.a("AddFriendTypeOption(label=", label, ", value=", value, ")");
    }
}
