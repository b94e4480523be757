/*
 * Provider whose get, getBoolean and isEnabled all return true.
 */
package voip.viewmodel;

import di.DaggerGenerated;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MultiCallKeySetProvider implements Provider {
    public static MultiCallKeySetProvider getInstance() {
        return KeySetHolder.INSTANCE;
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

    public MultiCallKeySetProvider() {
    }

    public MultiCallKeySetProvider(int i) {
    }

    /**
     * Nested holder class, so INSTANCE is created only when KeySetHolder is first used. JVM class
     * initialization makes that creation happen once, even with concurrent callers.
     */
    public static final class KeySetHolder {
        public static final MultiCallKeySetProvider INSTANCE = new MultiCallKeySetProvider(0);
    }
}
