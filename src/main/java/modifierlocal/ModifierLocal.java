/*
 * Abstract key type for modifier locals; each key keeps, unchanged in defaultFactory, a factory
 * that produces a value of type T.
 */
package modifierlocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import m3.e9_2;

import org.jetbrains.annotations.NotNull;

@e9_2
public abstract class ModifierLocal<T> {
    public static final int STABLE_VERSION = 0;

    @NotNull
    public final Function0<T> defaultFactory;

    /**
     * The marker is ignored; this only delegates to the one-argument constructor.
     */
    public ModifierLocal(Function0 function0, DefaultConstructorMarker marker) {
        this(function0);
    }

    @NotNull
    public final Function0<T> getDefaultFactory() {
        return this.defaultFactory;
    }

    public ModifierLocal(Function0<? extends T> function0) {
        this.defaultFactory = (Function0<T>) function0;
    }
}
