/*
 * Renders a call-record chat message as a bubble with a text label and an audio or video icon, and
 * starts a new call to the same conversation when the bubble is tapped. ItemVoip gets the
 * conversation's ChatViewModel and builds the label from the message content with getVoipText.
 * While the record has no end time, ItemVoip checks the engine's current session every 500 ms and
 * refreshes the call messages once no active call targets this conversation. VoipItem plugs
 * ItemVoip into the message item framework and adds delete and multi-select menus.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatViewModel
import app.chat.conversationKey
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.avenginekit.AVEngineKit.CallEndReason
import cn.wildfirechat.avenginekit.AVEngineKit.CallState
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.route.useNavState as currentNavState
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors as LocalThemeColors
import app.voip.VoipCallUtils

@Composable
fun ItemVoip(
    message: UiMessage, isSend: Boolean
    ) {
    val themeColors = LocalThemeColors.current
    val context = LocalContext.current
    val navState = currentNavState()

    val conversation = message.message.conversation
    // The view model is keyed by the conversation, so items in the same conversation get the same
    // instance. The `!!` means a message without a conversation throws here.
    val chatViewModel: ChatViewModel = hiltViewModel(
        key = conversationKey(conversation!!),
    )
    val scope = rememberCoroutineScope()
    // Blocks a second tap from launching another permission check while one is still suspended.
    var isChecking by remember { mutableStateOf(false) }

    val content = message.message.content as CallStartMessageContent
    val text = getVoipText(content)
    // These hold the message uid and id, not call times. They serve only as keys, so the effect
    // and `refreshedOnce` reset when this item shows a different message.
    val startTime = message.message.messageUid
    val endTime = message.message.messageId
    // Set once the refresh has been issued, so a restart of the effect for the same keys returns
    // early.
    var refreshedOnce by remember(startTime, endTime) { mutableStateOf(false) }
    LaunchedEffect(startTime, endTime) {
        // A record that already has an end time is final, so there is nothing to wait for.
        if (content.endTime > 0L || refreshedOnce) return@LaunchedEffect
        val conv = message.message.conversation ?: return@LaunchedEffect

        // Poll until no active call for this conversation remains, then refresh once.
        while (true) {
            // A call counts as ongoing only if a session exists, its state is not Idle and its
            // conversation target matches this one. For example, an active call in another
            // conversation ends the loop at once and triggers the refresh.
            val session = AVEngineKit.Instance().currentSession
            val stillInCall =
                session != null &&
                        session.state != CallState.Idle &&
                        session.conversation?.target == conv.target

            if (!stillInCall) {
                refreshedOnce = true
                // The refresh runs only once for each key pair, because the loop breaks right
                // after it.
                chatViewModel.refreshCallMessages()
                break
            }
            // `delay` is cancellable. Leaving composition or changing a key stops the loop even if
            // the call never ends.
            delay(500)
        }
    }

    Row(
        modifier = Modifier
            .sizeIn(minHeight = 42.dp)
            .chatMessageGesture(message)
            .background(if (isSend) themeColors.sentBubble else themeColors.receivedBubble, shape = if (isSend) RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp) else RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .pointerInput(content, conversation) {
                detectTapGestures {
                    if (content.status == 1) return@detectTapGestures
                    if (isChecking) return@detectTapGestures
                    scope.launch {
                        isChecking = true
                        // The tap handler only resets the flag after this suspending check
                        // returns.
                        val permissionResult = chatViewModel.checkVoiceStartPermission()
                        isChecking = false

                        // A null result ends the tap without starting any call.
                        if (permissionResult == null) return@launch

                        // Single conversations call the target directly, and group conversations
                        // first go through user selection. Any other conversation type does
                        // nothing.
                        when (conversation.type) {
                            Conversation.ConversationType.Single -> {
                                VoipCallUtils.startSingleCall(
                                    context,
                                    conversation!!,
                                    conversation.target,
                                    true,
                                    navState
                                )
                            }
                            Conversation.ConversationType.Group -> {
                                VoipCallUtils.multiCallSelectUsersThenStart(
                                    context,
                                    conversation!!,
                                    true,
                                    navState
                                )
                            }
                            else -> {}
                        }
                    }
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = themeColors.bubbleText, fontSize = 16.sp, modifier = Modifier.padding(end = 8.dp).padding(start = 10.dp))
        // The icon follows `isAudioOnly`, which is the same flag the Unknown-status label uses.
        Image(
            painter = painterResource(if (content.isAudioOnly) R.drawable.ic_voip_audio else R.drawable.ic_voip_video),
            contentDescription = "",
            modifier = Modifier.size(30.dp, 20.dp)
        )
    }
}

@Composable
private fun getVoipText(
    content: CallStartMessageContent
): String {
    // A duration is shown only when the call both connected and ended. For example, 3,725,000 ms
    // becomes 3725 s, which is over 3600, so the label reads 1 h, 2 min, 5 s. Exactly 3600 s uses
    // the minutes form instead: 60 min, 0 s.
    if (content.connectTime > 0 && content.endTime > 0) {
        val duration = (content.endTime - content.connectTime) / 1000
        return if (duration > 3600) {
            stringResource(R.string.voip_duration_hours, duration / 3600, duration % 3600 / 60, duration % 60)
        } else {
            stringResource(R.string.voip_duration_minutes, duration / 60, duration % 60)
        }
    }

    // `status` is read as an ordinal of CallEndReason. `getOrNull` sends negative or too-large
    // values to the else branch and its generic call text instead of throwing.
    when (CallEndReason.entries.getOrNull(content.status)) {
        CallEndReason.Hangup -> {
            return stringResource(R.string.voip_hangup)
        }

        CallEndReason.Busy -> {
            return stringResource(R.string.voip_busy)
        }

        // Both error reasons share one label, which OpenCameraFailure also uses below.
        CallEndReason.SignalError, CallEndReason.MediaError -> {
            return stringResource(R.string.voip_error)
        }

        CallEndReason.Timeout -> {
            return stringResource(R.string.voip_timeout)
        }

        CallEndReason.RemoteHangup -> {
            return stringResource(R.string.voip_remote_hangup)
        }

        // A remote busy shows the same text as a local busy.
        CallEndReason.RemoteBusy -> {
            return stringResource(R.string.voip_busy)
        }

        CallEndReason.RemoteTimeout -> {
            return stringResource(R.string.voip_remote_timeout)
        }

        CallEndReason.RemoteNetworkError -> {
            return stringResource(R.string.voip_remote_network_error)
        }

        CallEndReason.AcceptByOtherClient -> {
            return stringResource(R.string.voip_accepted_by_other_client)
        }

        CallEndReason.AllLeft, CallEndReason.RoomDestroyed, CallEndReason.RoomNotExist -> {
            return stringResource(R.string.voip_call_ended)
        }

        CallEndReason.RoomParticipantsFull -> {
            return stringResource(R.string.voip_room_full)
        }

        CallEndReason.OpenCameraFailure -> {
            return stringResource(R.string.voip_error)
        }

        // Unknown is the only reason whose label depends on whether the call was audio-only.
        CallEndReason.Unknown -> {
            return if (content.isAudioOnly) {
                stringResource(R.string.voip_audio_call)
            } else {
                stringResource(R.string.voip_video_call)
            }
        }

        else -> return stringResource(R.string.voip_call)
    }
}

/** Chat item for call records. */
@MessageContentType(CallStartMessageContent::class)
class VoipItem(message: UiMessage) : MessageUiItem(message) {
    /**
     * Draws the bubble through ItemVoip and passes the direction flag from the base item.
     */
    @Composable
    override fun Content() {
        ItemVoip(message, isSend)
    }

    /**
     * The long-press menu gets just delete and multi-select on top of whatever the base builder
     * adds.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(delete())
        add(multiSelect())
    }
}
