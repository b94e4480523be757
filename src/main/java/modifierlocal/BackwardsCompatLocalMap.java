/*
 * A ModifierLocalMap backed by a single key/value entry that cannot be written through the map
 * API. has and get match the requested local against the entry's key by reference, and set always
 * throws. The entry can still be replaced through setEntry, which is the only way the map's
 * contents change.
 */
package modifierlocal;

import c4.z0_2;

import modifierlocal.l_2;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@z0_2(parameters = 0)
@SourceDebugExtension("SMAP\nModifierLocalModifierNode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModifierLocalModifierNode.kt\nandroidx/compose/ui/modifier/BackwardsCompatLocalMap\n+ 2 InlineClassHelper.kt\nandroidx/compose/ui/internal/InlineClassHelperKt\n*L\n1#1,237:1\n66#2,4:238\n*S KotlinDebug\n*F\n+ 1 ModifierLocalModifierNode.kt\nandroidx/compose/ui/modifier/BackwardsCompatLocalMap\n*L\n71#1:238,4\n*E\n")
public final class BackwardsCompatLocalMap extends ModifierLocalMap {
    public static final int STABLE_VERSION = 8;

    @NotNull
    public l_2<?> entry;

    public BackwardsCompatLocalMap(@NotNull l_2<?> entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public boolean has(@NotNull ModifierLocal<?> modifierLocal) {
        // Uses reference comparison, so an equal but distinct ModifierLocal object is not found.
        return modifierLocal == this.entry.getKey();
    }

    @Override
    @Nullable
    public <T> T get(@NotNull ModifierLocal<T> modifierLocal) {
        // A mismatched key is reported through f5.a_2.i before the entry's value is read and cast
        // to T.
        if (modifierLocal != this.entry.getKey()) {
            f5.a_2.i("Check failed.");
        }
        return (T) this.entry.getValue();
    }

    @Override
    public <T> void set(@NotNull ModifierLocal<T> modifierLocal, T value) {
        throw new IllegalStateException("Set is not allowed on a backwards compat provider");
    }

    @NotNull
    public final l_2<?> getEntry() {
        return this.entry;
    }

    public final void setEntry(@NotNull l_2<?> entry) {
        this.entry = entry;
    }
}
