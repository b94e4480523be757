/*
 * Supplies the constant Boolean true from one shared instance, reached through create, with get
 * delegating to getValue so both entry points yield the same value.
 */
package app.lottery;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.z_2;

@a0_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class HiltViewModelKeySetProvider implements h_2 {

    public static final class SingletonHolder {
        /**
         * Built once with the int constructor; both constructors have empty bodies, so every
         * instance behaves the same.
         */
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider(0);
    }

    public static HiltViewModelKeySetProvider create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return getValue();
    }

    public Boolean getValue() {
        return true;
    }

    public HiltViewModelKeySetProvider() {
    }

    public HiltViewModelKeySetProvider(int unused) {
    }
}
