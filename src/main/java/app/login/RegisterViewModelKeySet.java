/*
 * A Factory whose get always returns Boolean.TRUE, qualified with the Hilt ViewModel map key-set
 * name. The single shared instance lives in the nested holder class, which the JVM initializes
 * only when instance() first reads it. isEnabled returns true without touching any instance.
 */
package app.login;

import t50.DaggerGenerated;

import t50.Factory;

import t50.QualifierMetadata;

import t50.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RegisterViewModelKeySet implements Factory<Object> {

    public RegisterViewModelKeySet() {
    }

    public RegisterViewModelKeySet(int i) {
    }

    public static final class InstanceHolder {
        public static final RegisterViewModelKeySet INSTANCE = new RegisterViewModelKeySet(0);
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    public static RegisterViewModelKeySet instance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return getBoolean();
    }

    public static boolean isEnabled() {
        return true;
    }
}
