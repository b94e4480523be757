/*
 * Dagger factory for SearchPortalViewModel with no dependencies: get, createViewModel and
 * newInstance each build a new view model with its no-argument constructor. The factory itself is
 * one shared instance, created on first use through its holder class and returned by getInstance.
 */
package search.portal;

import injection.DaggerGenerated;
import injection.Factory;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchPortalViewModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final SearchPortalViewModelFactory INSTANCE = new SearchPortalViewModelFactory(0);
    }

    public static SearchPortalViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchPortalViewModel newInstance() {
        return new SearchPortalViewModel();
    }

    public SearchPortalViewModel createViewModel() {
        return newInstance();
    }

    @Override
    public SearchPortalViewModel get() {
        return newInstance();
    }

    public SearchPortalViewModelFactory() {
    }

    public SearchPortalViewModelFactory(int ignored) {
    }
}
