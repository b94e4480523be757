/*
 * A ModifierLocalMap that holds nothing: has always reports false, and get and set both throw
 * IllegalStateException, so callers must check has before reading. INSTANCE is a shared instance.
 */
package modifierlocal;

import c4.z0_2;

import org.jetbrains.annotations.NotNull;

@z0_2(parameters = 1)
public final class EmptyLocalMap extends ModifierLocalMap {
    public static final int STABLE_VERSION = 0;

    @NotNull
    public static final EmptyLocalMap INSTANCE = new EmptyLocalMap(0);

    public EmptyLocalMap() {
        super(0);
    }

    @Override
    public boolean has(@NotNull ModifierLocal<?> modifierLocal) {
        return false;
    }

    @Override
    public <T> T get(@NotNull ModifierLocal<T> local) {
        throw new IllegalStateException("");
    }

    @Override
    public void set(ModifierLocal modifierLocal, Object obj) {
        unsupported(modifierLocal, obj);
        // unsupported always throws, so this throw is never reached.
        throw null;
    }

    @NotNull
    public <T> Void unsupported(@NotNull ModifierLocal<T> modifierLocal, T value) {
        throw new IllegalStateException("");
    }

    public EmptyLocalMap(int marker) {
        super(0);
    }
}
