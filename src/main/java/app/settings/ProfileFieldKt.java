package app.settings;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.MutableState;

public final class ProfileFieldKt
{
    /**
     * Returns whatever outerState holds after emitting the element; the result is untyped, so
     * callers must cast it.
     */
    public static Object ProfileField(Modifier.Companion companion, float sizeDp, Composer composer, int $changed, MutableState outerState)
    {
        // Emits an element sized by sizeDp, then reads the state's current value.
        v9_2.a(s9_2.i(companion, sizeDp), composer, $changed);

        return outerState.getValue();
    }
}
