/*
 * Builds the user-card entry of the chat input panel's menu. It resolves the conversation's
 * ChatViewModel through the Hilt factory under a key derived from the conversation, so it shares
 * whatever instance is stored under that key in the current ViewModelStoreOwner. Clicking the
 * entry navigates to the contact picker. The picker's result callback sends a selected user's info
 * as a card through that view model.
 */
package app.menuentries;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.chat.ChatViewModel;
import app.chat.ChatViewModelProviderKt;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import app.core2.Resources2;

import f60.u0_2;

import app.chat.inputpanel.MenuEntry;
import app.chat.inputpanel.MenuItemsProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.Destination;

import app.select.user.SelectUserConfig;

@SourceDebugExtension({"SMAP\nUserCardMenuEntry.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserCardMenuEntry.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/inputPanel/menuentries/UserCardMenuEntryKt\n+ 2 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 3 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,38:1\n46#2,7:39\n86#3,6:46\n1047#4,6:52\n*S KotlinDebug\n*F\n+ 1 UserCardMenuEntry.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/inputPanel/menuentries/UserCardMenuEntryKt\n*L\n16#1:39,7\n16#1:46,6\n22#1:52,6\n*E\n"})
public final class UserCardMenuEntryKt {
   @FunctionKeyMeta(key = -1324280609, startOffset = 725, endOffset = 1584)
   @Composable
   @NotNull
   public static final MenuEntry UserCardMenuEntry(@NotNull final MenuItemsProvider env, @Nullable Composer $composer, int $changed) {
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1324280609, $changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.inputPanel.menuentries.UserCardMenuEntry (UserCardMenuEntry.kt:14)");
      }

      // The key ties the view model to this conversation: any code that asks for ChatViewModel
      // with the same key in the same owner gets the same instance.
      String key = ChatViewModelProviderKt.chatViewModelKey(env.conversation);
      // The two replaceable groups opened here must be closed in reverse order by the two
      // endReplaceableGroup calls below, or the composer's group structure no longer matches.
      $composer.startReplaceableGroup(1890788296);
      ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
      // Without a store owner in the composition there is nowhere to keep the view model, so this
      // fails at once instead of creating an unowned one.
      if(current == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }

      ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer, 0);
      $composer.startReplaceableGroup(1729797275);
      // Owners that provide defaults supply their own creation extras; any other owner gets empty
      // extras.
      CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
      ViewModel resolved = ViewModelKt.viewModel(ChatViewModel.class, current, key, factory, extras, $composer, 36936, 0);
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      final ChatViewModel viewModel = (ChatViewModel)resolved;
      int icon = Resources2.drawable.ic_user_card;
      // The handler is cached and rebuilt only when the resolved view model changes, so
      // recomposition keeps the same function object.
      boolean changed = $composer.changed(viewModel);
      Object value = $composer.rememberedValue();
      if(changed || value == Composer.Companion.getEmpty()) {
         final class OnUserCardClick extends Lambda implements Function1 {
            OnUserCardClick() {
               super(1);
            }

            public final void onClick(@NotNull MenuItemsProvider clickEnv) {
               // Navigation goes through the env passed at click time, while the result is routed
               // to the view model captured when the handler was built. The config passes the
               // select-user title resource as its first argument.
               clickEnv.navigate.invoke(new Destination.SelectContact(new SelectUserConfig(Resources2.string.select_user_title, false, null, false, null, null, null, false, null, null, 1020, null), false, false, new UsersSelectedCallback(viewModel), 6, null));
            }

            @Override
            public Object invoke(Object o) {
               onClick((MenuItemsProvider)o);
               return Unit.INSTANCE;
            }
         }
         value = new OnUserCardClick();
         $composer.updateRememberedValue(value);
      }

      Function1 onClick = (Function1)value;
      MenuEntry entry = new MenuEntry("userCard", "名片", icon, 60, null, onClick, 16, null);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return entry;
   }

   public static final class UsersSelectedCallback extends Lambda implements Function1 {
      public final ChatViewModel viewModel;

      public UsersSelectedCallback(ChatViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      /**
       * When the helper returns null, the method returns without sending anything. Otherwise the
       * chosen user's info is handed to sendUserCard.
       */
      public final void onResult(@NotNull List<UIUserInfo> selectedUsers) {
         UIUserInfo user = u0_2.L2(selectedUsers);
         if(user == null) {
            return;
         }

         viewModel.sendUserCard(user.getUserInfo());
      }

      @Override
      public Object invoke(Object o) {
         onResult((List)o);
         return Unit.INSTANCE;
      }
   }
}
