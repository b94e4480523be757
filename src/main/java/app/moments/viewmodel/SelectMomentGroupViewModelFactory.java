/*
 * Dagger factory for SelectMomentGroupViewModel, which takes no dependencies. create hands out the
 * one shared factory held in InstanceHolder. Each call to get, newInstance or newViewModel
 * constructs a new view model.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectMomentGroupViewModelFactory implements Factory<SelectMomentGroupViewModel> {

    public static final class InstanceHolder {
        public static final SelectMomentGroupViewModelFactory INSTANCE = new SelectMomentGroupViewModelFactory();
    }

    @Override
    public SelectMomentGroupViewModel get() {
        return newViewModel();
    }

    public static SelectMomentGroupViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectMomentGroupViewModel newInstance() {
        return new SelectMomentGroupViewModel();
    }

    public SelectMomentGroupViewModel newViewModel() {
        return new SelectMomentGroupViewModel();
    }
}
