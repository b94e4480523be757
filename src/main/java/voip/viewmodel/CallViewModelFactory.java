/*
 * Provider that builds a SingleCallViewModel from an Application and a UserInfoStore. The two
 * instance providers are stored at construction and read only in get, so each get resolves both
 * dependencies at that moment. Each get returns a new view model, and nothing is cached. create
 * and newInstance are static shortcuts for the same steps.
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
public final class CallViewModelFactory implements Provider<SingleCallViewModel> {
    public final InstanceProvider<Application> application;
    public final InstanceProvider<UserInfoStore> dependency;

    public CallViewModelFactory(InstanceProvider<Application> application, InstanceProvider<UserInfoStore> dependency) {
        this.application = application;
        this.dependency = dependency;
    }

    public static CallViewModelFactory create(InstanceProvider<Application> application, InstanceProvider<UserInfoStore> dependency) {
        return new CallViewModelFactory(application, dependency);
    }

    public static SingleCallViewModel newInstance(Application application, UserInfoStore userInfoStore) {
        return new SingleCallViewModel(application, userInfoStore);
    }

    @Override
    public SingleCallViewModel get() {
        return newInstance(this.application.get(), this.dependency.get());
    }
}
