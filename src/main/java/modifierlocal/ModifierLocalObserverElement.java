/*
 * Holds a callback that receives an n_2 scope each time l6 is invoked, and passes the second
 * function to the w2_2 superclass. Equality and hashing depend only on onChanged, and equals
 * compares it by reference. Two elements built from the same callback object are therefore equal,
 * while separately created callbacks with identical bodies are not.
 */
package modifierlocal;

import androidx.compose.ui.platform.v2_2;
import androidx.compose.ui.platform.w2_2;

import modifierlocal.d_2;
import modifierlocal.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m3.e9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@e9_2
public final class ModifierLocalObserverElement extends w2_2 implements d_2 {

    @NotNull
    public final Function1<n_2, Unit> onChanged;

    public ModifierLocalObserverElement(@NotNull Function1<? super n_2, Unit> onChanged, @NotNull Function1<? super v2_2, Unit> function1) {
        super(function1);
        this.onChanged = (Function1<n_2, Unit>) onChanged;
    }

    @NotNull
    public final Function1<n_2, Unit> getOnChanged() {
        return this.onChanged;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return (other instanceof ModifierLocalObserverElement) && ((ModifierLocalObserverElement) other).onChanged == this.onChanged;
    }

    @Override
    public int hashCode() {
        return this.onChanged.hashCode();
    }

    @Override
    public void l6(@NotNull n_2 scope) {
        this.onChanged.invoke(scope);
    }
}
