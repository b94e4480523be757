/*
 * Dagger factory for GroupNotificationViewModel. Each get() takes a UserInfoStore from the
 * provider and passes it to newInstance, so every call returns a new view model instead of a
 * shared one. create wraps a provider, and newInstance builds directly from a store the caller
 * already has.
 */
package app.notification2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.UserInfoStore;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class NotificationViewModelFactory implements Factory<GroupNotificationViewModel> {
    public final Provider<UserInfoStore> repositoryProvider;

    public NotificationViewModelFactory(Provider<UserInfoStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationViewModelFactory create(Provider<UserInfoStore> repositoryProvider) {
        return new NotificationViewModelFactory(repositoryProvider);
    }

    public static GroupNotificationViewModel newInstance(UserInfoStore userInfoStore) {
        return new GroupNotificationViewModel(userInfoStore);
    }

    @Override
    public GroupNotificationViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
