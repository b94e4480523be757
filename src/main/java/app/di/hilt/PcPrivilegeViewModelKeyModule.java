/*
 * Empty holder whose annotation pairs PcPrivilegeViewModel's Hilt KeyModule with
 * ActivityRetainedComponent.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.talbezo.zhiliao.presentation.pages.profile.pc.PcPrivilegeViewModel_HiltModules.KeyModule"})
public class PcPrivilegeViewModelKeyModule {
}
