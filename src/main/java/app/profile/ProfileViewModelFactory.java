/*
 * Dagger factory for ProfileViewModel: get() draws an ApiService, an AuthEventBus and a
 * UserInfoStore from its three providers, in that order, and passes them to a new view model on
 * every call, with nothing cached. newInstance skips the providers and builds from values already
 * in hand.
 */
package app.profile;

import app.api.ApiService;
import app.api.AuthEventBus;
import app.user.UserInfoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    /**
     * The first, second and third providers feed the ApiService, AuthEventBus and UserInfoStore
     * constructor arguments respectively; create and the constructor take them in that same order.
     */
    public final Provider<ApiService> firstProvider;
    public final Provider<AuthEventBus> secondProvider;
    public final Provider<UserInfoStore> thirdProvider;

    public ProfileViewModelFactory(Provider<ApiService> firstProvider, Provider<AuthEventBus> secondProvider, Provider<UserInfoStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProfileViewModelFactory create(Provider<ApiService> apiProvider, Provider<AuthEventBus> authEventBusProvider, Provider<UserInfoStore> userInfoStoreProvider) {
        return new ProfileViewModelFactory(apiProvider, authEventBusProvider, userInfoStoreProvider);
    }

    public static ProfileViewModel newInstance(ApiService api, AuthEventBus authEventBus, UserInfoStore userInfoStore) {
        return new ProfileViewModel(api, authEventBus, userInfoStore);
    }

    @Override
    public ProfileViewModel get() {
        ApiService api = this.firstProvider.get();
        AuthEventBus authEventBus = this.secondProvider.get();
        UserInfoStore userInfoStore = this.thirdProvider.get();
        return new ProfileViewModel(api, authEventBus, userInfoStore);
    }
}
