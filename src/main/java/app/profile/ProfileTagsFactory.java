/*
 * Dagger factory for ProfileTagsViewModel: each get() asks the stored provider for an ApiService
 * at that moment and wraps it in a new view model, with nothing cached; newInstance does the same
 * from an already-resolved ApiService.
 */
package app.profile;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTagsFactory implements Factory<ProfileTagsViewModel> {
    public final Provider<ApiService> source;

    public ProfileTagsFactory(Provider<ApiService> source) {
        this.source = source;
    }

    @Override
    public ProfileTagsViewModel get() {
        ApiService api = this.source.get();
        return new ProfileTagsViewModel(api);
    }

    public static ProfileTagsFactory create(Provider<ApiService> provider) {
        return new ProfileTagsFactory(provider);
    }

    public static ProfileTagsViewModel newInstance(ApiService api) {
        return new ProfileTagsViewModel(api);
    }
}
