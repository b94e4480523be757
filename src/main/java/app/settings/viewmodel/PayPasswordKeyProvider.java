/*
 * Answers a constant Boolean.TRUE from get, getValue and the static isEnabled. Instances carry no
 * state, and getInstance returns one shared object.
 */
package app.settings.viewmodel;

// Marks ModifyPayPasswordViewModel as present in the Hilt view model key set.
@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PayPasswordKeyProvider implements t50.h_2 {
    public PayPasswordKeyProvider() {
    }

    public static PayPasswordKeyProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public PayPasswordKeyProvider(int unused) {
    }

    /**
     * The JVM initializes this nested class on first use, so INSTANCE is built lazily and only
     * once, on the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final PayPasswordKeyProvider INSTANCE = new PayPasswordKeyProvider(0);
    }
}
