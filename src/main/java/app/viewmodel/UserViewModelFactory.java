/*
 * Builds UserViewModel instances for the dependency graph. get pulls a UserInfoStore from the
 * stored provider on each call and passes it to provideUserViewModel, so each call yields a new
 * view model. create only wraps the given provider.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.UserInfoStore;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UserViewModelFactory implements Factory<UserViewModel> {
  public final Provider<UserInfoStore> provider;

  public UserViewModelFactory(Provider<UserInfoStore> provider) {
    this.provider = provider;
  }

  @Override
  public UserViewModel get() {
    return provideUserViewModel(provider.get());
  }

  public static UserViewModelFactory create(Provider<UserInfoStore> provider) {
    return new UserViewModelFactory(provider);
  }

  public static UserViewModel provideUserViewModel(UserInfoStore arg0) {
    return new UserViewModel(arg0);
  }
}
