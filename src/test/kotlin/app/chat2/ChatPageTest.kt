package app.chat2

import android.content.Intent
import androidx.compose.ui.test.hasText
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
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun openConversationFromTheListAndSendText() {
        AppConfig.BASE_URL = AppServer.start()
        val me = AppServer.db.newUser("13900000001", null)
        MmkvStore.putString("token", AppServer.db.login(me).token)
        MmkvStore.putString("userId", me.id)
        val chat = ChatManager.Instance()
        chat.connect(me.id, "im-token")
        val peer = Conversation(Conversation.ConversationType.Single, "peer-1", 0)
        chat.deliverAsUser("peer-1", peer, TextMessageContent("你好呀"))

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        await("你好呀")
        compose.onNodeWithText("你好呀").performClick()
        compose.onNodeWithTag("chat_input").performTextInput("在吗")
        compose.onNodeWithText("发送").performClick()
        await("在吗")

        val last = chat.getMessages(peer, 0, true, 1, null).last()
        assertEquals("在吗", (last.content as TextMessageContent).content)
        assertEquals(me.id, last.sender)
    }
}
