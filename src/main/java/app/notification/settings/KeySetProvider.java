/*
 * Supplies the constant Boolean.TRUE under the HiltViewModelMap.KeySet qualifier, through both
 * Factory.get and getValue. create hands out one shared instance that the nested holder builds on
 * first use, so callers need no constructor.
 */
package app.notification.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class KeySetProvider implements Factory {
    public static boolean isEnabled() {
        return true;
    }

    public KeySetProvider() {
    }

    public static KeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    // Used by the holder to build the shared instance.
    public KeySetProvider(int marker) {
    }

    // The JVM initializes this class only when INSTANCE is first read, which create does.
    public static final class InstanceHolder {
        public static final KeySetProvider INSTANCE = new KeySetProvider(0);
    }
}
