/*
 * Provider that builds a MultiCallViewModel from an Application and a UserInfoStore. Both instance
 * providers are stored at construction and read only inside get, so every get resolves the
 * dependencies at that moment. Each get returns a new view model, and nothing is cached between
 * calls. create and newInstance are static shortcuts for the same construction.
 */
package voip.viewmodel;

import android.app.Application;

import app.user.UserInfoStore;

import di.DaggerGenerated;
import di.InstanceProvider;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiCallViewModelFactory implements Provider<MultiCallViewModel> {
    public final InstanceProvider<Application> application;
    public final InstanceProvider<UserInfoStore> dependency;

    public MultiCallViewModelFactory(InstanceProvider<Application> application, InstanceProvider<UserInfoStore> dependency) {
        this.application = application;
        this.dependency = dependency;
    }

    public static MultiCallViewModelFactory create(InstanceProvider<Application> application, InstanceProvider<UserInfoStore> dependency) {
        return new MultiCallViewModelFactory(application, dependency);
    }

    public static MultiCallViewModel newInstance(Application application, UserInfoStore userInfoStore) {
        return new MultiCallViewModel(application, userInfoStore);
    }

    @Override
    public MultiCallViewModel get() {
        return newInstance(this.application.get(), this.dependency.get());
    }
}
