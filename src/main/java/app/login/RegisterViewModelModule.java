/*
 * Groups two injection modules keyed by the RegisterViewModel class. The module installed in
 * ViewModelComponent binds a RegisterViewModel into the Hilt ViewModel map. The module installed
 * in ActivityRetainedComponent adds the value true into the key-set map under the same lazy class
 * key. Because both use that key, the two maps hold matching entries for this view model.
 */
package app.login;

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

@OriginatingElement(topLevelClass = RegisterViewModel.class)
public final class RegisterViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class RegisterViewModelBindingModule {
        @IntoMap
        @Binds
        @LazyClassKey(RegisterViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RegisterViewModel registerViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RegisterViewModelEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(RegisterViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
