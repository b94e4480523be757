/*
 * Supplies the constant true for the HiltViewModelMap.KeySet entry named in its annotation; create
 * returns the one shared instance held in Holder, and get, getBoolean and provideFeatureFlag each
 * return true without reading any state.
 */
package app.login;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoginViewModelKeySet implements t50.h_2 {

    public static final class Holder {
        public static final LoginViewModelKeySet INSTANCE = new LoginViewModelKeySet(0);
    }

    public LoginViewModelKeySet() {
    }

    public LoginViewModelKeySet(int i) {
    }

    public static boolean provideFeatureFlag() {
        return true;
    }

    public static LoginViewModelKeySet create() {
        return Holder.INSTANCE;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
