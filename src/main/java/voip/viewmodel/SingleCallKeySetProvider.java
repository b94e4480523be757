/*
 * Provider whose get, getBoolean and isEnabled all return true, with one shared instance reached
 * through getInstance.
 */
package voip.viewmodel;

import di.DaggerGenerated;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SingleCallKeySetProvider implements Provider {
    public static SingleCallKeySetProvider getInstance() {
        return SingleCallKeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public SingleCallKeySetProvider() {
    }

    public SingleCallKeySetProvider(int i) {
    }

    /**
     * Holder class, so INSTANCE is built only when SingleCallKeySetHolder is first used. JVM class
     * initialization makes that happen once, even under concurrent access.
     */
    public static final class SingleCallKeySetHolder {
        public static final SingleCallKeySetProvider INSTANCE = new SingleCallKeySetProvider(0);
    }
}
