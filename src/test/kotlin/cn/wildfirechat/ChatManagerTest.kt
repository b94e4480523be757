package cn.wildfirechat

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnReceiveMessageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatManagerTest {
    private lateinit var chat: ChatManager
    private val withBob = Conversation(ConversationType.Single, "bob", 0)

    @Before
    fun signIn() {
        ChatManager.init(ApplicationProvider.getApplicationContext(), null)
        chat = ChatManager.Instance()
        // Connecting first gives sent messages a sender and makes the conversation list available
        // to unread().
        chat.connect("me", "token")
        chat.putUserInfo(UserInfo("bob").also { it.displayName = "Bob" })
    }

    private fun unread() = chat.getConversationList(listOf(ConversationType.Single), listOf(0)).single().unreadCount.unread

    @Test
    fun sentAndDeliveredMessagesFillTheConversationAndItsUnreadCount() {
        // The null and 0 arguments leave the optional send settings unset. The returned message
        // must already have a positive id, uid and server time, and Sent status.
        val sent = chat.sendMessage(withBob, TextMessageContent("hello"), null, 0, null)
        assertTrue(sent.messageId > 0 && sent.messageUid > 0 && sent.serverTime > 0)
        assertEquals(MessageStatus.Sent, sent.status)
        // The user's own message does not count as unread.
        assertEquals(0, unread())

        chat.deliverAsUser("bob", withBob, TextMessageContent("hi"))
        chat.deliverAsUser("bob", withBob, TextMessageContent("there?"))
        // Both directions share one history, listed oldest first in the order they were added.
        assertEquals(listOf("hello", "hi", "there?"), chat.getMessages(withBob, 0, true, 10, null).map { it.digest() })
        // Each message delivered as Bob adds one to the unread count: two deliveries give 2.
        assertEquals(2, unread())
        assertEquals("there?", chat.getConversationInfo(withBob).lastMessage?.digest())

        chat.clearUnread(withBob)
        assertEquals(0, unread())
    }

    @Test
    fun recallAndDeleteChangeWhatTheListShows() {
        val first = chat.deliverAsUser("bob", withBob, TextMessageContent("one"))
        val last = chat.sendMessage(withBob, TextMessageContent("two"), null, 0, null)
        // Recalling keeps the message as the conversation's last one but replaces its content with
        // RecallMessageContent.
        chat.recallMessage(last, null)
        assertTrue(chat.getConversationInfo(withBob).lastMessage?.content is RecallMessageContent)

        // The message is looked up again by messageId before deleting, rather than reusing the
        // local copy.
        chat.deleteMessage(chat.getMessage(last.messageId)!!)
        assertEquals(first.messageId, chat.getConversationInfo(withBob).lastMessage?.messageId)
        // Deleting the user's own message leaves Bob's one unread message counted.
        assertEquals(1, unread())
        chat.deleteMessage(first)
        // With no messages left there is no last message, and the unread count falls to 0.
        assertNull(chat.getConversationInfo(withBob).lastMessage)
        assertEquals(0, unread())
    }

    @Test
    fun aListenerHearsADeliveredMessage() {
        val heard = mutableListOf<Message>()
        chat.addReceiveListener(object : OnReceiveMessageListener {
            override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) { heard += messages }
        })
        // Delivery runs on another thread and join waits for it. The listener is expected to be
        // called on the main looper, so the looper is idled before heard is checked.
        Thread { chat.deliverAsUser("bob", withBob, TextMessageContent("from another thread")) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bob", heard.single().sender)
    }

    /**
     * Type 1004 is stored and counted; the class must be registered before a payload of that type
     * can be turned back into it.
     */
    @ContentTag(type = 1004, flag = PersistFlag.Persist_And_Count)
    class ShareContent : MessageContent() {
        @JvmField var json: String? = null
        @JvmField var count: Int = 0
        override fun digest(message: Message?) = "[share]"
    }

    @Test
    fun aRegisteredAppContentComesBackFromItsPayload() {
        chat.registerMessageContent(ShareContent::class.java)
        val payload = ShareContent().also { it.json = "{\"id\":7}"; it.count = 3 }.encode()
        val back = chat.messageContentFromPayload(payload, "bob") as ShareContent
        // Both fields must survive the encode and decode round trip unchanged.
        assertEquals("{\"id\":7}" to 3, back.json to back.count)
    }

    @Test
    fun aCallMovesThroughItsStates() {
        val engine = AVEngineKit.Instance()
        // An outgoing video-off call to bob; the !! fails if the engine refuses to start it.
        val call = engine.startCall(withBob, listOf("bob"), false, null)!!
        assertEquals(AVEngineKit.CallState.Outgoing, call.state)
        call.remoteAnswer("bob")
        // The remote answer moves the call to Connected and stamps a positive connectedTime.
        assertEquals(AVEngineKit.CallState.Connected, call.state)
        assertTrue(call.connectedTime > 0)
        call.muteAudio(true)
        assertTrue(call.isAudioMuted)
        call.endCall()
        // Ending the call returns it to Idle, clears the engine's current session, and leaves a
        // call-start message as the conversation's last.
        assertEquals(AVEngineKit.CallState.Idle, call.state)
        assertNull(engine.currentSession)
        assertTrue(chat.getConversationInfo(withBob).lastMessage?.content is CallStartMessageContent)

        // An incoming call from bob with no other participants starts in Incoming.
        val incoming = engine.receiveCall("bob", withBob, emptyList(), false)!!
        assertEquals(AVEngineKit.CallState.Incoming, incoming.state)
        incoming.answerCall(false)
        assertEquals(AVEngineKit.CallState.Connected, incoming.state)
        incoming.remoteEnd("bob")
        // A hang-up by the remote side is recorded as RemoteHangup.
        assertEquals(AVEngineKit.CallEndReason.RemoteHangup, incoming.endReason)
    }
}
