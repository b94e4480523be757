/*
 * Builds MessageNotificationViewModel instances for Dagger: get pulls an ApiService from the
 * stored provider on every call and wraps it in a new view model, so each call yields a distinct
 * instance. newInstance does the same construction from an ApiService the caller already holds,
 * skipping the provider.
 */
package app.notification.settings;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageNotificationUiStateFactory implements Factory<MessageNotificationViewModel> {
    public final Provider<ApiService> provider;

    public MessageNotificationUiStateFactory(Provider<ApiService> instanceProvider) {
        this.provider = instanceProvider;
    }

    public static MessageNotificationUiStateFactory create(Provider<ApiService> instanceProvider) {
        return new MessageNotificationUiStateFactory(instanceProvider);
    }

    public static MessageNotificationViewModel newInstance(ApiService apiService) {
        return new MessageNotificationViewModel(apiService);
    }

    @Override
    public MessageNotificationViewModel get() {
        ApiService apiService = this.provider.get();
        return new MessageNotificationViewModel(apiService);
    }
}
