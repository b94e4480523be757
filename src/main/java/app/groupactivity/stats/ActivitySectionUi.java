/*
 * Immutable value that holds a section key, a title and a list of member entities. The constructor
 * and copy pass each argument with its name to m0_2.p before storing or building anything.
 * copy$default fills each masked argument from the current object and then calls copy, so a new
 * object is always returned. equals, hashCode and toString use the same three fields in the same
 * order: key, title, members.
 */
package app.groupactivity.stats;

import com.talbezo.zhiliao.data.entity.GroupActivityMemberEntity;

import e70.m0_2;

import app.textfield.k0_2;

import java.util.List;

import le0.l_2;
import le0.m_2;

public final class ActivitySectionUi {
    @l_2
    public final String key;
    @l_2
    public final String title;
    /**
     * Stored as the passed reference without copying, so equality and hashing follow the list's
     * own equals and hashCode.
     */
    @l_2
    public final List<GroupActivityMemberEntity> members;

    public ActivitySectionUi(@l_2 String key, @l_2 String title, @l_2 List<GroupActivityMemberEntity> members) {
        m0_2.p(key, "key");
        m0_2.p(title, "title");
        m0_2.p(members, "members");
        this.key = key;
        this.title = title;
        this.members = members;
    }

    @l_2
    public final String getKey() {
        return key;
    }

    @l_2
    public final String getTitle() {
        return title;
    }

    @l_2
    public final List<GroupActivityMemberEntity> getMembers() {
        return members;
    }

    @l_2
    public final ActivitySectionUi copy(@l_2 String key, @l_2 String title, @l_2 List<GroupActivityMemberEntity> members) {
        m0_2.p(key, "key");
        m0_2.p(title, "title");
        m0_2.p(members, "members");
        return new ActivitySectionUi(key, title, members);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static ActivitySectionUi copy$default(ActivitySectionUi activitySectionUi, String string, String string2, List list, int n, Object object) {
        if ((n & 1) != 0) {
            string = activitySectionUi.key;
        }
        if ((n & 2) != 0) {
            string2 = activitySectionUi.title;
        }
        if ((n & 4) != 0) {
            list = activitySectionUi.members;
        }
        // For example, mask 5 (bits 1 and 4) keeps key and members from the current object and
        // uses only the new title.
        return activitySectionUi.copy(string, string2, list);
    }

    /**
     * Returns the same field as getKey; getSectionMembers and getSectionTitle below likewise
     * mirror getMembers and getTitle.
     */
    @l_2
    public final String getSectionKey() {
        return this.key;
    }

    @l_2
    public final List<GroupActivityMemberEntity> getSectionMembers() {
        return this.members;
    }

    @l_2
    public final String getSectionTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Starts from key's hash times 31, mixes in the title through k0_2.a with 31, then adds
        // the members hash; it covers the same fields equals compares.
        int n = this.key.hashCode() * 31;
        n = k0_2.a(this.title, n, 31);
        return this.members.hashCode() + n;
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivitySectionUi)) {
            return false;
        }
        ActivitySectionUi activitySectionUi = (ActivitySectionUi)other;
        // Stops at the first field that differs, checking key, then title, then members.
        if (!m0_2.g(this.key, activitySectionUi.key)) {
            return false;
        }
        if (!m0_2.g(this.title, activitySectionUi.title)) {
            return false;
        }
        return m0_2.g(this.members, activitySectionUi.members);
    }

    @Override
    @l_2
    public String toString() {
        // Produces text of the form ActivitySectionUi(key=..., title=..., members=...), with the
        // list written by its own toString.
        return r6.b_2.a("ActivitySectionUi(key=", this.key, ", title=", this.title, ", members=").append(this.members).append(")").toString();
    }
}
