/*
 * Supplies the constant true as a no-argument injection factory for the key-set qualifier. get and
 * getFlag return Boolean.TRUE, isEnabled returns true, and getInstance returns one shared object.
 */
package app.jalsalix;

import injection.DaggerGenerated;
import injection.Factory;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelMapKeySetProvider implements Factory {

    public HiltViewModelMapKeySetProvider() {
    }

    public static HiltViewModelMapKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getFlag() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public HiltViewModelMapKeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        /**
         * The JVM builds this once, when InstanceHolder is first touched, so every getInstance
         * call returns this same object.
         */
        public static final HiltViewModelMapKeySetProvider INSTANCE = new HiltViewModelMapKeySetProvider(0);
    }
}
