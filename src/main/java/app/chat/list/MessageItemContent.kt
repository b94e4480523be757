/*
 * Renders one chat list row: ItemReceive for incoming messages and ItemSend for every other
 * direction. Both branches share a tap handler that sends an ItemClick intent to the view model
 * and a bounds handler that stays silent in select mode. Both also look up the following message
 * in the list. The send branch adds read status text and colour, sending and failure flags, and an
 * optional favorite action, while the receive branch adds an optional user info click. Callbacks
 * are wrapped in remember, so they keep their identity across recompositions until their keys
 * change.
 */
package app.chat.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import app.chat.ChatListState
import app.chat.ChatViewModel
import app.chat.items.ItemReceive
import app.chat.items.ItemSend
import app.route.NavState
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.MessageDirection
import ui.theme.ThemeColors

@Composable
fun messageItemContent(
    message: UiMessage,
    index: Int,
    showUserInfo: Boolean,
    viewModel: ChatViewModel,
    conversation: State<Conversation?>,
    isSelf: Boolean,
    isSelectMode: Boolean,
    shouldShowTimestamp: Boolean,
    onBounds: (UiMessage, Rect) -> Unit,
    onScrollTo: (Long) -> Unit,
    listState: State<ChatListState>,
    messageMap: State<Map<Long, UiMessage>>,
    onMessageAction: (UiMessage, MessageActionType, Int, List<MessageActionItem>, Boolean, Boolean) -> Unit,
    onLongClick: () -> Unit,
    readStatus: Map<String, Long>,
    colors: ThemeColors,
    navState: NavState,
    onCallback: (Message) -> Unit
) {
    val onClick = MessageTapAction(viewModel, message)
    val onRect = BoundsCallback(isSelectMode, message, onBounds)

    // Only Receive takes the first branch; any other direction value falls through to ItemSend.
    when (message.message.direction) {
        MessageDirection.Receive -> {
            // 下一条消息优先取消息表中的最新版本
            val nextMessage = if (index + 1 < listState.value.messages.size) {
                val next = listState.value.messages[index + 1]
                messageMap.value[messageKey(next)] ?: next
            } else {
                null
            }
            // A user info click exists only when user info is shown and a conversation is loaded;
            // otherwise ItemReceive receives null.
            val onUserInfoClick: (() -> Unit)? = if (showUserInfo && conversation.value != null) {
                remember(message, viewModel, conversation) {
                    { SendUserInfoAction(message, viewModel, conversation) }
                }
            } else {
                null
            }
            // onMessageAction is remembered per listState, messageMap and onMessageAction, and
            // hands ClickMessageHandler the State holders rather than their current values.
            ItemReceive(
                showUserInfo = showUserInfo,
                isSelf = isSelf,
                isSelectMode = isSelectMode,
                message = message,
                nextMessage = nextMessage,
                showTimestamp = shouldShowTimestamp,
                onAction = onClick,
                onRect = onRect,
                onScrollTo = onScrollTo,
                onMessageAction = remember(listState, messageMap, onMessageAction) {
                    { action -> ClickMessageHandler(action, onMessageAction, listState, messageMap) }
                },
                onLongClick = onLongClick,
                onUserInfoClick = onUserInfoClick
            )
        }
        else -> {
            // The result is nullable; its first and second parts give the label text and its
            // colour, and null means there is no label.
            val readStatusText = buildReadStatusLabel(message, readStatus, colors)
            // Only Send_Failure and Sending raise these flags; every other status leaves both
            // false.
            val isSendFailed = message.message.status == MessageStatus.Send_Failure
            val isSending = message.message.status == MessageStatus.Sending
            // 下一条消息优先取消息表中的最新版本
            val nextMessage = if (index + 1 < listState.value.messages.size) {
                val next = listState.value.messages[index + 1]
                messageMap.value[messageKey(next)] ?: next
            } else {
                null
            }
            // The favorite action is offered only when isSelf is false, a read status label exists
            // and the conversation is a group; otherwise null is passed.
            val onFavoriteClick: (() -> Unit)? =
                if (!isSelf && readStatusText != null && message.message.conversation.type == Conversation.ConversationType.Group) {
                    remember(message, onLongClick, navState, isSelectMode) {
                        { ConditionalFavoriteAction(isSelectMode, navState, message, onLongClick) }
                    }
                } else {
                    null
                }

            // With no label, readStatusText is null and statusColor falls back to
            // Color.Unspecified; onCallback forwards the underlying Message rather than the
            // UiMessage.
            ItemSend(
                isSendFailed = isSendFailed,
                isSending = isSending,
                isDeleting = false,
                isSelf = isSelf,
                isSelectMode = isSelectMode,
                message = message,
                nextMessage = nextMessage,
                showTimestamp = shouldShowTimestamp,
                readStatusText = readStatusText?.first,
                statusColor = readStatusText?.second ?: Color.Unspecified,
                onFavoriteClick = onFavoriteClick,
                onClick = onClick,
                onRect = onRect,
                onCallback = remember(message, onCallback) {
                    { onCallback(message.message) }
                },
                onScrollTo = onScrollTo,
                onMessageAction = remember(listState, messageMap, onMessageAction) {
                    { action -> ClickMessageHandler(action, onMessageAction, listState, messageMap) }
                },
                onLongClick = onLongClick
            )
        }
    }
}
