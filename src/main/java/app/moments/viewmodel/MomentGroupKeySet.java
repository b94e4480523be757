/*
 * Singleton whose accessors, static isEnabled, getEnabledValue and get, all report true. The one
 * instance lives in InstanceHolder and is created when that nested class is first initialized, for
 * example by the first getInstance call.
 */
package app.moments.viewmodel;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MomentGroupKeySet implements t50.h_2 {

    public static final class InstanceHolder {
        public static final MomentGroupKeySet INSTANCE = new MomentGroupKeySet();
    }

    public static MomentGroupKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabledValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
