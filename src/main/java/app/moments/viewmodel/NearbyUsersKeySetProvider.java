/*
 * Dagger factory under Hilt's view-model key-set qualifier that yields the constant true through
 * one shared instance held in InstanceHolder. Its get, getValue and keySet methods all give true.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearbyUsersKeySetProvider implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final NearbyUsersKeySetProvider INSTANCE = new NearbyUsersKeySetProvider();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(keySet());
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    public static NearbyUsersKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get boxes this constant, so every get call returns Boolean.TRUE.
     */
    public static boolean keySet() {
        return true;
    }
}
