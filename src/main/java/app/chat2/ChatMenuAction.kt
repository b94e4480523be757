/*
 * Turns a long-press menu choice, given as an index from 1 to 10, into an action on the message
 * held in selectedMessage. Depending on the index it copies, forwards, quotes, favorites, recalls,
 * collects as an emoji, or transcribes a voice message. Some branches set selectedMessage to null
 * when they finish, which closes the selection. Others leave it set. Voice transcription is
 * asynchronous: the index 9 branch passes the message to VoiceTranscribeCallback, which later
 * writes the transcript into the sound content's extra and saves it through ChatManager.
 * ToastCallback reports the result of an emoji collection.
 */
package app.chat2

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.chat.ChatAction
import app.chat.ChatAction2
import app.chat.ChatController
import app.chat.ChatViewModel
import app.chat.VoiceTranscribeViewModel
import app.emoji.EmojiManageViewModel
import app.favorites.FavoritesViewModel
import app.route.Destination
import app.route.NavState
import app.select.user.hasExtraFlag
import app.util4.membershipFlags
import app.util4.parseStringMap
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.data.entity.VoiceTranscribeExtra
import androidx.compose.runtime.MutableState
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.remote.ChatManager

/**
 * The MutableState fields are shared with the composable that shows the menu. selectedMessage is
 * both the input to every branch and the signal to close the menu when it is cleared.
 */
internal class ChatMenuAction(
    val chatViewModel: ChatViewModel,
    val context: Context,
    val navState: NavState,
    val isGroup: Boolean,
    val conversation: Conversation,
    val groupExtra: String,
    val favoritesViewModel: FavoritesViewModel,
    val chatController: ChatController,
    val emojiViewModel: EmojiManageViewModel,
    val voiceViewModel: VoiceTranscribeViewModel,
    val selectedMessage: MutableState<UiMessage?>,
    val selectedText: MutableState<String>,
    val forwardAllowed: Boolean,
    val forwardAllowedInGroup: Boolean,
    val quoteMessage: MutableState<Message>,
    val quoteVisible: MutableState<Boolean>,
) : Function1<Int, Unit> {
    /**
     * Any index outside 1 to 10 matches no branch and does nothing. Indexes 1, 3, 5 and 7 use
     * `!!`, so they need a selected message and throw without one.
     */
    override fun invoke(index: Int) {
        when(index) {
            1 -> {
                chatViewModel.copyMessage(context, selectedMessage.value!!.message, selectedText.value)
            }
            // The forward check reads a snapshot. If forwarding is refused, a toast is shown and
            // the selection is cleared. If it is allowed, the forward page is pushed and the
            // selection stays set.
            2 -> {
                val valueSnapshot = selectedMessage.value
                if (canForwardMessage(forwardAllowed, forwardAllowedInGroup, valueSnapshot?.message)) {
                    navState.push(Destination.ForwardMessagePageDestination(listOf(selectedMessage.value!!.message)))
                } else {
                    showGroupForwardBanToast(context)
                    selectedMessage.value = null
                }
            }
            // Sets the quoted message first, then makes the quote bar visible, so the bar never
            // shows without a message to quote.
            3 -> {
                quoteMessage.value = selectedMessage.value!!.message
                setVisibleFlag(quoteVisible, true)
            }
            // A missing message only clears the selection. Otherwise the favorite is saved unless
            // a group rule blocks it, and the selection is cleared either way.
            4 -> {
                val msg = selectedMessage.value?.message
                if (msg == null) {
                    selectedMessage.value = null
                } else {
                    var allowed = true
                    if (isGroup) {
                        val chatManager = ChatManager.Instance()
                        val currentUid = chatManager.getUserId() ?: ""
                        val operator = ChatManager.Instance().getGroupMember(conversation.target, currentUid)
                        // Group owners and managers skip both group rules. A null member lookup
                        // makes both comparisons true, so that user is treated as an ordinary
                        // member.
                        if (operator?.type != GroupMember.GroupMemberType.Owner &&
                            operator?.type != GroupMember.GroupMemberType.Manager
                        ) {
                            // forbidFavoriteMessage blocks every favorite. forbidSaveFavoriteMedia
                            // is checked only when the first flag is absent, and it blocks just
                            // images, videos and stickers.
                            if (groupExtra.hasExtraFlag("forbidFavoriteMessage")) {
                                Toast.makeText(context, "群内已禁止收藏", Toast.LENGTH_SHORT).show()
                                allowed = false
                            } else if (groupExtra.hasExtraFlag("forbidSaveFavoriteMedia")) {
                                val mediaContent = msg.content
                                if (mediaContent is ImageMessageContent ||
                                    mediaContent is VideoMessageContent ||
                                    mediaContent is StickerMessageContent
                                ) {
                                    Toast.makeText(context, "群内已禁止保存/收藏图片和视频", Toast.LENGTH_SHORT).show()
                                    allowed = false
                                }
                            }
                        }
                    }
                    if (allowed) {
                        favoritesViewModel.favoriteMessage(conversation, msg)
                    }
                    selectedMessage.value = null
                }
            }
            // Forwards the long-pressed message to the view model as an intent. The selection is
            // not cleared here.
            5 -> {
                chatViewModel.handleIntent(ChatAction.ItemLongPress(selectedMessage.value!!.message))
            }
            // Unlike the other branches, this one passes a message that may be null instead of
            // asserting that it exists.
            6 -> {
                chatViewModel.handleIntent(ChatAction.SetQuotedMessage(selectedMessage.value?.message))
            }
            7 -> {
                val msg = selectedMessage.value!!.message
                val timeDiff = ChatManager.Instance().getServerDeltaTime()
                val clientTime = System.currentTimeMillis()
                val currentUserId = ChatManager.Instance().getUserId()
                val selfInfo = ChatManager.Instance().getUserInfo(currentUserId, false)
                val vip = selfInfo != null && selfInfo.membershipFlags().first
                val memberType = selfInfo?.extra?.parseStringMap()?.get("memberType") ?: "NONE"
                // The recall window depends on membership. SVIP has no limit. VIP gets 24 * 60 *
                // 60 * 1000 = 86,400,000 ms. Everyone else gets 120,000 ms. VIP status also needs
                // the member flag, membershipFlags().first, to be true.
                val limit = if (vip && memberType == "SVIP") Long.MAX_VALUE
                    else if (vip && memberType == "VIP") 24 * 60 * 60 * 1000L
                    else 120000L
                // Elapsed time is measured on the client clock after shifting the server timestamp
                // by the server delta. Example: serverTime 1,000,000, delta 5,000 and clientTime
                // 1,100,000 give 1,100,000 − 995,000 = 105,000 ms. That is under 120,000, so an
                // ordinary member may still recall.
                val withinTime = clientTime - (msg.serverTime - timeDiff) < limit
                // A recall is dispatched only for a message sent by the current user and still
                // inside the window. Otherwise nothing happens, and the selection is left as it
                // is.
                if (msg.direction == MessageDirection.Send &&
                    TextUtils.equals(msg.sender, ChatManager.Instance().getUserId()) && withinTime
                ) {
                    chatController.dispatch(ChatAction2.RecallMessage(msg))
                }
            }
            // Only stickers and images carry a remote URL here. Any other content, or a blank URL,
            // skips the collection, but the selection is still cleared.
            8 -> {
                val content = selectedMessage.value?.message?.content
                val url = when (content) {
                    is StickerMessageContent -> content.remoteUrl
                    is ImageMessageContent -> content.remoteUrl
                    else -> null
                }
                if (!url.isNullOrBlank()) {
                    emojiViewModel.collectFromUrl(url, ToastCallback(context))
                }
                selectedMessage.value = null
            }
            9 -> {
                val uiMsg = selectedMessage.value
                val soundContent = uiMsg?.message?.content as? SoundMessageContent
                val existing = VoiceTranscribeExtra.fromLocalExtra(soundContent?.extra)
                val cached = existing?.speechToText
                // A transcript that already exists in the local extra is reused. It is stored
                // again with the flag set to true, saved, and emitted, with no network call.
                if (!cached.isNullOrEmpty() && uiMsg != null) {
                    soundContent?.extra = VoiceTranscribeExtra.toLocalExtra(cached, true)
                    ChatManager.Instance().updateMessageContent(uiMsg.message.messageId, uiMsg.message.content)
                    voiceViewModel.emitResult(uiMsg.message.messageId, cached)
                } else {
                    val remoteUrl = soundContent?.remoteUrl
                    val duration = soundContent?.duration ?: 0
                    // If remoteUrl is non-empty, soundContent and uiMsg are both non-null, so the
                    // `uiMsg!!` below cannot fail.
                    if (!remoteUrl.isNullOrEmpty() && duration > 0) {
                        voiceViewModel.transcribe(remoteUrl, duration, VoiceTranscribeCallback(soundContent, uiMsg!!, context, voiceViewModel))
                    }
                }
                // The selection is cleared at once. The pending callback keeps its own references
                // to the message and its content.
                selectedMessage.value = null
            }
            10 -> {
                val uiMsg = selectedMessage.value
                val soundContent = uiMsg?.message?.content as? SoundMessageContent
                val existing = VoiceTranscribeExtra.fromLocalExtra(soundContent?.extra)
                // Keeps the stored transcript text but rewrites the flag to false, saves the
                // content, and emits the duration for that message id.
                if (existing != null && soundContent != null && uiMsg != null) {
                    soundContent.extra = VoiceTranscribeExtra.toLocalExtra(existing.speechToText, false)
                    ChatManager.Instance().updateMessageContent(uiMsg.message.messageId, uiMsg.message.content)
                    voiceViewModel.emitDuration(uiMsg.message.messageId)
                }
                selectedMessage.value = null
            }
        }
    }

    /**
     * Receives the transcription outcome. The content is nullable, so the writes to the extra are
     * skipped when it is null, but the save calls still run.
     */
    internal class VoiceTranscribeCallback(val content: SoundMessageContent?, val message: UiMessage, val context: Context, val viewModel: VoiceTranscribeViewModel) :
        Function3<String?, String?, Int, Unit> {
        override fun invoke(result: String?, error: String?, code: Int) {
            // An error wins over any result. A successful result that is null or empty does
            // nothing, not even a toast.
            if (error != null) {
                // Only for code 20005 is an empty transcript with the flag true saved before the
                // error toast. Other error codes just show the toast.
                if (code == 20005) {
                    content?.extra = VoiceTranscribeExtra.toLocalExtra("", true)
                    ChatManager.Instance().updateMessageContent(message.message.messageId, message.message.content)
                }
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            } else if (result != null && result.isNotEmpty()) {
                // The extra is set on the content before updateMessageContent, so the saved
                // content already includes the new transcript.
                content?.extra = VoiceTranscribeExtra.toLocalExtra(result, true)
                message.setAudioMessageSpeechToText(result)
                ChatManager.Instance().updateMessageContent(message.message.messageId, message.message.content)
                viewModel.emitResult(message.message.messageId, result)
                Toast.makeText(context, "转换成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the returned message whatever the value of success.
     */
    internal class ToastCallback(val context: Context) : Function2<Boolean, String?, Unit> {
        override fun invoke(success: Boolean, msg: String?) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
