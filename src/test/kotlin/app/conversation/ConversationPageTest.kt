/*
 * Follows the home conversation list as messages arrive and are sent, comparing each conversation
 * row's texts, in order, against expected lists. rows() reads the text semantics of every
 * clickable node and keeps only rows that mention the two peers, so other clickable nodes are
 * ignored. awaitRows polls until the rows match, and on timeout it reports the last rows it saw.
 * Expected times are formatted from each message's server time with the same DateFormatter, so the
 * check holds whatever the clock reads.
 */
package app.conversation

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import app.util4.DateFormatter
import appserver.AppServer
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The 消息 tab, after sign-in, follows what arrives and what is sent: new rows, their text, time and count, newest on top. */
@RunWith(RobolectricTestRunner::class)
class ConversationPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = mutableListOf<ActivityController<*>>()

    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /** The texts of each conversation row, top to bottom: the unread count (when any), name, time and last message. */
    private fun rows() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .map { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .filter { it.contains("阿春") || it.contains("老郑") }

    private fun awaitRows(vararg expected: List<String>) =
        try { compose.waitUntil(5000) { rows() == expected.toList() } } catch (e: Throwable) { throw AssertionError("rows: " + rows(), e) }

    @Test
    fun rowsFollowMessagesAfterSignIn() {
        // Starts the in-process server and points AppConfig.BASE_URL at it before signing in.
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000730")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }
        compose.waitForIdle()
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("peer-7").also { it.displayName = "阿春" })
        chat.putUserInfo(UserInfo("peer-8").also { it.displayName = "老郑" })
        val chun = Conversation(Conversation.ConversationType.Single, "peer-7", 0)
        val zheng = Conversation(Conversation.ConversationType.Single, "peer-8", 0)
        fun time(m: Message) = DateFormatter.formatRelativeDate(m.serverTime)

        // Counts add up per peer: two messages from peer-7 show 2; one from peer-8 puts 老郑 on top
        // with 1; a third from peer-7 lifts 阿春 back to the top with 3.
        val first = chat.deliverAsUser("peer-7", chun, TextMessageContent("发个语音来"))
        awaitRows(listOf("1", "阿春", time(first), "发个语音来"))
        val again = chat.deliverAsUser("peer-7", chun, TextMessageContent("在吗"))
        awaitRows(listOf("2", "阿春", time(again), "在吗"))
        val z = chat.deliverAsUser("peer-8", zheng, TextMessageContent("老郑的第一条"))
        awaitRows(listOf("1", "老郑", time(z), "老郑的第一条"), listOf("2", "阿春", time(again), "在吗"))
        val third = chat.deliverAsUser("peer-7", chun, TextMessageContent("阿春又说了一句"))
        awaitRows(listOf("3", "阿春", time(third), "阿春又说了一句"), listOf("1", "老郑", time(z), "老郑的第一条"))

        // Opening the chat clears its count; a message sent there shows on the row on the way back.
        compose.onNodeWithText("阿春又说了一句").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasTestTag("chat_input")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("chat_input").performTextInput("好的")
        compose.onNodeWithText("发送").performClick()
        // Back is pressed through the activity's dispatcher inside runOnIdle, which runs on the UI
        // thread once Compose is idle.
        compose.runOnIdle { (started[0].get() as MainActivity).onBackPressedDispatcher.onBackPressed() }
        // The last message fetched is taken as the one just sent, which gives the time the row
        // should show.
        val sent = chat.getMessages(chun, 0, true, 1, null).last()
        // 阿春's row now has no count item, because opening the chat cleared it; 老郑 keeps 1 and
        // moves below.
        awaitRows(listOf("阿春", time(sent), "好的"), listOf("1", "老郑", time(z), "老郑的第一条"))
    }
}
