/*
 * Provider whose get always returns Boolean.TRUE, as isEnabled and getTrueValue also do. create
 * hands out one shared instance that is held in InstanceHolder and built when that class is first
 * initialised.
 */
package app.groupactivity.stats;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetProvider
implements t50.h_2 {
    public KeySetProvider() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static KeySetProvider create() {
        return InstanceHolder.keySetProvider;
    }

    public Boolean getTrueValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public KeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        public static final KeySetProvider keySetProvider = new KeySetProvider(0);
    }
}
