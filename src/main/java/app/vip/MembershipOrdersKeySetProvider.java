/*
 * Supplies one shared object for the view model key-set qualifier; get, getValue and isEnabled
 * return true whatever the state.
 */
package app.vip;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MembershipOrdersKeySetProvider implements Factory {

    public MembershipOrdersKeySetProvider() {
    }

    public MembershipOrdersKeySetProvider(int marker) {
    }

    /**
     * The nested holder builds INSTANCE only when getInstance first reaches it, and every call
     * returns that same object; the int constructor ignores its argument.
     */
    public static final class InstanceHolder {
        public static final MembershipOrdersKeySetProvider INSTANCE = new MembershipOrdersKeySetProvider(0);
    }

    public static MembershipOrdersKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
