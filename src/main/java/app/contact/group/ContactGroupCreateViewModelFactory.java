/*
 * Supplies ContactGroupCreateViewModel instances for dependency injection. The factory keeps a
 * Provider of UserInfoStore, and on each get it asks that provider for a store and builds a new
 * view model around it, so nothing is cached here. The static provideInstance builds a view model
 * directly from a store the caller already holds.
 */
package app.contact.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.UserInfoStore;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ContactGroupCreateViewModelFactory implements Factory<ContactGroupCreateViewModel> {
    public final Provider<UserInfoStore> provider;

    public ContactGroupCreateViewModelFactory(Provider<UserInfoStore> instanceProvider) {
        this.provider = instanceProvider;
    }

    public static ContactGroupCreateViewModelFactory create(Provider<UserInfoStore> instanceProvider) {
        return new ContactGroupCreateViewModelFactory(instanceProvider);
    }

    public static ContactGroupCreateViewModel provideInstance(UserInfoStore userInfoStore) {
        return new ContactGroupCreateViewModel(userInfoStore);
    }

    @Override
    public ContactGroupCreateViewModel get() {
        UserInfoStore userInfoStore = this.provider.get();
        return new ContactGroupCreateViewModel(userInfoStore);
    }
}
