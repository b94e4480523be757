/*
 * Models navigation requests as subclasses of an abstract base; NavigateToVoip carries a required
 * conversation type. NavigateToVoip behaves as a value: copy builds a fresh instance, equality and
 * hash depend on the type alone, and toString prints it.
 */
package voip.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.Conversation;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Immutable;

@Immutable
public abstract class CallNavigationAction {
    public static final int STABILITY = 0;

    @StabilityInferred(parameters = 1)
    public static final class NavigateToVoip extends CallNavigationAction {
        public static final int STABILITY = 0;
        @NotNull
        public final Conversation.ConversationType type;

        /**
         * Intrinsics.checkNotNullParameter throws on a null type before the field is assigned, so
         * type is never null afterwards.
         */
        public NavigateToVoip(@NotNull Conversation.ConversationType type) {
            super(0);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        /**
         * Mask bit 1 means "keep the current type". Mask 1 returns a copy that uses
         * navigateToVoip.type, while mask 0 uses conversationType as passed, which copy then
         * null-checks.
         */
        public static NavigateToVoip copy$default(NavigateToVoip navigateToVoip, Conversation.ConversationType conversationType, int mask, Object obj) {
            if ((mask & 1) != 0) {
                conversationType = navigateToVoip.type;
            }
            return navigateToVoip.copy(conversationType);
        }

        @NotNull
        public final Conversation.ConversationType component1() {
            return this.type;
        }

        @NotNull
        public final NavigateToVoip copy(@NotNull Conversation.ConversationType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return new NavigateToVoip(type);
        }

        @NotNull
        public final Conversation.ConversationType getType() {
            return this.type;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToVoip)) {
                return false;
            }
            NavigateToVoip navigateToVoip = (NavigateToVoip) obj;
            // Types are compared with ==, by reference, and hashCode is taken from the same single
            // field.
            return this.type == navigateToVoip.type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToVoip(type=" + this.type + ")";
        }
    }

    /**
     * None of the three base constructors does anything, and their parameters are ignored;
     * NavigateToVoip chains through the int constructor.
     */
    public CallNavigationAction() {
    }

    public CallNavigationAction(int i) {
    }

    public CallNavigationAction(DefaultConstructorMarker marker) {
    }
}
