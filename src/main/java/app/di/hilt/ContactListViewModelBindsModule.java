/*
 * Empty holder whose annotation pairs the ContactListViewModel Hilt BindsModule with
 * ViewModelComponent.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.talbezo.zhiliao.presentation.pages.contact.contactlist.viewmodel.ContactListViewModel_HiltModules.BindsModule"})
public class ContactListViewModelBindsModule {
}
