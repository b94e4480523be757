/*
 * Registers PcMembershipViewModel with Hilt through two nested modules. FeatureFlagProvider adds a
 * key-set entry for the class in the singleton component. BindsModule puts the injected instance
 * into the view-model map in the view-model component.
 */
package app.membership;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import binding.Binds;
import binding.Module;
import binding.Provides;

import install.InstallIn;

import components.SingletonComponent;
import components.ViewModelComponent;

import multibindings.ClassKey;
import multibindings.IntoMap;

import codegen.OriginatingElement;

/**
 * Hilt 模块：将 PcMembershipViewModel 绑定到 ViewModel 映射中。
 */
@OriginatingElement(
    topLevelClass = PcMembershipViewModel.class
)
public final class PcPrivilegeModule {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FeatureFlagProvider {
    @Provides
    @IntoMap
    @ClassKey(PcMembershipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The entry's value is always true; its ClassKey is what names the view model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model under the same class key the key-set entry uses.
     */
    @Binds
    @IntoMap
    @ClassKey(PcMembershipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindFactory(PcMembershipViewModel vm);
  }
}
