/*
 * Builds a new VoiceCallDurationViewModel on every get(), fetching an ApiService from
 * sourceProvider at that moment. provideSessionState does the construction, so it can also be
 * called directly with an ApiService already in hand.
 */
package voip.viewmodel;

import app.api.ApiService;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class SessionStateProvider implements t50.h_2<VoiceCallDurationViewModel> {
    public final t50.w_2<ApiService> sourceProvider;

    public SessionStateProvider(t50.w_2<ApiService> instanceProvider) {
        this.sourceProvider = instanceProvider;
    }

    public static SessionStateProvider create(t50.w_2<ApiService> instanceProvider) {
        return new SessionStateProvider(instanceProvider);
    }

    public static VoiceCallDurationViewModel provideSessionState(ApiService apiService) {
        return new VoiceCallDurationViewModel(apiService);
    }

    @Override
    public VoiceCallDurationViewModel get() {
        return provideSessionState(this.sourceProvider.get());
    }
}
