/*
 * Acts as a Dagger factory for the HiltViewModelMap.KeySet qualifier whose value is constant: get,
 * getValue and the static provide all yield true. The shared instance is reached through
 * getInstance, and both constructors do nothing.
 */
package app.hilt.viewmodel;

import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@t50.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory {

    public ViewModelKeySetProvider() {
    }

    /**
     * A nested holder class is initialized by the JVM only on its first use, so INSTANCE is built
     * when getInstance first runs, not when the outer class loads.
     */
    public static final class InstanceHolder {

        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }

    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public ViewModelKeySetProvider(int i) {
    }
}
