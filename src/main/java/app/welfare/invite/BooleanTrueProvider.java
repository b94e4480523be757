/*
 * Supplies the constant Boolean.TRUE through get(), getValue() and the static getTrue(), with one
 * shared instance reachable through getInstance().
 */
package app.welfare.invite;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BooleanTrueProvider implements t50.h_2 {

    /**
     * The JVM initialises this nested holder on first access, so getInstance() builds the shared
     * instance lazily and only once.
     */
    public static final class InstanceHolder {
        public static final BooleanTrueProvider INSTANCE = new BooleanTrueProvider(0);
    }

    public BooleanTrueProvider() {
    }

    public static BooleanTrueProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean getTrue() {
        return true;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public BooleanTrueProvider(int marker) {
    }
}
