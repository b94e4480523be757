/*
 * Describes navigation requests as immutable event objects under the abstract NavigationEvent.
 * NavigateHome, NavigateToReport and PopBack carry nothing and expose a shared INSTANCE. For
 * these, equals accepts any instance of the same class and hashCode is a fixed constant.
 * NavigateToForwardMessage carries a list of messages, NavigateToFriendGroup a user id, and
 * NavigateToSetRemark a user id plus an initial text. Their equality and hashing depend only on
 * those fields, and copy or copy$default builds a new event instead of changing one.
 */
package app.friends;

import c4.z0_2;

import cn.wildfirechat.message.Message;

import e0.j0_2;

import e70.m0_2;

import java.util.List;

import m3.y2_2;

import app.camera2.o0_2;

@y2_2
public abstract class NavigationEvent {
    public static final int $stable = 0;

    @z0_2(parameters = 1)
    public static final class NavigateHome extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final NavigateHome INSTANCE = new NavigateHome(0);

        public NavigateHome() {
            super(0);
        }

        public NavigateHome(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateHome)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash matches the class-only equality, so every NavigateHome lands in the
            // same bucket.
            return -108509495;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "NavigateHome";
        }
    }

    @z0_2(parameters = 1)
    public static final class NavigateToForwardMessage extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public final List<Message> messages;

        public NavigateToForwardMessage(@le0.l_2 List<? extends Message> messages) {
            super(0);
            m0_2.p(messages, "messages");
            // The cast only retypes the reference and does not copy anything. Later changes to the
            // caller's list therefore change this event's equals and hashCode results.
            this.messages = (List<Message>) messages;
        }

        // Bit 1 of the mask keeps the current messages instead of the given ones
        public static NavigateToForwardMessage copy$default(NavigateToForwardMessage event, List list, int mask, Object marker) {
            if ((mask & 1) != 0) {
                // Example: mask 1 returns an event holding event.messages, and mask 0 uses list,
                // which copy passes to m0_2.p first.
                list = event.messages;
            }
            return event.copy(list);
        }

        @le0.l_2
        public final List<Message> component1() {
            // Positional accessor that returns the same list as getMessages.
            return this.messages;
        }

        @le0.l_2
        public final NavigateToForwardMessage copy(@le0.l_2 List<? extends Message> messages) {
            m0_2.p(messages, "messages");
            return new NavigateToForwardMessage(messages);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToForwardMessage)) {
                return false;
            }
            return m0_2.g(this.messages, ((NavigateToForwardMessage) other).messages);
        }

        @le0.l_2
        public final List<Message> getMessages() {
            return this.messages;
        }

        @Override
        public int hashCode() {
            // Under the List contract the hash combines element hashes in order. Events holding
            // the same messages in a different order can therefore hash differently.
            return this.messages.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "NavigateToForwardMessage(messages=" + this.messages + ")";
        }
    }

    @z0_2(parameters = 1)
    public static final class NavigateToFriendGroup extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public final String userId;

        public NavigateToFriendGroup(@le0.l_2 String userId) {
            super(0);
            m0_2.p(userId, "userId");
            this.userId = userId;
        }

        public static NavigateToFriendGroup copy$default(NavigateToFriendGroup event, String userId, int mask, Object marker) {
            // Bit 1 keeps event.userId, and otherwise the given userId goes to copy.
            if ((mask & 1) != 0) {
                userId = event.userId;
            }
            return event.copy(userId);
        }

        @le0.l_2
        public final String component1() {
            return this.userId;
        }

        @le0.l_2
        public final NavigateToFriendGroup copy(@le0.l_2 String userId) {
            m0_2.p(userId, "userId");
            return new NavigateToFriendGroup(userId);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToFriendGroup)) {
                return false;
            }
            return m0_2.g(this.userId, ((NavigateToFriendGroup) other).userId);
        }

        @le0.l_2
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // Dereferences userId directly, so a stored null would make hashing throw.
            return this.userId.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("NavigateToFriendGroup(userId=", this.userId, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class NavigateToReport extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final NavigateToReport INSTANCE = new NavigateToReport(0);

        public NavigateToReport() {
            super(0);
        }

        public NavigateToReport(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToReport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1951034247;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "NavigateToReport";
        }
    }

    @z0_2(parameters = 1)
    public static final class NavigateToSetRemark extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public final String initial;

        @le0.l_2
        public final String userId;

        public NavigateToSetRemark(@le0.l_2 String userId, @le0.l_2 String initial) {
            super(0);
            m0_2.p(userId, "userId");
            m0_2.p(initial, "initial");
            this.userId = userId;
            this.initial = initial;
        }

        public static NavigateToSetRemark copy$default(NavigateToSetRemark event, String userId, String initial, int mask, Object marker) {
            // Bit 1 selects userId and bit 2 selects initial. For example, mask 2 with userId "u2"
            // yields an event with "u2" and event.initial, and mask 3 reproduces event's own
            // values.
            if ((mask & 1) != 0) {
                userId = event.userId;
            }
            if ((mask & 2) != 0) {
                initial = event.initial;
            }
            return event.copy(userId, initial);
        }

        @le0.l_2
        public final String component1() {
            // Positional accessors follow the constructor order: component1 is userId and
            // component2 is initial.
            return this.userId;
        }

        @le0.l_2
        public final String component2() {
            return this.initial;
        }

        @le0.l_2
        public final NavigateToSetRemark copy(@le0.l_2 String userId, @le0.l_2 String initial) {
            m0_2.p(userId, "userId");
            m0_2.p(initial, "initial");
            return new NavigateToSetRemark(userId, initial);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToSetRemark)) {
                return false;
            }
            NavigateToSetRemark navigateToSetRemark = (NavigateToSetRemark) other;
            // Both strings must match, and userId is checked first.
            return m0_2.g(this.userId, navigateToSetRemark.userId) && m0_2.g(this.initial, navigateToSetRemark.initial);
        }

        @le0.l_2
        public final String getInitial() {
            return this.initial;
        }

        @le0.l_2
        public final String getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // Example: userId "a" (97) with initial "b" (98) gives 97*31 + 98 = 3105. Swapping
            // them gives 98*31 + 97 = 3135, so the field order affects the hash.
            return this.initial.hashCode() + (this.userId.hashCode() * 31);
        }

        @Override
        @le0.l_2
        public String toString() {
            return j0_2.a("NavigateToSetRemark(userId=", this.userId, ", initial=", this.initial, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class PopBack extends NavigationEvent {
        public static final int $stable = 0;

        @le0.l_2
        public static final PopBack INSTANCE = new PopBack(0);

        public PopBack() {
            super(0);
        }

        public PopBack(int ignored) {
            super(0);
        }

        @Override
        public boolean equals(@le0.m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 62078559;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "PopBack";
        }
    }

    /**
     * The base constructors store nothing, and each subclass here calls the int form.
     */
    public NavigationEvent() {
    }

    public NavigationEvent(e70.x_2 marker) {
    }

    public NavigationEvent(int ignored) {
    }
}
