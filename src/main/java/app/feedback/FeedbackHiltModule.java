/*
 * Registers FeedbackViewModel with Hilt's ViewModel machinery through two nested modules. One
 * binds the view model into the ViewModel map of ViewModelComponent. The other adds its class key
 * to the key set in ActivityRetainedComponent.
 */
package app.feedback;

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

@OriginatingElement(topLevelClass = FeedbackViewModel.class)
public final class FeedbackHiltModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class FeedbackBindingModule {
        @LazyClassKey(FeedbackViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FeedbackViewModel feedbackViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FeedbackFlagModule {
        // The returned value is constant true, so the key is always present in the set.
        @HiltViewModelMap.KeySet
        @LazyClassKey(FeedbackViewModel.class)
        @Provides
        @IntoMap
        public static boolean provideFeedbackEnabled() {
            return true;
        }
    }
}
