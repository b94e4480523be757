/*
 * A Dagger factory that builds a new VoiceTranscribeViewModel on every get, taking an ApiService
 * from the stored provider at that moment. newInstance builds one straight from a given
 * ApiService.
 */
package app.chat;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypingStateFactory implements Factory<VoiceTranscribeViewModel> {
    public final Provider<ApiService> provider;

    public TypingStateFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TypingStateFactory create(Provider<ApiService> provider) {
        return new TypingStateFactory(provider);
    }

    public static VoiceTranscribeViewModel newInstance(ApiService api) {
        return new VoiceTranscribeViewModel(api);
    }

    @Override
    public VoiceTranscribeViewModel get() {
        // provider.get runs on each call, so how the ApiService is shared depends on that
        // binding's scope.
        return newInstance(provider.get());
    }
}
