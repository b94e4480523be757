/*
 * Immutable value type for one group row: an id, name, avatar, groupNumber and two flags,
 * isManager and isOwner, all set once in the constructor. copy builds a new instance from six
 * explicit values. copy$default first fills in, from an existing item, each argument whose mask
 * bit is set, then delegates to copy. equals and hashCode both cover all six fields.
 */
package app.moments.viewmodel;

import m3.y2_2;

@y2_2
public final class MomentGroupItem {
    public static final int $stable = 0;

    @le0.l_2
    public final String avatar;
    public final boolean isManager;
    public final boolean isOwner;

    @le0.l_2
    public final String name;

    @le0.l_2
    public final String groupNumber;

    @le0.l_2
    public final String id;

    public MomentGroupItem(@le0.l_2 String id, @le0.l_2 String name, @le0.l_2 String avatar, boolean isManager, boolean isOwner, @le0.l_2 String groupNumber) {
        // Each of the four String arguments is handed to e70.m0_2.p with its parameter name before
        // any field is assigned; the two booleans skip this step.
        e70.m0_2.p(id, "id");
        e70.m0_2.p(name, "name");
        e70.m0_2.p(avatar, "avatar");
        e70.m0_2.p(groupNumber, "groupNumber");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.isManager = isManager;
        this.isOwner = isOwner;
        this.groupNumber = groupNumber;
    }

    // Each set bit in mask takes that value from the given item instead of the argument.
    public static MomentGroupItem copy$default(MomentGroupItem momentGroupItem, String id, String name, String avatar, boolean isManager, boolean isOwner, String groupNumber, int mask, Object handler) {
        // Bit values follow parameter order: 1 id, 2 name, 4 avatar, 8 isManager, 16 isOwner, 32
        // groupNumber. For mask 33, id and groupNumber come from momentGroupItem, while name,
        // avatar and both flags come from the arguments.
        if ((mask & 1) != 0) {
            id = momentGroupItem.id;
        }
        if ((mask & 2) != 0) {
            name = momentGroupItem.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            avatar = momentGroupItem.avatar;
        }
        String newAvatar = avatar;
        if ((mask & 8) != 0) {
            isManager = momentGroupItem.isManager;
        }
        boolean newIsManager = isManager;
        if ((mask & 16) != 0) {
            isOwner = momentGroupItem.isOwner;
        }
        boolean newIsOwner = isOwner;
        if ((mask & 32) != 0) {
            groupNumber = momentGroupItem.groupNumber;
        }
        return momentGroupItem.copy(id, newName, newAvatar, newIsManager, newIsOwner, groupNumber);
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
    public final String component3() {
        return this.avatar;
    }

    public final boolean component4() {
        return this.isManager;
    }

    public final boolean component5() {
        return this.isOwner;
    }

    @le0.l_2
    public final String component6() {
        return this.groupNumber;
    }

    @le0.l_2
    public final MomentGroupItem copy(@le0.l_2 String id, @le0.l_2 String name, @le0.l_2 String avatar, boolean isManager, boolean isOwner, @le0.l_2 String groupNumber) {
        e70.m0_2.p(id, "id");
        e70.m0_2.p(name, "name");
        e70.m0_2.p(avatar, "avatar");
        e70.m0_2.p(groupNumber, "groupNumber");
        return new MomentGroupItem(id, name, avatar, isManager, isOwner, groupNumber);
    }

    /**
     * The four Strings are compared through e70.m0_2.g and the two flags with ==. Any object of
     * another class, null included, yields false through the instanceof test.
     */
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentGroupItem)) {
            return false;
        }
        MomentGroupItem momentGroupItem = (MomentGroupItem) obj;
        return e70.m0_2.g(this.id, momentGroupItem.id) && e70.m0_2.g(this.name, momentGroupItem.name) && e70.m0_2.g(this.avatar, momentGroupItem.avatar) && this.isManager == momentGroupItem.isManager && this.isOwner == momentGroupItem.isOwner && e70.m0_2.g(this.groupNumber, momentGroupItem.groupNumber);
    }

    @le0.l_2
    public final String getAvatar() {
        return this.avatar;
    }

    @le0.l_2
    public final String getGroupNumber() {
        return this.groupNumber;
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
        // Starts from id's hash times 31 and folds in name, avatar, isManager and isOwner through
        // nested helper calls that each get 31 as the last argument. groupNumber's plain hash is
        // then added at the end, so all six fields take part.
        return androidx.compose.animation.y2_2.a(this.isOwner, androidx.compose.animation.y2_2.a(this.isManager, f3.k0_2.a(this.avatar, f3.k0_2.a(this.name, this.id.hashCode() * 31, 31), 31), 31), 31) + this.groupNumber.hashCode();
    }

    public final boolean isManager() {
        return this.isManager;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    @le0.l_2
    public String toString() {
        String id = this.id;
        String name = this.name;
        String avatar = this.avatar;
        boolean isManager = this.isManager;
        boolean isOwner = this.isOwner;
        String groupNumber = this.groupNumber;
        // The two helper calls receive the literal labels from "MomentGroupItem(id=" through ",
        // isOwner=" together with id, name, avatar and isManager. The appends below add isOwner,
        // groupNumber and the closing parenthesis.
        StringBuilder builder = r6.b_2.a("MomentGroupItem(id=", id, ", name=", name, ", avatar=");
        kh.v_2.a(builder, avatar, ", isManager=", isManager, ", isOwner=");
        builder.append(isOwner);
        builder.append(", groupNumber=");
        builder.append(groupNumber);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only bit 32 of mask is read here. When it is set, groupNumber is replaced by the empty
     * string; id, name, avatar and both flags are always taken as passed.
     */
    public MomentGroupItem(String id, String name, String avatar, boolean isManager, boolean isOwner, String groupNumber, int mask, e70.x_2 marker) {
        this(id, name, avatar, isManager, isOwner, (mask & 32) != 0 ? "" : groupNumber);
    }
}
