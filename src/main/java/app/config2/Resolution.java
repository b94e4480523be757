/*
 * Mutable pair of an android.util.Size and an int rotation. The no-argument constructor leaves
 * size null and rotation 0, which is also the state DEFAULT starts in.
 */
package app.config2;

import android.util.Size;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Resolution {

    public Size size;
    public int rotation;

    public Size getSize() {
        return size;
    }

    public int getRotation() {
        return rotation;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface RestrictedApi {

    }

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * DEFAULT is one shared instance whose fields are public and writable, so assigning to them
     * changes it for every user.
     */
    public static final Resolution DEFAULT = new Resolution();

    public Resolution() {
        this.size = null;
        this.rotation = 0;
    }

    public Resolution(Size size, int rotation) {
        this.size = size;
        this.rotation = rotation;
    }


}
