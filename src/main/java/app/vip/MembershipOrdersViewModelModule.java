/*
 * Registers MembershipOrdersViewModel in Hilt's view model maps through two nested modules, each
 * keyed lazily by the view model class.
 */
package app.vip;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import e50.OriginatingElement;
import n40.Binds;
import n40.Module;
import n40.Provides;
import p40.InstallIn;
import r40.ActivityRetainedComponent;
import r40.ViewModelComponent;
import v50.IntoMap;
import v50.LazyClassKey;

@OriginatingElement(topLevelClass = MembershipOrdersViewModel.class)
public final class MembershipOrdersViewModelModule {
    /**
     * Installed in ViewModelComponent, this binds the injected view model as a ViewModel map entry
     * for that class key.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MembershipOrdersViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(MembershipOrdersViewModel membershipOrdersViewModel);
    }

    /**
     * Installed in ActivityRetainedComponent, this adds true to the key-set map under the same
     * class key, which marks the class as a Hilt view model.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(MembershipOrdersViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
