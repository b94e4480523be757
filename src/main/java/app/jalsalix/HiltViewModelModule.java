/*
 * Declares two modules for the view model under one lazy class key. The activity-retained module
 * puts true into the key-set map. The view-model module binds the injected JalsaLixViewModel into
 * the view-model map.
 */
package app.jalsalix;

import androidx.lifecycle.ViewModel;

import bindings.Binds;
import bindings.Module;
import bindings.Provides;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import install.InstallIn;

import multibindings.IntoMap;
import multibindings.LazyClassKey;

/**
 * Registers JalsaLixViewModel with Hilt's view-model maps.
 */
@OriginatingElement(topLevelClass = JalsaLixViewModel.class)
public final class HiltViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The value is always true, so entries in this map carry information only through their
         * keys.
         */
        @Provides
        @IntoMap
        @LazyClassKey(JalsaLixViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(JalsaLixViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(JalsaLixViewModel viewModel);
    }
}
