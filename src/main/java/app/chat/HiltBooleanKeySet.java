/*
 * Supplies the constant Boolean.TRUE through the Factory interface. create() hands out one shared
 * instance held in a nested holder class, so that instance is only built when the holder is first
 * used.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltBooleanKeySet implements Factory {

    public static final class KeySetHolder {
        public static final HiltBooleanKeySet INSTANCE = new HiltBooleanKeySet(0);
    }

    public HiltBooleanKeySet() {
    }

    public static HiltBooleanKeySet create() {
        return KeySetHolder.INSTANCE;
    }

    /**
     * Always true; it reads no state.
     */
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public Boolean provideBoolean() {
        return Boolean.TRUE;
    }

    public HiltBooleanKeySet(int marker) {
    }
}
