/*
 * Builds m_2 instances for dependency injection from an ApiService provider and an AuthEventBus
 * provider; get resolves both providers on every call and passes the results to newInstance, so
 * each call yields a new m_2.
 */
package app.login;

import app.api.ApiService;

import app.api.AuthEventBus;

@t50.a0_2
@t50.e_2
@t50.z_2
public final class LoginViewModelFactory implements t50.h_2<m_2> {
    /**
     * Supplies the AuthEventBus, which becomes newInstance's second argument.
     */
    public final t50.w_2<AuthEventBus> configProvider;
    /**
     * Supplies the ApiService, which becomes newInstance's first argument.
     */
    public final t50.w_2<ApiService> useCaseProvider;

    public LoginViewModelFactory(t50.w_2<ApiService> instanceProvider, t50.w_2<AuthEventBus> instanceProvider2) {
        this.useCaseProvider = instanceProvider;
        this.configProvider = instanceProvider2;
    }

    public static LoginViewModelFactory create(t50.w_2<ApiService> instanceProvider, t50.w_2<AuthEventBus> instanceProvider2) {
        return new LoginViewModelFactory(instanceProvider, instanceProvider2);
    }

    public static m_2 newInstance(ApiService apiService, AuthEventBus authEventBus) {
        return new m_2(apiService, authEventBus);
    }

    @Override
    public m_2 get() {
        return newInstance(this.useCaseProvider.get(), this.configProvider.get());
    }
}
