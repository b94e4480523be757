/*
 * Dagger factory that builds d_2 from a UserInfoStore. create wraps a Provider; get asks that
 * provider for a store on every call and constructs a new d_2, while newInstance takes a store
 * directly.
 */
package app.blacklist;

import app.user.UserInfoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.blacklist.d_2;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ItemRepositoryFactory implements Factory<d_2> {
    public final Provider<UserInfoStore>
            repositoryProvider;

    public ItemRepositoryFactory(Provider<UserInfoStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public d_2 get() {
        // Whether successive d_2 objects share one store depends on how the provider's binding is
        // scoped.
        UserInfoStore userInfoStore = this.repositoryProvider.get();
        return new d_2(userInfoStore);
    }

    public static ItemRepositoryFactory create(Provider<UserInfoStore> instanceProvider) {
        return new ItemRepositoryFactory(instanceProvider);
    }

    public static d_2 newInstance(UserInfoStore userInfoStore) {
        return new d_2(userInfoStore);
    }
}
