/*
 * Provider whose get returns true as a boxed Boolean through provideFlag. create always returns
 * the one instance held in InstanceHolder, which is built when that nested class first loads.
 * isEnabled also returns true.
 */
package captcha;

import t50.a0_2;
import t50.h_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2 {

    public ViewModelKeySetProvider() {
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }

    @Override
    public Object get() {
        return provideFlag();
    }

    public static ViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean provideFlag() {
        return true;
    }

    public ViewModelKeySetProvider(int marker) {
    }
}
