/*
 * Dagger factory whose value is always Boolean.TRUE, whether reached through get, provideBoolean
 * or the static isEnabled. A single shared instance lives in a nested holder class and is created
 * when getInstance first touches that holder.
 */
package report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySet implements Factory {

    public static final class ViewModelKeySetHolder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);
    }

    public ViewModelKeySet() {
    }

    public static ViewModelKeySet getInstance() {
        return ViewModelKeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean provideBoolean() {
        return Boolean.TRUE;
    }

    /**
     * The raw Factory type makes this return Object, although the value is always a Boolean.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    // used by the holder to create the shared instance
    public ViewModelKeySet(int marker) {
    }
}
