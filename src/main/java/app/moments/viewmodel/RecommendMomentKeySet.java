/*
 * Singleton whose accessors, static isEnabled, getEnabledValue and get, all report true. The
 * instance lives in InstanceHolder and is created when that nested class is first initialized, for
 * example by the first getInstance call.
 */
package app.moments.viewmodel;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RecommendMomentKeySet implements t50.h_2 {

    public static final class InstanceHolder {
        public static final RecommendMomentKeySet INSTANCE = new RecommendMomentKeySet();
    }

    public static RecommendMomentKeySet getInstance() {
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
