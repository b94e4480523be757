/*
 * A field-less marker event: every instance equals every other and they all share one hash, so the
 * shared INSTANCE and any newly built object are interchangeable in comparisons and as keys.
 */
package app.core2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NeedImmediateRealNameAuthEvent {
    public static final int STABLE = 0;
    @org.jetbrains.annotations.NotNull
    public static final NeedImmediateRealNameAuthEvent INSTANCE = new NeedImmediateRealNameAuthEvent();

    public NeedImmediateRealNameAuthEvent() {
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on type alone because there are no fields, and the class is final, so no
        // subclass can break the symmetry.
        return obj instanceof NeedImmediateRealNameAuthEvent;
    }

    @Override
    public int hashCode() {
        return -1281061722;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "NeedImmediateRealNameAuthEvent";
    }

    public NeedImmediateRealNameAuthEvent(int i) {
    }
}
