/*
 * Factory that builds RegionSelectViewModel from a provider of AdTracker.
 */
package app.profile;

import t50.a0_2;
import t50.e_2;
import t50.z_2;

@a0_2
@e_2
@z_2
public final class WrappedProviderFactory implements t50.h_2<RegionSelectViewModel> {
    public final t50.w_2<app.external.analytic.AdTracker> provider;

    public WrappedProviderFactory(t50.w_2<app.external.analytic.AdTracker> adTrackerInstanceProvider) {
        provider = adTrackerInstanceProvider;
    }

    /**
     * Each call asks the provider for an AdTracker and returns a new view model, so instances are
     * not shared between calls.
     */
    @Override
    public RegionSelectViewModel get() {
        return newInstance(provider.get());
    }

    public static WrappedProviderFactory create(t50.w_2<app.external.analytic.AdTracker> adTrackerInstanceProvider) {
        return new WrappedProviderFactory(adTrackerInstanceProvider);
    }

    /**
     * Builds the view model directly from an AdTracker already in hand, without going through a
     * provider.
     */
    public static RegionSelectViewModel newInstance(app.external.analytic.AdTracker adTracker) {
        return new RegionSelectViewModel(adTracker);
    }
}
