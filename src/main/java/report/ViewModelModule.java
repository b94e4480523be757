/*
 * Registers ReportViewModel with Hilt's view-model maps through two nested Dagger modules. One
 * module, installed in the activity-retained component, adds a true entry under the
 * ReportViewModel lazy class key to the key set. The other, installed in the view-model component,
 * binds ReportViewModel into the ViewModel map under the same key.
 */
package report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ReportViewModel.class)
public final class ViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(ReportViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ReportViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ReportViewModel reportViewModel);
    }
}
