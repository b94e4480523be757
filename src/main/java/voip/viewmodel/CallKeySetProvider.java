/*
 * Provider whose get() returns Boolean.TRUE, with alwaysTrue and getTrueValue giving the same
 * answer. It keeps no state, so the single instance that SingletonHolder builds on the first
 * getInstance call behaves the same as any other instance.
 */
package voip.viewmodel;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CallKeySetProvider implements t50.h_2 {
    public CallKeySetProvider() {
    }

    public static CallKeySetProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public Boolean getTrueValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public CallKeySetProvider(int i) {
    }

    public static final class SingletonHolder {
        public static final CallKeySetProvider INSTANCE = new CallKeySetProvider(0);
    }
}
