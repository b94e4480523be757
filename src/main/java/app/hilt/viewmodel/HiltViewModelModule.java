/*
 * Registers view model j_2 with Dagger Hilt through two nested modules. One binds it into the view
 * model map of the view model component under its class key. The other adds that same class key to
 * the key set of the activity retained component.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.ViewModel;

import app.hilt.viewmodel.j_2;

@e50.OriginatingElement(topLevelClass = j_2.class)
public final class HiltViewModelModule {

    @n40.Module
    @p40.InstallIn(r40.ViewModelComponent.class)
    public abstract static class ViewModelFactoryModule {

        @n40.Binds
        @v50.IntoMap
        @v50.LazyClassKey(j_2.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindFactory(j_2 viewModel);
    }

    @n40.Module
    @p40.InstallIn(r40.ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {

        @n40.Provides
        @v50.IntoMap
        @v50.LazyClassKey(j_2.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true, so the class key it is stored under is the only part of
            // the entry that varies.
            return true;
        }
    }
}
