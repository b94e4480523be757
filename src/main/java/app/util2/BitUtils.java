package app.util2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class BitUtils {
    // Calls the callback with each set bit (lowest first) and its running ordinal.
    public static final void forEachSetBit(int bits, @NotNull Function2<? super Integer, ? super Integer, Unit> function2) {
        int remaining = bits;
        int ordinal = 0;
        while (remaining != 0) {
            int lowestBit = Integer.lowestOneBit(remaining);
            function2.invoke(Integer.valueOf(lowestBit), Integer.valueOf(ordinal));
            remaining ^= lowestBit;
            ordinal++;
        }
    }
}
