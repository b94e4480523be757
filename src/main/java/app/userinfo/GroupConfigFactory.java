/*
 * Dagger factory that builds a UserInfoViewModel from an ApiService and a UserInfoStore, taking
 * each one from its provider when it is called.
 */
package app.userinfo;

import app.api.ApiService;
import app.user.UserInfoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GroupConfigFactory implements Factory<UserInfoViewModel> {
    public final Provider<ApiService> userInfoProvider;
    public final Provider<UserInfoStore> cacheProvider;
    public GroupConfigFactory(Provider<ApiService> userInfoProvider, Provider<UserInfoStore> cacheProvider) {
        this.userInfoProvider = userInfoProvider;
        this.cacheProvider = cacheProvider;
    }
    @Override
    public UserInfoViewModel get() {
        return newInstance(this.userInfoProvider.get(), this.cacheProvider.get());
    }
    public static GroupConfigFactory create(Provider<ApiService> userInfoProvider, Provider<UserInfoStore> cacheProvider) {
        return new GroupConfigFactory(userInfoProvider, cacheProvider);
    }
    /**
     * Static path for callers that already hold both dependencies, so the providers are bypassed.
     */
    public static UserInfoViewModel newInstance(ApiService userInfoProvider, UserInfoStore cacheProvider) {
        return new UserInfoViewModel(userInfoProvider, cacheProvider);
    }
}
