/*
 * Builds ChatSettingUserContent from an ApiService provider. Each get call asks the provider for
 * an ApiService and constructs a new instance with newInstance.
 */
package app.moments.viewmodel;

import app.api.ApiService;

import t50.h_2;
import t50.w_2;

@t50.e_2
@t50.a0_2
@t50.z_2
public final class ViewModelFactory implements h_2<ChatSettingUserContent> {
    public final w_2<ApiService> provider;

    public ViewModelFactory(w_2<ApiService> instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final ChatSettingUserContent get() {
        return newInstance(this.provider.get());
    }

    public static ViewModelFactory create(w_2<ApiService> instanceProvider) {
        return new ViewModelFactory(instanceProvider);
    }

    public static ChatSettingUserContent newInstance(ApiService apiService) {
        return new ChatSettingUserContent(apiService);
    }
}
