package app.vip;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VipMemberKeySetProvider implements Factory {

    public VipMemberKeySetProvider() {
    }

    public VipMemberKeySetProvider(int marker) {
    }

    /**
     * The shared instance is created once, on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final VipMemberKeySetProvider INSTANCE = new VipMemberKeySetProvider(0);
    }

    public static VipMemberKeySetProvider getInstance() {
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
