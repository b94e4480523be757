package retain.impl;

import org.jetbrains.annotations.NotNull;

/**
 * Stands in for null keys and null values stored in a SafeMultiValueMap.
 */
public final class NullKeySentinel {
    /**
     * Compared by identity, so it matches only this one instance.
     */
    @NotNull
    public static final Object SENTINEL = new Object();

    public static final Object getSENTINEL() {
        return SENTINEL;
    }
}
