/*
 * Provider whose get, provide and provideBoxed all yield true. create() returns one shared
 * instance held by InstanceHolder instead of making a new one.
 */
package aboutus;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetProvider implements t50.h_2 {
    public KeySetProvider() {}

    public static KeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    public Boolean provideBoxed() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public KeySetProvider(int unused) {}

    /**
     * Holds that shared instance, created through the int constructor when InstanceHolder is first
     * initialized.
     */
    public static final class InstanceHolder {
        public static final KeySetProvider INSTANCE = new KeySetProvider(0);
    }
}
