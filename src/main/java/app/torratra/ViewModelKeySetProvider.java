/*
 * Dagger factory that always supplies Boolean.TRUE for the HiltViewModelMap.KeySet qualifier.
 * create hands out one shared instance held in a nested holder class, which the JVM initializes on
 * first access.
 */
package app.torratra;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierMetadata;
import daggerinternal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory {

    public ViewModelKeySetProvider() {
    }

    // The int argument is ignored; this constructor is used only for the shared instance.
    public ViewModelKeySetProvider(int i) {
    }

    public static ViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    // Returns true without needing an instance.
    public static boolean provide() {
        return true;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }

    @Override
    public Object get() {
        // Returns the same Boolean.TRUE as getBoolean, typed as Object for the raw Factory
        // interface.
        return Boolean.TRUE;
    }
}
