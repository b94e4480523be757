/*
 * Factory whose get, getFlag and isEnabled all return Boolean true without reading any state. It
 * is served as a singleton through InstanceHolder.
 */
package app.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory {

    public ViewModelKeySetProvider() {
    }

    /**
     * The holder class is initialized on first access, so INSTANCE is created lazily and only
     * once.
     */
    public static ViewModelKeySetProvider getInstance() {
        return ViewModelKeySetProvider.InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getFlag() {
        return true;
    }

    @Override
    public Object get() {
        return getFlag();
    }

    public ViewModelKeySetProvider(int i) {
    }

    public static final class InstanceHolder {

        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }
}
