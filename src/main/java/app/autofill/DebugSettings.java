/*
 * Exposes one process-wide boolean flag that starts as true. Because enabled is static, every
 * DebugToggle instance, including INSTANCE and DEFAULT, reads and writes the same value through
 * isEnabled and setEnabled.
 */
package app.autofill;

import androidx.compose.ui.q_2;

import org.jetbrains.annotations.NotNull;

@q_2
public interface DebugSettings {

    @NotNull
    public static final DebugToggle DEFAULT = DebugToggle.INSTANCE;

    public static final class DebugToggle {

        public static boolean enabled = true;

        public static final DebugToggle INSTANCE = new DebugToggle(0);

        public DebugToggle() {
        }

        // Carries the annotation for [enabled]; has no body.
        @q_2
        public static void resetForPreview() {
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final void setEnabled(boolean z) {
            enabled = z;
        }

        /**
         * The int argument is ignored.
         */
        public DebugToggle(int i) {
        }
    }
}
