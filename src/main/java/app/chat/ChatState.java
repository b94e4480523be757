/*
 * Models the chat state as one of two data-free values, initial and ready, each exposed as a
 * shared singleton. Neither subclass overrides equals, so equality is identity, and checks should
 * compare against InitialState.instance or ReadyState.instance rather than freshly built objects.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public abstract class ChatState {
    public static final int stableVersion = 0;

    public ChatState() {}

    public ChatState(DefaultConstructorMarker marker) {}

    public ChatState(int i) {}

    @StabilityInferred(parameters = 1)
    public static final class InitialState extends ChatState {
        public static final int stableVersion10 = 0;
        @NotNull

        public static final InitialState instance = new InitialState(0);

        /**
         * Both constructors ignore any argument and call super(0), which selects the int overload
         * of ChatState.
         */
        public InitialState() {
            super(0);
        }

        public InitialState(int i) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ReadyState extends ChatState {
        public static final int stableVersion11 = 0;
        @NotNull

        public static final ReadyState instance = new ReadyState(0);

        public ReadyState() {
            super(0);
        }

        public ReadyState(int i) {
            super(0);
        }
    }
}
