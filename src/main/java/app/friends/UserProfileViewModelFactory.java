/*
 * Builds UserProfileSettingsViewModel instances from a provider of UserInfoStore. get() asks the
 * provider for a store on every call and wraps it in a new view model, so no instance is reused.
 * provide builds one from a store already in hand, and create only wraps a provider.
 */
package app.friends;

import app.user.UserInfoStore;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class UserProfileViewModelFactory implements t50.h_2<UserProfileSettingsViewModel> {
    public final t50.w_2<UserInfoStore> dependencyProvider;

    public UserProfileViewModelFactory(t50.w_2<UserInfoStore> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static UserProfileViewModelFactory create(t50.w_2<UserInfoStore> dependencyProvider) {
        return new UserProfileViewModelFactory(dependencyProvider);
    }

    public static UserProfileSettingsViewModel provide(UserInfoStore userInfoStore) {
        return new UserProfileSettingsViewModel(userInfoStore);
    }

    @Override
    public UserProfileSettingsViewModel get() {
        UserInfoStore userInfoStore = this.dependencyProvider.get();
        return new UserProfileSettingsViewModel(userInfoStore);
    }
}
