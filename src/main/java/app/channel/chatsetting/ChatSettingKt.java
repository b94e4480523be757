/*
 * Renders the chat settings page for one conversation. It obtains a SettingsComponentState through
 * ViewModelKt, using the current ViewModelStoreOwner, a factory from HiltViewModelKt and creation
 * extras. It reads screenBackground from the extended theme colors and hands both, with a content
 * lambda, to BaseScreen. The content lambda picks the single, channel or group settings page by
 * conversation.type. Afterwards a restart lambda is registered on the scope so the page can be run
 * again with the same arguments.
 */
package app.channel.chatsetting;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import annotations.NotNull;
import annotations.Nullable;

import cn.wildfirechat.model.Conversation;

import composeinternal.ComposableLambdaKt;
import composeinternal.FunctionKeyMeta;

import functions.Function2;

import hiltcompose.HiltViewModelKt;

import internal.Intrinsics;
import internal.Lambda;
import internal.SourceDebugExtension;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

import app.chat.settings.SettingsComponentState;

import stdlib.Unit;

import ui.theme.ThemeKt;

import viewmodel.CreationExtras;

import viewmodelcompose.LocalViewModelStoreOwner;
import viewmodelcompose.ViewModelKt;

@SourceDebugExtension("SMAP\nChatSetting.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatSetting.kt\ncom/example/messenger/presentation/pages/conversation/chatsetting/ChatSettingKt\n+ 2 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 3 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,26:1\n46#2,7:27\n86#3,6:34\n75#4:40\n*S KotlinDebug\n*F\n+ 1 ChatSetting.kt\ncom/example/messenger/presentation/pages/conversation/chatsetting/ChatSettingKt\n*L\n14#1:27,7\n14#1:34,6\n15#1:40\n*E\n")
public final class ChatSettingKt {
    @FunctionKeyMeta(endOffset = 1009, key = -1024348072, startOffset = 478)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ChatSetting(@NotNull final Conversation conversation, @Nullable Composer parentComposer, final int i) {
        Intrinsics.p(conversation, "conversation");
        int dirty;
        // Every later call in this method works on the composer returned here, not on
        // parentComposer.
        Composer composer = parentComposer.p(-1024348072);
        // When neither bit 2 nor bit 4 of i is set, dirty gains 4 or 2 from
        // composer.U(conversation). Example: i = 0 with U false gives dirty = 2, so (dirty & 3) !=
        // 2 is false; with U true dirty = 4 and it is true.
        if ((i & 6) == 0) {
            dirty = (composer.U(conversation) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.z((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1024348072, dirty, -1, "com.example.messenger.presentation.pages.conversation.chatsetting.ChatSetting (ChatSetting.kt:12)");
            }
            composer.R(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a.c(composer, LocalViewModelStoreOwner.c);
            // With no ViewModelStoreOwner the page does not compose at all and throws
            // IllegalStateException.
            if (owner != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.a(owner, composer, 0);
                composer.R(1729797275);
                CreationExtras extras;
                // Owners that provide default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.c.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.c;
                }
                ViewModel viewModel = ViewModelKt.b(SettingsComponentState.class, owner, null, factory, extras, composer, 36936, 0);
                composer.u0();
                composer.u0();
                SettingsComponentState settingsComponentState = (SettingsComponentState) viewModel;
                // The background is a long read from the screenBackground field and is passed
                // straight to BaseScreen.
                long background = composer.Z(ThemeKt.getLocalExtendedColors()).screenBackground;

                // Picks the settings page that matches the conversation type.
                final class ContentLambda extends Lambda implements Function2 {
                    public ContentLambda() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.a;
                    }

                    @FunctionKeyMeta(endOffset = 1007, key = -722297940, startOffset = 687)
                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(Composer contentComposer, int i4) {
                        // Same gate as the outer body, applied to i4; when it fails, only
                        // contentComposer.g0 runs and no settings page is emitted.
                        if (contentComposer.z((i4 & 3) != 2, i4 & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.Q(-722297940, i4, -1, "com.example.messenger.presentation.pages.conversation.chatsetting.ChatSetting.<anonymous> (ChatSetting.kt:16)");
                            }
                            // conversation is the parameter captured from the enclosing call;
                            // Single and Channel get their own pages, and every other type falls
                            // through to GroupChatSetting.
                            if (conversation.type == Conversation.ConversationType.Single) {
                                contentComposer.w0(-191703457);
                                SingleChatSettingKt.SingleChatSetting(conversation, contentComposer, 0);
                                contentComposer.o0();
                            } else if (conversation.type == Conversation.ConversationType.Channel) {
                                contentComposer.w0(-191579426);
                                ChannelChatSettingKt.ChannelChatSetting(conversation, contentComposer, 0);
                                contentComposer.o0();
                            } else {
                                contentComposer.w0(-191517984);
                                GroupChatSettingContent.GroupChatSetting(conversation, contentComposer, 0);
                                contentComposer.o0();
                            }
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                                return;
                            }
                            return;
                        }
                        contentComposer.g0();
                    }
                }
                // The content lambda is wrapped under key -722297940, the same key its
                // FunctionKeyMeta and Q call use, before BaseScreen receives it.
                Function2 content = (Function2) ComposableLambdaKt.e(-722297940, true, new ContentLambda(), composer, 54);
                unnamed.BaseScreenKt.BaseScreen(settingsComponentState, background, content, composer, SettingsComponentState.STABILITY_FLAG | 0x180, 0);
                if (ComposerKt.G()) {
                    ComposerKt.P();
                }
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            composer.g0();
        }
        // Runs on both the composed and the skipped paths; when composer.t yields null, no restart
        // block is registered.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // Recomposes this page with the same conversation.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartComposer, int i5) {
                    // Re-enters ChatSetting with the captured conversation and with i having bit 0
                    // set before it goes through RecomposeScopeImplKt.a.
                    ChatSettingKt.ChatSetting(conversation, restartComposer, RecomposeScopeImplKt.a(i | 1));
                }
            }
            RestartLambda block = new RestartLambda();
            ((RecomposeScopeImpl) scope).d = block;
        }
    }
}
