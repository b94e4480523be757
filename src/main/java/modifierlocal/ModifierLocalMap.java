/*
 * Abstract lookup from ModifierLocal keys to values through has, get and set; the subclasses here
 * include an always-empty map and a read-only single-entry map. None of the three constructors
 * runs any code.
 */
package modifierlocal;

import c4.z0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@z0_2(parameters = 1)
public abstract class ModifierLocalMap {
    public static final int STABLE_VERSION = 0;

    public ModifierLocalMap() {
    }

    public ModifierLocalMap(DefaultConstructorMarker marker) {
    }

    public abstract boolean has(@NotNull ModifierLocal<?> modifierLocal);

    @Nullable
    public abstract <T> T get(@NotNull ModifierLocal<T> local);

    public abstract <T> void set(@NotNull ModifierLocal<T> modifierLocal, T value);

    public ModifierLocalMap(int marker) {
    }
}
