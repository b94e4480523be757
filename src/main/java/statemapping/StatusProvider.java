/*
 * Chooses between two index mappers by level: level 3 or below goes to StateMapperForIndex, which
 * honours forceFull, and higher levels go to StateMapper, which ignores it. A static helper first
 * fills forceFull and level from a bitmask.
 */
package statemapping;

import le0.NotNull;

import pf.Status;

import tf.Defaults;
import tf.Marker;

@Marker
public final class StatusProvider {
    @NotNull
    public static final StatusProvider DEFAULT = new StatusProvider(0);

    public StatusProvider() {
    }

    public static Status.Value stateFor$default(StatusProvider statusProvider, int index, boolean forceFull, int level, int mask, Object marker) {
        // Bits in mask mark arguments that take their default value.
        if ((mask & 2) != 0) {
            forceFull = false;
        }
        if ((mask & 4) != 0) {
            // Index has no default; only bits 2 and 4 are read, so bit 1 and higher bits change
            // nothing.
            level = Defaults.INSTANCE.level();
        }
        return statusProvider.stateFor(index, forceFull, level);
    }

    @NotNull
    public final Status.Value stateFor(int index, boolean forceFull, int level) {
        // Level 3 is the last to read forceFull: stateFor(1, true, 3) gives FULL, while
        // stateFor(1, true, 4) gives VISIBLE.
        if (level <= 3) {
            return StateMapperForIndex.DEFAULT.stateForIndex(index, forceFull);
        }
        return StateMapper.DEFAULT.stateForIndex(index);
    }

    public StatusProvider(int marker) {
    }
}
