/*
 * Dagger factory for the key-set flag of ModifyLoginPasswordViewModel. Every accessor returns
 * true, and create hands out one shared instance.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ModifyLoginPasswordKeySetProvider implements Factory {

    public ModifyLoginPasswordKeySetProvider() {
    }

    public static ModifyLoginPasswordKeySetProvider create() {
        return KeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabledBoxed() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * Holder idiom: INSTANCE is built when KeySetHolder is first touched, which happens on the
     * first create() call. JVM class initialization makes that creation happen only once.
     */
    public static final class KeySetHolder {
        public static final ModifyLoginPasswordKeySetProvider INSTANCE = new ModifyLoginPasswordKeySetProvider();
    }
}
