/*
 * Builds the chat screen from two main sources: a chat view model scoped to the conversation, and
 * a controller scoped to the activity. Launched effects open the conversation and collect the
 * controller's event, media, user-selection and pending-text flows. The view model's state drives
 * the title, the list, the select bar and the dialogs. Local states link the parts: a long press
 * fills selectedMessage, which composes the menu, and the menu can fill deleteMessage and
 * deleteConfirmVisible, which compose the delete prompt. The input starts from the stored draft
 * and is saved back as the draft on disposal. The helpers below decide from the group's extra
 * whether a message may be forwarded.
 */
package app.chat2

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatAction
import app.chat.ChatAction2
import app.chat.ChatController
import app.chat.ChatMode
import app.chat.VoiceTranscribeViewModel
import app.chat.conversationKey
import app.chat.conversationScopedChatViewModel
import app.chat.inputpanel.ChatInputBar
import app.chat.items.ItemMenu
import app.chat.list.ChatList
import app.emoji.EmojiManageViewModel
import app.favorites.FavoritesViewModel
import app.ui.components.LoadingDialog
import widget.ActionSheet
import app.route.useNavState
import app.toast.ToastEvent
import app.select.user.hasExtraFlag
import app.conversation.nameAndPortrait
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.UiMessage
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.launch

/**
 * The chat screen (Destination.ConversationPage): title bar with the chat settings entry, the
 * message list (opened at [focusMessageId] when one is given), the long-press menu, the
 * multi-select bar and the input bar. Messages arrive through the chat view model's listeners and
 * the controller's events; leaving the screen keeps the unsent text as the conversation's draft.
 */
@Composable
fun ChatPage(conversation: Conversation, focusMessageId: Long? = null) {
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val viewModel = conversationScopedChatViewModel(conversation)
    // The controller, favorites and emoji view models are requested with the activity as owner, so
    // they outlive this screen; the voice view model uses the default owner.
    val controller: ChatController = hiltViewModel(activity)
    val favoritesViewModel: FavoritesViewModel = hiltViewModel(activity)
    val emojiViewModel: EmojiManageViewModel = hiltViewModel(activity)
    val voiceViewModel: VoiceTranscribeViewModel = hiltViewModel()
    val uiState = viewModel.chatUiState.collectAsState()
    val listState = rememberLazyListState()
    val isGroup = conversation.type == Conversation.ConversationType.Group
    // Read on every recomposition and not remembered; a non-group chat gets "", so canForwardMedia
    // is then true.
    val groupExtra = if (isGroup) ChatManager.Instance().getGroupInfo(conversation.target, false)?.extra.orEmpty() else ""
    // Keyed on the conversation, so switching chats starts a new field from that chat's stored
    // draft rather than keeping the old text.
    val inputState = remember(conversation) {
        mutableStateOf(TextFieldValue(ChatManager.Instance().getConversationInfo(conversation)?.draft.orEmpty()))
    }
    val selectedMessage = remember { mutableStateOf<UiMessage?>(null) }
    val selectedText = remember { mutableStateOf("") }
    val pressOffset = remember { mutableStateOf(Offset.Zero) }
    // An empty Message is only a placeholder; the delete prompt sends whatever the menu action
    // stored here before setting deleteConfirmVisible.
    val deleteMessage = remember { mutableStateOf(Message()) }
    val deleteConfirmVisible = remember { mutableStateOf(false) }
    // Only a positive id is kept, so 0 or -5 gives null and the list opens without a target;
    // onFocusConsumed later sets it back to null.
    val focusId = remember(focusMessageId) { mutableStateOf(focusMessageId?.takeIf { it > 0L }) }
    val scope = rememberCoroutineScope()

    // Sets currentConversation before opening; the pending-text collector skips while it is still
    // null. Only single chats pass the target as peer, and groups pass null.
    LaunchedEffect(conversation, focusMessageId) {
        controller.currentConversation = conversation
        val peer = if (conversation.type == Conversation.ConversationType.Single) conversation.target else null
        if (focusMessageId != null && focusMessageId > 0L) {
            viewModel.openConversationAt(conversation, focusMessageId, peer)
        } else {
            viewModel.openConversation(conversation, peer)
        }
    }
    // These collectors run while the screen is shown and are cancelled and restarted whenever the
    // conversation changes.
    LaunchedEffect(conversation) {
        controller.events.collect(ConversationMessageCollector(conversation, conversationKey(conversation), viewModel))
    }
    LaunchedEffect(conversation) {
        controller.pendingMedias.collect(ChatMessageListCollector(controller, viewModel, conversation))
    }
    LaunchedEffect(conversation) {
        controller.selectedUsers.collect(SelectedUsersCollector(controller, viewModel, conversation))
    }
    // Texts picked on the phrase page while this chat was covered go out once it shows again.
    LaunchedEffect(conversation) {
        controller.pendingTexts.collect { texts ->
            if (texts.isEmpty() || controller.currentConversation == null) return@collect
            controller.onPendingTextsHandled()
            controller.sendTexts(texts)
        }
    }
    LaunchedEffect(conversation) {
        // Replaces the whole field; a TextFieldValue built from text alone has its cursor at
        // position 0.
        viewModel.reeditText.collect { inputState.value = TextFieldValue(it) }
    }
    // The title reads 对方正在输入... while the view model's typing map holds someone.
    LaunchedEffect(viewModel) {
        viewModel.typingUsers.collect { if (it.isEmpty()) viewModel.hideTypingState() else viewModel.showTypingState() }
    }
    AutoClearEffect(conversation)
    // The view model's toasts (copy, call check, ...) show on this screen.
    LaunchedEffect(viewModel) {
        viewModel.toastFlow.collect { event ->
            when (event) {
                is ToastEvent.ShowToastText -> Toast.makeText(context, event.msg, Toast.LENGTH_SHORT).show()
                is ToastEvent.ShowToastRes -> Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Keyed on the trigger value, so each new value scrolls once; the initial 0 does nothing.
    // Reporting consumption afterwards lets the view model raise it again.
    LaunchedEffect(uiState.value.scrollToBottomTrigger) {
        if (uiState.value.scrollToBottomTrigger > 0) {
            listState.animateScrollToItem(0)
            viewModel.handleIntent(ChatAction.ScrollToBottomConsumed)
        }
    }
    // The dispose lambda captured this composition's conversation and inputState, so when the chat
    // changes, the old text is saved as the old conversation's draft.
    DisposableEffect(conversation) {
        val dispose = DisposeAction(controller)
        onDispose {
            ChatManager.Instance().setConversationDraft(conversation, inputState.value.text)
            dispose.dispose()
        }
    }

    val isSelectMode = uiState.value.mode is ChatMode.MultiSelect
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(colors.background)
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
        ) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("‹", color = colors.textPrimary, fontSize = 24.sp, modifier = Modifier.clickable { navState.popLast() }.padding(end = 12.dp))
                // Remembered per conversation, so a rename shows only after the conversation key
                // changes.
                val title = remember(conversation) { nameAndPortrait(conversation).first }
                Text(
                    text = if (uiState.value.isTyping) "对方正在输入..." else title,
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f),
                )
                Text("···", color = colors.textPrimary, fontSize = 20.sp, modifier = Modifier.clickable(onClick = OpenConversationAction(navState, conversation)))
            }
            // groupExtra is passed so the bar can read the group's flags without another lookup.
            if (isGroup) GroupTopMessageBar(conversation, groupExtra)
            // The quote lookup runs in the screen's coroutine scope, so leaving the screen cancels
            // it; it can set focusId to jump to the quoted message.
            ChatList(
                viewModel = viewModel,
                listState = listState,
                isSelectMode = isSelectMode,
                isGroup = isGroup,
                targetMessageId = focusId.value,
                onFocusConsumed = { focusId.value = null },
                onQuoteClick = { uid -> scope.launch { QuoteMessageLookupCoroutine(uid, context, focusId)(this) } },
                readEntries = rememberReadEntries(conversation),
                onResend = { controller.dispatch(app.chat.ChatAction2.ResendMessage(it)) },
                onItemLongClick = { message, offset ->
                    pressOffset.value = offset
                    selectedMessage.value = message
                    selectedText.value = (message.message.content as? TextMessageContent)?.content.orEmpty()
                },
                selectedMessage = selectedMessage.value,
                modifier = Modifier.weight(1f).chatBackground(conversation),
            )
            // Multi-select mode replaces the input bar. The forward action gets 0 for one-by-one
            // and 1 for merged forwarding, with the media rule checked at click time.
            if (isSelectMode) {
                Row(Modifier.fillMaxWidth().background(colors.cardBackground).padding(12.dp)) {
                    Text("逐条转发", color = colors.textPrimary, modifier = Modifier.weight(1f).clickable {
                        ForwardSelectionAction(viewModel, navState, context, uiState, isGroup, canForwardMedia(groupExtra))(0)
                    })
                    Text("合并转发", color = colors.textPrimary, modifier = Modifier.weight(1f).clickable {
                        ForwardSelectionAction(viewModel, navState, context, uiState, isGroup, canForwardMedia(groupExtra))(1)
                    })
                    // Deleting the selection goes through ChatMessageReloader with the current ui
                    // state and the controller.
                    Text("删除", color = colors.textPrimary, modifier = Modifier.clickable(onClick = ChatMessageReloader(viewModel, uiState, controller)))
                }
            } else {
                ChatInputBar(conversation, viewModel, controller, inputState)
            }
        }

        // The long-press menu card opens at the pressed point of the message.
        selectedMessage.value?.let { message ->
            val menuAction = ChatMenuAction(
                viewModel, context, navState, isGroup, conversation, groupExtra, favoritesViewModel, controller,
                emojiViewModel,
                voiceViewModel, selectedMessage, selectedText, isGroup, canForwardMedia(groupExtra),
                deleteMessage, deleteConfirmVisible,
            )
            // The menu is composed only while selectedMessage is set, so the dismiss callback
            // clearing it also removes the menu. It is placed by the press point, not by an anchor
            // size.
            ItemMenu(
                visible = true,
                uiMessage = message,
                onMenuClick = menuAction,
                onDismissRequest = { selectedMessage.value = null },
                anchorOffset = IntSize.Zero,
                touchPosition = pressOffset.value,
            )
        }
    }
    // The call sheet hides itself and turns loading on before RecordPermissionAction gets the
    // picked index, 0 for voice and 1 for video.
    val userInfoViewModel: app.userinfo.UserInfoViewModel = hiltViewModel(activity)
    // The "+" panel's video call entry opens this sheet once the server allows a call.
    ActionSheet(
        visible = uiState.value.showVoipBottomSheet,
        items = listOf("语音通话", "视频通话"),
        onDismiss = { viewModel.setShowVideoCall(false) },
        onSelect = { callType ->
            viewModel.setShowVideoCall(false)
            viewModel.setLoadingState(true)
            RecordPermissionAction(context, viewModel, isGroup, conversation, navState, userInfoViewModel)(callType)
        },
    )
    // Dismissing the loading dialog turns loading off in the view model.
    LoadingDialog(visible = viewModel.loadingState.collectAsState().value, onDismiss = { viewModel.setLoadingState(false) })
    // The dialogs are composed after the Box, outside its layout.
    ChatInputDialogs(conversation, viewModel, controller)
    // Delete (menu entry 3) asks first.
    if (deleteConfirmVisible.value) {
        // Dismissing the dialog hides it without sending a delete.
        Dialog(onDismissRequest = { deleteConfirmVisible.value = false }) {
            Column(Modifier.clip(RoundedCornerShape(8.dp)).background(colors.cardBackground).padding(16.dp)) {
                Text("删除该消息？", color = colors.textPrimary, fontSize = 16.sp)
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    Text("取消", color = colors.textSecondary, modifier = Modifier.clickable { deleteConfirmVisible.value = false }.padding(8.dp))
                    Text("删除", color = Color(0xFFFF5058), modifier = Modifier.clickable {
                        // The delete is dispatched before the prompt hides, and it uses the
                        // message stored by the menu.
                        controller.dispatch(ChatAction2.DeleteMessage(deleteMessage.value))
                        deleteConfirmVisible.value = false
                    }.padding(8.dp))
                }
            }
        }
    }
}

/** Group owners and managers aside, forbidForwardFavoriteMedia bans forwarding media in a group. */
private fun canForwardMedia(groupExtra: String): Boolean = !groupExtra.hasExtraFlag("forbidForwardFavoriteMedia")

/**
 * A message can be forwarded unless it is media (image, video, sticker) in a group that bans
 * forwarding media.
 */
internal fun canForwardMessage(isGroup: Boolean, mediaAllowed: Boolean, message: Message?): Boolean {
    // A null message is never forwardable. Non-group chats, and groups that allow media, accept
    // any message. For example, in a group that bans media, a text message gives true and an image
    // gives false.
    if (message == null) return false
    if (!isGroup || mediaAllowed) return true
    val content = message.content
    return content !is ImageMessageContent && content !is VideoMessageContent && content !is StickerMessageContent
}

/**
 * Shown to explain a refused forward when canForwardMessage returns false.
 */
internal fun showGroupForwardBanToast(context: Context) {
    Toast.makeText(context, "群内已禁止转发图片和视频", Toast.LENGTH_SHORT).show()
}

/**
 * A plain setter, so callers outside this composable can hide or show a dialog through its
 * MutableState.
 */
internal fun setVisibleFlag(flag: MutableState<Boolean>, visible: Boolean) {
    flag.value = visible
}
