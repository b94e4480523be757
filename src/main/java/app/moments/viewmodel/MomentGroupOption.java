/*
 * Immutable id and name pair with copy, copy$default, equals and hashCode built on both fields.
 * copy$default takes each field whose mask bit is set (1 id, 2 name) from the existing option,
 * then delegates to copy.
 */
package app.moments.viewmodel;

import m3.y2_2;

@y2_2
public final class MomentGroupOption {
    public static final int $stable = 0;

    @le0.l_2
    public final String id;

    @le0.l_2
    public final String name;

    public MomentGroupOption(@le0.l_2 String id, @le0.l_2 String name) {
        // Both arguments go through e70.m0_2.p with their parameter names before assignment, the
        // same calls copy makes.
        e70.m0_2.p(id, "id");
        e70.m0_2.p(name, "name");
        this.id = id;
        this.name = name;
    }

    // Each set bit in mask takes that value from the given option instead of the argument.
    public static MomentGroupOption copy$default(MomentGroupOption momentGroupOption, String id, String name, int mask, Object handler) {
        if ((mask & 1) != 0) {
            id = momentGroupOption.id;
        }
        if ((mask & 2) != 0) {
            name = momentGroupOption.name;
        }
        return momentGroupOption.copy(id, name);
    }

    @le0.l_2
    public final String component1() {
        return this.id;
    }

    @le0.l_2
    public final String component2() {
        return this.name;
    }

    @le0.l_2
    public final MomentGroupOption copy(@le0.l_2 String id, @le0.l_2 String name) {
        e70.m0_2.p(id, "id");
        e70.m0_2.p(name, "name");
        return new MomentGroupOption(id, name);
    }

    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentGroupOption)) {
            return false;
        }
        MomentGroupOption momentGroupOption = (MomentGroupOption) obj;
        // Two options are equal only when both id and name match under e70.m0_2.g.
        return e70.m0_2.g(this.id, momentGroupOption.id) && e70.m0_2.g(this.name, momentGroupOption.name);
    }

    @le0.l_2
    public final String getId() {
        return this.id;
    }

    @le0.l_2
    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        // The hash is 31 times id's hash plus name's hash. For id "a" (97) and name "b" (98) that
        // gives 97 * 31 + 98 = 3105.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @le0.l_2
    public String toString() {
        return e0.j0_2.a("MomentGroupOption(id=", this.id, ", name=", this.name, ")");
    }
}
