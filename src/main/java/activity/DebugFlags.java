/*
 * Holds one process-wide mutable switch, the static field enabled, which starts as true.
 */
package activity;

import c70.JvmField;

import le0.NotNull;

@FlagsApi
public final class DebugFlags {
    @NotNull
    public static final DebugFlags INSTANCE = new DebugFlags(0);

    @JvmField
    public static boolean enabled = true;

    public static void getEnabled$annotations() {
    }

    public DebugFlags() {
    }

    public DebugFlags(int marker) {
    }
}
