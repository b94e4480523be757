/*
 * Provider that builds a new VoipRingController from the Application on each get. The Application
 * provider is read only then, not at construction, and nothing is cached between calls. create and
 * newInstance are static shortcuts for the same steps.
 */
package voip.viewmodel;

import android.app.Application;

import di.DaggerGenerated;
import di.InstanceProvider;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleCallViewModelFactory implements Provider<VoipRingController> {
    public final InstanceProvider<Application> application;

    public SingleCallViewModelFactory(InstanceProvider<Application> application) {
        this.application = application;
    }

    public static SingleCallViewModelFactory create(InstanceProvider<Application> application) {
        return new SingleCallViewModelFactory(application);
    }

    public static VoipRingController newInstance(Application application) {
        return new VoipRingController(application);
    }

    @Override
    public VoipRingController get() {
        return newInstance(this.application.get());
    }
}
