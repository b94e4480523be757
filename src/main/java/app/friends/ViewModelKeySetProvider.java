/*
 * Supplies the constant Boolean.TRUE under the qualifier HiltViewModelMap.KeySet, and get,
 * getValue and isEnabled all report true whatever the state. getInstance returns the single object
 * created in InstanceHolder, so every caller shares one provider.
 */
package app.friends;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements t50.h_2 {

    public ViewModelKeySetProvider() {
    }

    public ViewModelKeySetProvider(int ignored) {
    }

    public static ViewModelKeySetProvider getInstance() {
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

    // Lazily created shared instance
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }
}
