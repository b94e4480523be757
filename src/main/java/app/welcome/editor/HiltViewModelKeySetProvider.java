/*
 * Provides the constant true under the HiltViewModelMap.KeySet qualifier: get(), getBooleanTrue()
 * and isEnabled() all return true. A nested holder class creates one shared instance, which
 * getInstance() hands out.
 */
package app.welcome.editor;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierMetadata;
import daggerinternal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelKeySetProvider implements Factory {
    // Used by the lazily created shared instance.
    public HiltViewModelKeySetProvider(int ignored) {
    }

    public static HiltViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public HiltViewModelKeySetProvider() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBooleanTrue() {
        return true;
    }

    @Override
    public Object get() {
        return true;
    }

    /**
     * The JVM initialises INSTANCE only when getInstance first touches this holder class.
     */
    public static final class InstanceHolder {
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider(0);
    }
}
