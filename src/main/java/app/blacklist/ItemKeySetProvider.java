/*
 * Dagger factory for the HiltViewModelMap.KeySet qualifier that always yields Boolean.TRUE, from
 * get, isKeySetEnabled or the static get$terminator. getInstance returns one shared instance held
 * in a nested class, which the JVM initializes on first access.
 */
package app.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ItemKeySetProvider implements Factory {
    public static boolean get$terminator() {
        return true;
    }

    public ItemKeySetProvider() {
    }

    /**
     * The int argument is ignored.
     */
    public ItemKeySetProvider(int i) {
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public Boolean isKeySetEnabled() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        public static final ItemKeySetProvider INSTANCE = new ItemKeySetProvider(0);
    }

    public static ItemKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
