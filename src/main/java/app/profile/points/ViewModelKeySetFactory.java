/*
 * Supplies a constant true flag through the t50.h_2 get method. getInstance returns one shared
 * instance, created when the nested holder class is first initialized; the public constructors can
 * still make others.
 */
package app.profile.points;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetFactory implements t50.h_2 {
    public ViewModelKeySetFactory() {
    }

    public static ViewModelKeySetFactory getInstance() {
        return ViewModelKeySetFactory.ViewModelKeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getFlag() {
        return isEnabled();
    }

    @Override
    public Object get() {
        // Boxes the result of isEnabled through getFlag, so it is always true.
        return this.getFlag();
    }

    public ViewModelKeySetFactory(int ignored) {
    }

    public static final class ViewModelKeySetHolder {
        public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
    }
}
