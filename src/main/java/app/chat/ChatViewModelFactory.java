/*
 * Builds ChatViewModel instances from two injected providers. Each get call asks both providers
 * for a value and passes the pair to a new ChatViewModel, so no instance is kept here.
 */
package app.chat;

import app.api.ApiService;
import app.user.UserInfoStore;

import injection.DaggerGenerated;
import injection.Factory;
import injection.Provider;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
   public final Provider<ApiService> api;
   public final Provider<UserInfoStore> userInfoStore;

   public ChatViewModelFactory(Provider<ApiService> api, Provider<UserInfoStore> userInfoStore) {
      this.api = api;
      this.userInfoStore = userInfoStore;
   }

   @Override
   public ChatViewModel get() {
      ApiService apiService = api.get();
      UserInfoStore store = userInfoStore.get();
      return new ChatViewModel(apiService, store);
   }

   /**
    * create only wraps the providers, while newInstance skips them and builds a view model
    * straight from the two given objects.
    */
   public static ChatViewModelFactory create(Provider<ApiService> api, Provider<UserInfoStore> userInfoStore) {
      return new ChatViewModelFactory(api, userInfoStore);
   }

   public static ChatViewModel newInstance(ApiService api, UserInfoStore userInfoStore) {
      return new ChatViewModel(api, userInfoStore);
   }
}
