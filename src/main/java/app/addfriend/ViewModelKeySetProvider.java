/*
 * Factory whose get always yields Boolean.TRUE, boxed from isAvailable. A single shared instance
 * is reached through getInstance and created by a holder class.
 */
package app.addfriend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory {
    public ViewModelKeySetProvider() {
    }

    public ViewModelKeySetProvider(int i) {
    }

    @Override
    public Object get() {
        return Boolean.valueOf(isAvailable());
    }

    public static ViewModelKeySetProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isAvailable() {
        return true;
    }

    public Boolean getFlag() {
        return Boolean.TRUE;
    }

    /**
     * The JVM loads the holder on the first getInstance call, so INSTANCE is created then, once,
     * under class-initialization locking.
     */
    public static final class SingletonHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }
}
