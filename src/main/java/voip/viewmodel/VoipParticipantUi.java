/*
 * Immutable view of one call participant, holding a required userId and name, an optional
 * portraitUrl and a self flag. Equality and hash cover all four fields. Changes go through copy,
 * which checks the two required strings again before building a new instance.
 */
package voip.viewmodel;

import e70.m0_2;

import app.textfield.k0_2;

import m3.y2_2;

@y2_2
public final class VoipParticipantUi {
    public static final int STABILITY = 0;

    @le0.l_2
    public final String name;
    public final boolean self;

    @le0.l_2
    public final String userId;

    @le0.m_2
    public final String portraitUrl;

    public VoipParticipantUi(@le0.l_2 String userId, @le0.l_2 String name, @le0.m_2 String portraitUrl, boolean self) {
        m0_2.p(userId, "userId");
        m0_2.p(name, "name");
        this.userId = userId;
        this.name = name;
        this.portraitUrl = portraitUrl;
        this.self = self;
    }

    /**
     * Only bits 4 and 8 of mask are read: bit 4 turns portraitUrl into null and bit 8 turns self
     * into false, so userId and name must always be supplied.
     */
    public VoipParticipantUi(String userId, String name, String portraitUrl, boolean self, int mask, e70.x_2 marker) {
        this(userId, name, (mask & 4) != 0 ? null : portraitUrl, (mask & 8) != 0 ? false : self);
    }

    /**
     * Each set bit keeps the source's value for one field: 1 for userId, 2 for name, 4 for
     * portraitUrl and 8 for self. For example, mask 12 keeps the portrait and the flag while
     * taking the new userId and name.
     */
    public static VoipParticipantUi copy$default(VoipParticipantUi voipParticipantUi, String userId, String name, String portraitUrl, boolean self, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = voipParticipantUi.userId;
        }
        if ((mask & 2) != 0) {
            name = voipParticipantUi.name;
        }
        if ((mask & 4) != 0) {
            portraitUrl = voipParticipantUi.portraitUrl;
        }
        if ((mask & 8) != 0) {
            self = voipParticipantUi.self;
        }
        return voipParticipantUi.copy(userId, name, portraitUrl, self);
    }

    @le0.l_2
    public final String component1() {
        return this.userId;
    }

    @le0.l_2
    public final String component2() {
        return this.name;
    }

    @le0.m_2
    public final String component3() {
        return this.portraitUrl;
    }

    public final boolean component4() {
        return this.self;
    }

    @le0.l_2
    public final VoipParticipantUi copy(@le0.l_2 String userId, @le0.l_2 String name, @le0.m_2 String portraitUrl, boolean self) {
        m0_2.p(userId, "userId");
        m0_2.p(name, "name");
        return new VoipParticipantUi(userId, name, portraitUrl, self);
    }

    @le0.l_2
    public final String getName() {
        return this.name;
    }

    @le0.m_2
    public final String getPortraitUrl() {
        return this.portraitUrl;
    }

    @le0.l_2
    public final String getUserId() {
        return this.userId;
    }

    public final boolean isSelf() {
        return this.self;
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoipParticipantUi)) {
            return false;
        }
        VoipParticipantUi voipParticipantUi = (VoipParticipantUi) obj;
        // The three strings are compared through m0_2.g, and self is compared directly with ==.
        return m0_2.g(this.userId, voipParticipantUi.userId) && m0_2.g(this.name, voipParticipantUi.name) && m0_2.g(this.portraitUrl, voipParticipantUi.portraitUrl) && this.self == voipParticipantUi.self;
    }

    @Override
    public int hashCode() {
        // k0_2.a folds name into a running value that starts from userId's hash times 31. The
        // portrait hash, or 0 when portraitUrl is null, is added before the final multiply by 31,
        // and the self hash is added last.
        int combined = k0_2.a(this.name, this.userId.hashCode() * 31, 31);
        String str = this.portraitUrl;
        return Boolean.hashCode(this.self) + ((combined + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    @le0.l_2
    public String toString() {
        String userId = this.userId;
        String name = this.name;
        String portraitUrl = this.portraitUrl;
        boolean self = this.self;
        // The label printed for self is isSelf, matching the isSelf getter rather than the field
        // name.
        StringBuilder builder = r6.b_2.a("VoipParticipantUi(userId=", userId, ", name=", name, ", portraitUrl=");
        builder.append(portraitUrl);
        builder.append(", isSelf=");
        builder.append(self);
        builder.append(")");
        return builder.toString();
    }
}
