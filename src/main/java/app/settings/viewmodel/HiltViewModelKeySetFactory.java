/*
 * Supplies the constant true for the HiltViewModelMap.KeySet qualifier through Dagger's Factory
 * interface. Nothing is stored, and get, value and isKeySetEnabled all yield true however often
 * they are called.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {

    /**
     * Holder idiom: the JVM builds INSTANCE when this nested class is first touched, which happens
     * on the first getInstance call, so no locking is needed.
     */
    public static final class HiltKeySetSingletonHolder {
        public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory(0);
    }

    public HiltViewModelKeySetFactory() {
    }

    // Used only by the singleton holder
    public HiltViewModelKeySetFactory(int ignored) {
        this();
    }

    public static HiltViewModelKeySetFactory getInstance() {
        return HiltKeySetSingletonHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return true;
    }

    public Boolean value() {
        return Boolean.TRUE;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(isKeySetEnabled());
    }
}
