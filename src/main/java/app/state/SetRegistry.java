/*
 * Holds a static value of type k6_2, built by i9_2 from an EmptySetSupplier whose invoke calls
 * defaultSets; both static set accessors here return null.
 */
package app.state;

import java.util.Set;

import m3.i9_2;
import m3.k6_2;

public final class SetRegistry {
    @le0.l_2
    public static final k6_2<Set<PreferenceStore>> lazySets = new i9_2<>(new EmptySetSupplier(0), 0);

    public static Set defaultSets() {
        return null;
    }

    public static final Set nullSets() {
        return null;
    }

    /**
     * Returns the same instance that was created during static initialization.
     */
    @le0.l_2
    public static final k6_2<Set<PreferenceStore>> getLazySets() {
        return lazySets;
    }
}
