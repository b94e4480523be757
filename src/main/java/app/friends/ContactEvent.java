/*
 * Models each contact action as an immutable event object under the abstract ContactEvent.
 * ClickFriendGroup, ClickSetRemark, RecommendContact, Refresh and ReportUser carry no data and
 * expose a shared INSTANCE. For these, equals accepts any object of the same class and hashCode is
 * a fixed constant. DeleteFriend, SetBlacklisted and Init each carry one value, and their
 * equality, hashing and copies depend only on it. Every subclass goes through the int-taking base
 * constructor, which stores nothing.
 */
package app.friends;

import c4.z0_2;

import e70.m0_2;

import m3.y2_2;

import app.camera2.o0_2;

@y2_2
public abstract class ContactEvent {
    public static final int $stable = 0;

    @z0_2(parameters = 1)
    public static final class ClickFriendGroup extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final ClickFriendGroup INSTANCE = new ClickFriendGroup(0);

        public ClickFriendGroup() {
            super(0);
        }

        public ClickFriendGroup(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            return this == other || (other instanceof ClickFriendGroup);
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps every instance hashing alike, which the instanceof-only equals
            // requires.
            return 745720455;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "ClickFriendGroup";
        }
    }

    @z0_2(parameters = 1)
    public static final class ClickSetRemark extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final ClickSetRemark INSTANCE = new ClickSetRemark(0);

        public ClickSetRemark() {
            super(0);
        }

        public ClickSetRemark(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            return this == other || (other instanceof ClickSetRemark);
        }

        @Override
        public int hashCode() {
            return 1368473608;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "ClickSetRemark";
        }
    }

    @z0_2(parameters = 1)
    public static final class DeleteFriend extends ContactEvent {
        public static final int $stable = 0;
        public final boolean clearChatHistory;

        public DeleteFriend(boolean clearChatHistory) {
            super(0);
            this.clearChatHistory = clearChatHistory;
        }

        // Bit 1 of the mask keeps the current flag instead of the given one
        public static DeleteFriend copy$default(DeleteFriend event, boolean clearChatHistory, int mask, Object marker) {
            // Example: copy$default(DeleteFriend(true), false, 1, null) ignores the false and
            // returns a new DeleteFriend(true), while mask 0 returns DeleteFriend(false).
            if ((mask & 1) != 0) {
                clearChatHistory = event.clearChatHistory;
            }
            return event.copy(clearChatHistory);
        }

        /**
         * Positional accessor that returns the same value as getClearChatHistory.
         */
        public final boolean component1() {
            return this.clearChatHistory;
        }

        @le0.l_2
        public final DeleteFriend copy(boolean clearChatHistory) {
            return new DeleteFriend(clearChatHistory);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteFriend)) {
                return false;
            }
            // Only the flag decides equality, so two separately built DeleteFriend(true) events
            // are equal.
            return this.clearChatHistory == ((DeleteFriend) other).clearChatHistory;
        }

        public final boolean getClearChatHistory() {
            return this.clearChatHistory;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always hash
            // alike.
            return Boolean.hashCode(this.clearChatHistory);
        }

        @Override
        @le0.l_2
        public String toString() {
            return "DeleteFriend(clearChatHistory=" + this.clearChatHistory + ")";
        }
    }

    @z0_2(parameters = 1)
    public static final class Init extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public final String userId;

        public Init(@le0.l_2 String userId) {
            super(0);
            m0_2.p(userId, "userId");
            this.userId = userId;
        }

        public static Init copy$default(Init init, String userId, int mask, Object marker) {
            // With mask 1 the id comes from init. With mask 0 the given userId is used, and copy
            // hands it to m0_2.p before building the new Init.
            if ((mask & 1) != 0) {
                userId = init.userId;
            }
            return init.copy(userId);
        }

        @le0.l_2
        public final String component1() {
            return this.userId;
        }

        @le0.l_2
        public final Init copy(@le0.l_2 String userId) {
            m0_2.p(userId, "userId");
            return new Init(userId);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Init)) {
                return false;
            }
            return m0_2.g(this.userId, ((Init) other).userId);
        }

        @le0.l_2
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // Calling hashCode on the field dereferences it, so the stored userId must be non-null
            // for hashing to work.
            return this.userId.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("Init(userId=", this.userId, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class RecommendContact extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final RecommendContact INSTANCE = new RecommendContact(0);

        public RecommendContact() {
            super(0);
        }

        public RecommendContact(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            return this == other || (other instanceof RecommendContact);
        }

        @Override
        public int hashCode() {
            return -668672398;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "RecommendContact";
        }
    }

    @z0_2(parameters = 1)
    public static final class Refresh extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final Refresh INSTANCE = new Refresh(0);

        public Refresh() {
            super(0);
        }

        public Refresh(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            return this == other || (other instanceof Refresh);
        }

        @Override
        public int hashCode() {
            return 1114011757;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "Refresh";
        }
    }

    @z0_2(parameters = 1)
    public static final class ReportUser extends ContactEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final ReportUser INSTANCE = new ReportUser(0);

        public ReportUser() {
            super(0);
        }

        public ReportUser(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            return this == other || (other instanceof ReportUser);
        }

        @Override
        public int hashCode() {
            return -1729670067;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "ReportUser";
        }
    }

    @z0_2(parameters = 1)
    public static final class SetBlacklisted extends ContactEvent {
        public static final int $stable = 0;
        public final boolean blacklisted;

        public SetBlacklisted(boolean blacklisted) {
            super(0);
            this.blacklisted = blacklisted;
        }

        public static SetBlacklisted copy$default(SetBlacklisted event, boolean blacklisted, int mask, Object marker) {
            // Example: copy$default(SetBlacklisted(false), true, 1, null) keeps the existing false
            // and returns SetBlacklisted(false).
            if ((mask & 1) != 0) {
                blacklisted = event.blacklisted;
            }
            return event.copy(blacklisted);
        }

        public final boolean component1() {
            return this.blacklisted;
        }

        @le0.l_2
        public final SetBlacklisted copy(boolean blacklisted) {
            return new SetBlacklisted(blacklisted);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetBlacklisted)) {
                return false;
            }
            return this.blacklisted == ((SetBlacklisted) other).blacklisted;
        }

        public final boolean getBlacklisted() {
            return this.blacklisted;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.blacklisted);
        }

        @Override
        @le0.l_2
        public String toString() {
            return "SetBlacklisted(blacklisted=" + this.blacklisted + ")";
        }
    }

    /**
     * The base has three constructors that store nothing, and the subclasses here all call the int
     * form.
     */
    public ContactEvent() {
    }

    public ContactEvent(e70.x_2 marker) {
    }

    public ContactEvent(int ignored) {
    }
}
