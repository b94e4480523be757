package voip.viewmodel;

import c4.z0_2;

import cn.wildfirechat.model.Conversation;

import e70.m0_2;

import m3.y2_2;

@y2_2
public abstract class CallNavigationAction {
    public static final int STABILITY = 0;

    @z0_2(parameters = 1)
    public static final class NavigateToVoip extends CallNavigationAction {
        public static final int STABILITY = 0;
        @le0.l_2
        public final Conversation.ConversationType type;

        public NavigateToVoip(@le0.l_2 Conversation.ConversationType type) {
            super(0);
            m0_2.p(type, "type");
            this.type = type;
        }

        /**
         * Mask bit 1 keeps the source's type; with mask 0 the given type is used.
         */
        public static NavigateToVoip copy$default(NavigateToVoip navigateToVoip, Conversation.ConversationType conversationType, int mask, Object obj) {
            if ((mask & 1) != 0) {
                conversationType = navigateToVoip.type;
            }
            return navigateToVoip.copy(conversationType);
        }

        @le0.l_2
        public final Conversation.ConversationType component1() {
            return this.type;
        }

        @le0.l_2
        public final NavigateToVoip copy(@le0.l_2 Conversation.ConversationType type) {
            m0_2.p(type, "type");
            return new NavigateToVoip(type);
        }

        @le0.l_2
        public final Conversation.ConversationType getType() {
            return this.type;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToVoip)) {
                return false;
            }
            NavigateToVoip navigateToVoip = (NavigateToVoip) obj;
            // type is compared with ==, so two actions are equal only if they hold the same
            // instance.
            return this.type == navigateToVoip.type;
        }

        @Override
        public int hashCode() {
            // No null check: type must be non-null, or this call throws.
            return this.type.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return "NavigateToVoip(type=" + this.type + ")";
        }
    }

    public CallNavigationAction() {
    }

    /**
     * Both argument-taking constructors ignore their argument and behave like the no-arg one.
     */
    public CallNavigationAction(int i) {
    }

    public CallNavigationAction(e70.x_2 marker) {
    }
}
