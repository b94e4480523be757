/*
 * Creates a new SwitchAccountViewModel on each get call from two providers, ApiService then
 * AuthEventBus, both read at call time. create wraps the pair, and newInstance builds directly
 * from ready instances.
 */
package app.settings.viewmodel;

import app.api.ApiService;
import app.api.AuthEventBus;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class SwitchAccountViewModelFactory implements t50.h_2<SwitchAccountViewModel> {
    public final t50.w_2<ApiService> firstProvider;
    public final t50.w_2<AuthEventBus> secondProvider;

    public SwitchAccountViewModelFactory(t50.w_2<ApiService> firstProvider, t50.w_2<AuthEventBus> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SwitchAccountViewModelFactory create(t50.w_2<ApiService> instanceProvider, t50.w_2<AuthEventBus> eventBusProvider) {
        return new SwitchAccountViewModelFactory(instanceProvider, eventBusProvider);
    }

    public static SwitchAccountViewModel newInstance(ApiService apiService, AuthEventBus authEventBus) {
        return new SwitchAccountViewModel(apiService, authEventBus);
    }

    /**
     * Argument order must match newInstance: ApiService first, then AuthEventBus.
     */
    @Override
    public SwitchAccountViewModel get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
