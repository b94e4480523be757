/*
 * Produces a new EmojiManageViewModel on every get(), fetching an ApiService from the stored
 * provider at that moment rather than once at construction.
 */
package app.emoji;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class EmojiRepositoryFactory implements t50.h_2<EmojiManageViewModel> {
    public final t50.w_2<ApiService> repositoryProvider;

    public EmojiRepositoryFactory(t50.w_2<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EmojiManageViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static EmojiRepositoryFactory create(t50.w_2<ApiService> repositoryProvider) {
        return new EmojiRepositoryFactory(repositoryProvider);
    }

    /**
     * Bypasses the provider; the caller passes the ApiService in directly.
     */
    public static EmojiManageViewModel newInstance(ApiService repository) {
        return new EmojiManageViewModel(repository);
    }
}
