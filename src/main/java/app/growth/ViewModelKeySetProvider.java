/*
 * Supplies the constant true value registered under the HiltViewModelMap.KeySet name as a shared
 * singleton: getInstance returns the one instance that the nested holder class creates on first
 * access, and get, getEnabled and isEnabled all yield true.
 */
package app.growth;

import t50.a0_2;
import t50.h_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2 {

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider(0);
    }

    public ViewModelKeySetProvider() {
    }

    // Overload used by the instance holder; the argument is ignored.
    public ViewModelKeySetProvider(int i) {
    }

    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.instance;
    }

    public Boolean getEnabled() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        // The boolean from isEnabled is boxed here to fit the Object return type.
        return isEnabled();
    }
}
