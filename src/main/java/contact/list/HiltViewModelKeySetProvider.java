/*
 * Factory that always yields Boolean.TRUE for the view-model key set, shared as one lazily created
 * instance.
 */
package contact.list;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetProvider implements Factory {

    /**
     * The nested holder class is initialised on the first getInstance call, so INSTANCE is created
     * once and on demand.
     */
    public static final class InstanceHolder {
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider(0);
    }

    public HiltViewModelKeySetProvider() {
    }

    /**
     * The int argument is ignored; it only separates this constructor from the no-argument one.
     */
    public HiltViewModelKeySetProvider(int i) {
    }

    public static HiltViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return true;
    }

    public Boolean getKeySetEnabled() {
        return Boolean.TRUE;
    }

    /**
     * Boxes isKeySetEnabled, so get and getKeySetEnabled both yield true.
     */
    public Object get() {
        return Boolean.valueOf(isKeySetEnabled());
    }
}
