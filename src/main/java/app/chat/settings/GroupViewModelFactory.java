/*
 * Builds ChannelChatSettingViewModel instances for Dagger from a single ApiService provider. get
 * resolves the provider and passes it to the static provide, which calls the constructor.
 */
package app.chat.settings;

import app.api.ApiService;

import t50.DaggerGenerated;
import t50.Factory;
import t50.Provider;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupViewModelFactory implements Factory<ChannelChatSettingViewModel> {
  public final Provider<ApiService> repository;

  public GroupViewModelFactory(Provider<ApiService> repository) {
    this.repository = repository;
  }

  /**
   * Builds a new view model on each call, resolving the provider each time.
   */
  @Override
  public ChannelChatSettingViewModel get() {
    return provide(repository.get());
  }

  public static GroupViewModelFactory create(Provider<ApiService> repository) {
    return new GroupViewModelFactory(repository);
  }

  public static ChannelChatSettingViewModel provide(ApiService repository) {
    return new ChannelChatSettingViewModel(repository);
  }
}
