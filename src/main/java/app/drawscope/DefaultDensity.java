/*
 * Holds one shared Density whose two factors are both 1.0, returned by the static getter and used
 * as DrawContext's default density.
 */
package app.drawscope;

import f6.Density;
import f6.DensityImpl;

import le0.NotNull;

public final class DefaultDensity {
    @NotNull
    public static final Density identityDensity = new DensityImpl(1.0f, 1.0f);

    @NotNull
    public static final Density getIdentityDensity() {
        return identityDensity;
    }
}
