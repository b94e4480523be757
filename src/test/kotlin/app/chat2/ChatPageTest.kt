package app.chat2

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.chat.store.MmkvStore
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat screen from the start: the conversation list opens a chat, and text sent there shows in it. */
@RunWith(RobolectricTestRunner::class)
class ChatPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopServer() = AppServer.stop()

    private fun await(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs in, lets peer-1 write [text], starts the app at home and opens that chat from the list. */
    private fun openChatWithPeer(text: String): Pair<String, Conversation> {
        AppConfig.BASE_URL = AppServer.start()
        val me = AppServer.db.newUser("13900000001", null)
        MmkvStore.putString("token", AppServer.db.login(me).token)
        MmkvStore.putString("userId", me.id)
        ChatManager.Instance().connect(me.id, "im-token")
        ChatManager.Instance().putUserInfo(UserInfo("peer-1").also { it.displayName = "小林" })
        val peer = Conversation(Conversation.ConversationType.Single, "peer-1", 0)
        ChatManager.Instance().deliverAsUser("peer-1", peer, TextMessageContent(text))

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        await(text)
        compose.onNodeWithText(text).performClick()
        return me.id to peer
    }

    @Test
    fun openConversationFromTheListAndSendText() {
        val (me, peer) = openChatWithPeer("你好呀")
        val chat = ChatManager.Instance()
        compose.onNodeWithTag("chat_input").performTextInput("在吗")
        compose.onNodeWithText("发送").performClick()
        await("在吗")

        val last = chat.getMessages(peer, 0, true, 1, null).last()
        assertEquals("在吗", (last.content as TextMessageContent).content)
        assertEquals(me, last.sender)
    }

    @Test
    fun chatSettingsMuteTheConversation() {
        val (_, peer) = openChatWithPeer("设置一下")
        compose.onNodeWithText("···").performClick()
        await("消息免打扰")
        // The first switch of the single-chat settings is "消息免打扰".
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.runOnIdle { assertTrue(ChatManager.Instance().getConversationInfo(peer)!!.isSilent) }
    }
}
