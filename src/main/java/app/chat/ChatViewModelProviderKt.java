/*
 * Turns a conversation into a string key and uses it to get a ChatViewModel from the current
 * ViewModelStoreOwner through a Hilt factory. The composable remembers the key across
 * recompositions. It recomputes the key only when the conversation's type, target or line changes,
 * so the same conversation keeps asking with the same key.
 */
package app.chat;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.wildfirechat.model.Conversation;

import compose.FunctionKeyMeta;

import creation.CreationExtras;

import hilt.HiltViewModelKt;

import jvm.Intrinsics;
import jvm.SourceDebugExtension;

import runtime.Composable;
import runtime.Composer;
import runtime.ComposerKt;

import viewmodel.LocalViewModelStoreOwner;
import viewmodel.ViewModelResolver;

@SourceDebugExtension("SMAP\nChatViewModelProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatViewModelProvider.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/viewmodel/ChatViewModelProviderKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n*L\n1#1,19:1\n1047#2,6:20\n46#3,7:26\n86#4,6:33\n*S KotlinDebug\n*F\n+ 1 ChatViewModelProvider.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/viewmodel/ChatViewModelProviderKt\n*L\n14#1:20,6\n17#1:26,7\n17#1:33,6\n*E\n")
public final class ChatViewModelProviderKt {
   @annotations.NotNull
   public static final String conversationKey(@annotations.NotNull Conversation conversation) {
      Intrinsics.checkNotNullParameter(conversation, "conversation");
      Conversation.ConversationType type = conversation.type;
      String target = conversation.target;
      int line = conversation.line;
      return type + "_" + target + "_" + line;
   }

   @FunctionKeyMeta(endOffset = 679, key = 892282146, startOffset = 408)
   @annotations.NotNull
   @Composable
   public static final ChatViewModel conversationScopedChatViewModel(@annotations.NotNull Conversation conversation, @annotations.Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(conversation, "conversation");
      boolean tracing = ComposerKt.isTraceInProgress();
      // Passed to changed in place of the ordinal when type is null, so a null type is still
      // compared as an int.
      int missingTypeOrdinal = -1;
      if (tracing) {
         ComposerKt.traceEventStart(892282146, $changed, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.viewmodel.conversationScopedChatViewModel (ChatViewModelProvider.kt:12)");
      }

      Conversation.ConversationType type = conversation.type;
      String target = conversation.target;
      int line = conversation.line;
      // The single | makes all three changed calls run on every composition, so the composer
      // compares the same three values each time; || would skip the calls after the first change.
      boolean keysChanged = $composer.changed(type != null ? type.ordinal() : missingTypeOrdinal) | $composer.changed(target) | $composer.changed(line);
      // The key is remembered and only recomputed when the conversation's type, target or line changes.
      Object remembered = $composer.rememberedValue();
      // With unchanged inputs the remembered key is reused. It is built here only when nothing was
      // stored yet, as on the first composition.
      if (!keysChanged) {
         if (remembered == Composer.Companion.Empty) {
            remembered = conversationKey(conversation);
            $composer.updateRememberedValue(remembered);
         }
      } else {
         remembered = conversationKey(conversation);
         $composer.updateRememberedValue(remembered);
      }

      String key = (String) remembered;
      // Two replace groups are opened here and closed in reverse order after the lookup, and they
      // must stay balanced.
      $composer.startReplaceGroup(1890788296);
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
      // Fails at once when no owner is in scope, because there is no store to hold the view model.
      if (owner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
      $composer.startReplaceGroup(1729797275);
      // Uses the owner's default creation extras when it offers them, otherwise empty extras.
      CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
              ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
      // The remembered conversation key is passed with the Hilt factory and the extras to look up
      // or create the ChatViewModel in this owner's store.
      ViewModel viewModel = ViewModelResolver.resolve(ChatViewModel.class, owner, key, factory, extras, $composer, 36936, 0);
      $composer.endReplaceGroup();
      $composer.endReplaceGroup();
      ChatViewModel chatViewModel = (ChatViewModel) viewModel;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return chatViewModel;
   }
}
