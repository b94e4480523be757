/*
 * A stateless class whose only member is its STABLE_TAG constant.
 */
package app.util2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StableMarker {
    public static final int STABLE_TAG = 0;
}
