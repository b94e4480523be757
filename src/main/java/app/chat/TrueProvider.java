/*
 * A Dagger factory whose get always returns Boolean.TRUE, shared through one lazily created
 * instance; its qualifier metadata names Hilt's view-model key set.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrueProvider implements Factory {
    public TrueProvider() {}

    public TrueProvider(int i) {}

    public static final class TrueHolder {
        /**
         * Created the first time getInstance touches TrueHolder.
         */
        public static final TrueProvider instance = new TrueProvider(0);
    }

    public static TrueProvider getInstance() {
        return TrueHolder.instance;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public Boolean provideBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
