/*
 * Supplies ContactListViewModel instances to the dependency graph. It holds two providers, and on
 * each get it asks both for an Application and a UserInfoStore and passes them to the view model's
 * constructor.
 */
package contact.list;

import android.app.Application;

import app.user.UserInfoStore;

import internal.DaggerGenerated;
import internal.Factory;
import internal.Provider;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ContactViewModelFactory implements Factory<ContactListViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<UserInfoStore> viewModelDepsProvider;

    public ContactViewModelFactory(Provider<Application> instanceProvider, Provider<UserInfoStore> instanceProvider2) {
        this.applicationProvider = instanceProvider;
        this.viewModelDepsProvider = instanceProvider2;
    }

    public static ContactViewModelFactory create(Provider<Application> instanceProvider, Provider<UserInfoStore> instanceProvider2) {
        return new ContactViewModelFactory(instanceProvider, instanceProvider2);
    }

    /**
     * Static, so a view model can be built from ready values without creating a factory; get goes
     * through it.
     */
    public static ContactListViewModel newInstance(Application application, UserInfoStore userInfoStore) {
        return new ContactListViewModel(application, userInfoStore);
    }

    /**
     * Builds a new view model on every call and keeps no cached instance, so any sharing depends
     * on how callers scope it.
     */
    public ContactListViewModel get() {
        return newInstance(this.applicationProvider.get(), this.viewModelDepsProvider.get());
    }
}
