/*
 * Provider for the HiltViewModelMap.KeySet entry, whose get always yields Boolean true.
 */
package app.profile;

import t50.a0_2;
import t50.e_2;
import t50.z_2;

@a0_2
@e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySet implements t50.h_2 {
    /**
     * INSTANCE is created when LazyHolder is first loaded, on the first getInstance call. JVM
     * class initialisation makes that creation happen once.
     */
    public static final class LazyHolder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet();
    }

    public ViewModelKeySet() {
    }

    public ViewModelKeySet(int flags) {
    }

    public static boolean isAvailable() {
        return true;
    }

    public static ViewModelKeySet getInstance() {
        return ViewModelKeySet.LazyHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return getTrue();
    }

    public Boolean getTrue() {
        return true;
    }
}
