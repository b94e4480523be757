/*
 * Maps an index to a Status.Value: 0 gives HIDDEN, 1 VISIBLE, 2 PARTIAL, 3 FULL, and every other
 * value, negatives included, falls back to HIDDEN.
 */
package statemapping;

import le0.NotNull;

import pf.Status;

import tf.Marker;

@Marker
public final class StateMapper {
    /**
     * Shared instance used by StatusProvider; the class keeps no state.
     */
    @NotNull
    public static final StateMapper DEFAULT = new StateMapper(0);

    public StateMapper() {
    }

    @NotNull
    public final Status.Value stateForIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return index != 3 ? Status.Value.HIDDEN : Status.Value.FULL;
                }
                return Status.Value.PARTIAL;
            }
            return Status.Value.VISIBLE;
        }
        return Status.Value.HIDDEN;
    }

    public StateMapper(int marker) {
    }
}
