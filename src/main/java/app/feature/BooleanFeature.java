/*
 * Holds a flag read once from a camera feature source at construction; create casts a generic
 * source, throwing ClassCastException for any other kind.
 */
package app.feature;

import androidx.annotation.RestrictTo;

import core.Feature;
import core.FeatureSource;

import camera.CameraFeatureSource;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BooleanFeature implements Feature {

    public boolean enabled;

    public BooleanFeature(CameraFeatureSource source) {
        enabled = source.readFlag();
    }

    public static Feature create(FeatureSource source) {
        return new BooleanFeature((CameraFeatureSource) source);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
