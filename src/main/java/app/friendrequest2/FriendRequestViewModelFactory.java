/*
 * Dagger factory for FriendRequestViewModel. Each get call reads an Application and a
 * UserInfoStore from the two providers and passes them to newInstance, so every call yields a new
 * ViewModel that also runs its initial load. create and newInstance are static entry points for
 * generated wiring.
 */
package app.friendrequest2;

import android.app.Application;

import app.user.UserInfoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendRequestViewModelFactory implements Factory<FriendRequestViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserInfoStore> userInfoStoreProvider;

  public FriendRequestViewModelFactory(Provider<Application> applicationProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
  }

  @Override
  public FriendRequestViewModel get() {
    // The providers are read at call time, not when the factory is built.
    return newInstance(applicationProvider.get(), userInfoStoreProvider.get());
  }

  public static FriendRequestViewModelFactory create(Provider<Application> applicationProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    return new FriendRequestViewModelFactory(applicationProvider, userInfoStoreProvider);
  }

  public static FriendRequestViewModel newInstance(Application app, UserInfoStore userInfoStore) {
    return new FriendRequestViewModel(app, userInfoStore);
  }
}
