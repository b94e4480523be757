/*
 * Dagger factory for AddFriendViewModel. get draws an ApiService from the stored provider and
 * passes it to newInstance. create only wraps a provider in a new factory.
 */
package app.addfriend;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ViewModelFactory implements Factory<AddFriendViewModel> {
    public final Provider<ApiService> provider;

    public ViewModelFactory(Provider<ApiService> instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public AddFriendViewModel get() {
        // Nothing is cached; each call asks the provider again and builds a new view model.
        return newInstance(this.provider.get());
    }

    public static ViewModelFactory create(Provider<ApiService> instanceProvider) {
        return new ViewModelFactory(instanceProvider);
    }

    public static AddFriendViewModel newInstance(ApiService apiService) {
        return new AddFriendViewModel(apiService);
    }
}
