/*
 * Checks that ChatController's SendText action sends through ChatManager. The text is stored as an
 * outgoing message in the one-to-one conversation and becomes that conversation's last message.
 */
package app.chat

import android.os.Looper
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatControllerTest {

    @Test
    fun sendingTextStoresItAsTheConversationsLastMessage() {
        val chat = ChatManager.Instance()
        chat.connect("ctl-me", "token")
        val peer = Conversation(Conversation.ConversationType.Single, "ctl-bob", 0)
        // The incoming hi creates the conversation and gives the sent message an earlier message
        // to follow.
        chat.deliverAsUser("ctl-bob", peer, TextMessageContent("hi"))

        ChatController().dispatch(ChatAction2.SendText(peer, "hello bob"))
        // The send completes on the main looper, which is run dry before the messages are read.
        shadowOf(Looper.getMainLooper()).idle()

        val stored = chat.getMessages(peer, 0L, true, 10, null)
        // Taking the newest by serverTime picks the sent message over the incoming hi, whatever
        // order getMessages returns.
        val last = stored.maxBy { it.serverTime }
        assertEquals(MessageDirection.Send, last.direction)
        assertEquals("hello bob", (last.content as TextMessageContent).content)
        // The conversation info's last message is checked by its digest, so it must be the sent
        // text and not the earlier hi.
        assertEquals("hello bob", chat.getConversationInfo(peer).lastMessage?.content?.digest(null))
    }
}
