package app.collections2;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtils {

    /**
     * Copies [[startIndex], [endIndex])
     * elements of the source array into [destination] at [destinationOffset].
     */
    @NotNull
    public static final <T> T[] copyRangeInto(@NotNull T[] source, @NotNull T[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements. System.arraycopy throws if that count is negative
        // or if either range runs past its array.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
