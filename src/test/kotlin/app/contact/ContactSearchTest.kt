/*
 * Checks the contacts tab's search end to end. A friendship is set up through the chat manager
 * before the activity starts; the test then types part of the friend's name into the search portal
 * and opens the match. This await, unlike a plain waitUntil, moves the main looper on by 100 ms on
 * each poll, so delayed work such as the portal's typing delay can run inside the 10 s wait.
 */
package app.contact

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signIn
import app.chat.store.MmkvStore
import app.menuentries.safetyReminderKey
import appserver.AppServer
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The contacts tab's search bar, from MainActivity: it opens the search portal, which finds a friend and opens their chat. */
@RunWith(AndroidJUnit4::class)
class ContactSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        activity?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        AppServer.stop()
    }

    /**
     * Each poll runs up to 100 ms of queued main-looper work, then checks for the text.
     */
    private fun await(text: String) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun searchBarFindsAFriendAndOpensTheirChat() {
        signIn("13800000120")
        // The safety reminder key is stored as true before the activity starts, so the app reads
        // the flag as already set.
        MmkvStore.putBoolean(safetyReminderKey, true)
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("friend-1").apply { displayName = "林小雨" })
        // A sent request answered with true makes friend-1 a friend, which puts 林小雨 in the
        // contacts list.
        chat.sendFriendRequest("friend-1", "你好", null, null)
        chat.deliverFriendRequestAnswer("friend-1", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()

        compose.onNodeWithText("通讯录").performClick()
        await("林小雨")
        // 搜索 can match more than one node; the last one is tapped.
        compose.onAllNodesWithText("搜索").onLast().performClick()
        compose.onNode(hasSetTextAction()).performTextInput("小雨")
        // The portal waits 300 ms after typing, then lists the friend under 联系人.
        await("联系人")
        compose.onAllNodesWithText("林小雨").onLast().performClick()
        // The friend's chat: its input panel's "+" shows.
        await("+")
    }
}
