/*
 * Same index mapping as StateMapper, except that index 1 gives FULL instead of VISIBLE when
 * forceFull is set; no other index reads forceFull.
 */
package statemapping;

import le0.NotNull;

import pf.Status;

import tf.Marker;

@Marker
public final class StateMapperForIndex {
    @NotNull
    public static final StateMapperForIndex DEFAULT = new StateMapperForIndex(0);

    public StateMapperForIndex() {
    }

    @NotNull
    public final Status.Value stateForIndex(int index, boolean forceFull) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return index != 3 ? Status.Value.HIDDEN : Status.Value.FULL;
                }
                return Status.Value.PARTIAL;
            }
            // For example (1, true) gives FULL and (1, false) gives VISIBLE.
            return forceFull ? Status.Value.FULL : Status.Value.VISIBLE;
        }
        return Status.Value.HIDDEN;
    }

    public StateMapperForIndex(int marker) {
    }
}
