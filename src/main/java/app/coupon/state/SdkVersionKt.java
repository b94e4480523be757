/*
 * Reports whether the device runs Android API level 26 (Oreo) or newer.
 */
package app.coupon.state;

import android.os.Build;

public final class SdkVersionKt {

    public static final boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
