/*
 * Dagger factory whose get always returns Boolean.TRUE, qualified as the HiltViewModelMap key-set
 * entry. The shared instance lives in a nested holder class, so it is created the first time
 * getInstance touches that class.
 */
package app.notification2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySet implements Factory {

    public static final class SingletonHolder {

        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);
    }

    public ViewModelKeySet() {
    }

    // Used by the holder to create the shared instance.
    public ViewModelKeySet(int marker) {
    }

    public static ViewModelKeySet getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getTrue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return getTrue();
    }
}
