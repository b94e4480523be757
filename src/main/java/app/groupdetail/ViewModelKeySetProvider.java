/*
 * Supplies the constant true under the Hilt view-model key-set qualifier; get() boxes isEnabled(),
 * and create() returns one shared provider.
 */
package app.groupdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static ViewModelKeySetProvider create() {
        return KeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Initialized on the first use of create(), which gives one provider instance without explicit
     * locking.
     */
    public static final class KeySetHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
