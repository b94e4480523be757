/*
 * Dagger factory for the KeySet-qualified flag contributed for SearchPortalViewModel. It carries
 * no state, and every accessor returns true. create hands out one shared instance, built on first
 * use through the holder class.
 */
package search.portal;

import injection.DaggerGenerated;
import injection.Factory;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SearchPortalKeySetProvider implements Factory {

    public static final class InstanceHolder {
        public static final SearchPortalKeySetProvider INSTANCE = new SearchPortalKeySetProvider(0);
    }

    public static SearchPortalKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean enabled() {
        return true;
    }

    public Boolean getFlag() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public SearchPortalKeySetProvider() {
    }

    /**
     * Lets the holder build the singleton. The argument is unused.
     */
    public SearchPortalKeySetProvider(int ignored) {
    }
}
