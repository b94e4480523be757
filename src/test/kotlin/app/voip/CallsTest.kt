package app.voip

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.menuentries.safetyReminderKey
import appserver.AppServer
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.message.CallStartMessageContent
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
import org.robolectric.Shadows.shadowOf

/** Calls from the start: a chat's call sheet opens the call page on the call-engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopServer() = AppServer.stop()

    private fun await(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs in with [minutes] call minutes, opens the chat with peer-1 and picks [choice] on the call sheet. */
    private fun callFromChat(choice: String, minutes: Int = 10) {
        AppConfig.BASE_URL = AppServer.start()
        val me = AppServer.db.newUser("13900000002", null).also { it.voiceMinutes = minutes }
        MmkvStore.putString("token", AppServer.db.login(me).token)
        MmkvStore.putString("userId", me.id)
        MmkvStore.putBoolean(safetyReminderKey, true)
        ChatManager.Instance().connect(me.id, "im-token")
        ChatManager.Instance().putUserInfo(UserInfo("peer-1").also { it.displayName = "小林" })
        ChatManager.Instance().deliverAsUser("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0), TextMessageContent("打电话吗"))
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        await("打电话吗")
        compose.onNodeWithText("打电话吗").performClick()
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("视频通话").performClick()
        await(choice)
        compose.onNodeWithText(choice).performClick()
    }

    @Test
    fun voiceCallFromAChatIsAcceptedThenHungUp() {
        callFromChat("语音通话")
        await("等待对方接听")
        val session = AVEngineKit.Instance().currentSession!!
        assertTrue(session.isAudioOnly)
        assertEquals(AVEngineKit.CallState.Outgoing, session.state)

        compose.runOnIdle { session.remoteAnswer("peer-1") }
        await("通话中")
        // The middle one of the three controls at the bottom hangs up.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val bottom = nodes.sortedBy { it.boundsInRoot.top }.takeLast(3).sortedBy { it.boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(bottom[1])].performClick()
        await("打电话吗")

        assertEquals(null, AVEngineKit.Instance().currentSession)
        val record = ChatManager.Instance().getMessages(session.conversation, 0, true, 1, null).last().content as CallStartMessageContent
        assertEquals(AVEngineKit.CallEndReason.Hangup.ordinal, record.status)
        // The app reports the end of the call once; the server charges a started minute.
        compose.waitUntil(10_000) { AppServer.db.users.values.first().voiceUsedMinutes == 1 }
    }
}
