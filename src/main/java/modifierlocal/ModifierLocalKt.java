/*
 * modifierLocalOf wraps the given factory in a new p_2, passing 0 as the second constructor
 * argument.
 */
package modifierlocal;

import modifierlocal.p_2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ModifierLocalKt {
    @NotNull
    public static final <T> p_2<T> modifierLocalOf(@NotNull Function0<? extends T> function0) {
        return new p_2<>(function0, 0);
    }
}
