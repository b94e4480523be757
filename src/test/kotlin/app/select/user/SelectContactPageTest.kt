/*
 * Checks the contact picker reached from a chat's 名片 entry. Chat users and a conversation are set
 * up directly in ChatManager: one user becomes a friend through an accepted request, and the other
 * only sends a message. MainActivity is then started, the chat with that sender is opened, and the
 * picker is launched. The picker must list the friend but not the sender, and picking the friend
 * must close it and show the send-card dialog over the same chat.
 */
package app.select.user

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signIn
import appserver.AppServer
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

/** The contact picker, pushed by the chat's "名片" entry: it lists the friends only, and a tap picks one and closes it. */
@RunWith(AndroidJUnit4::class)
class SelectContactPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun pickerListsFriendsAndClosesOnPick() {
        val me = signIn("13900000071")
        val chat = ChatManager.Instance()
        // Both users are registered with display names, so they can be found on screen by those
        // names.
        chat.putUserInfo(UserInfo("friend-7").apply { displayName = "林小雨" })
        chat.putUserInfo(UserInfo("peer-7").apply { displayName = "陈大山" })
        // A friend request followed by an accepted answer makes friend-7 a friend. peer-7 gets no
        // request and stays outside the friend list.
        chat.sendFriendRequest("friend-7", "你好", null, null)
        chat.deliverFriendRequestAnswer("friend-7", true)
        // A message delivered as peer-7 creates the single chat that the test opens by its text.
        chat.deliverAsUser("peer-7", Conversation(Conversation.ConversationType.Single, "peer-7", 0), TextMessageContent("发个名片"))

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // The longer wait covers the activity starting up and the conversation list loading the
        // delivered message.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("发个名片")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("发个名片").performClick()
        // + opens the chat's extra panel, and 名片 there pushes the picker.
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("名片").performClick()

        compose.waitUntil(5000) { compose.onAllNodesWithText("林小雨").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("陈大山").assertDoesNotExist() // not a friend
        compose.onNodeWithText("林小雨").performClick()
        // The picker closes and the chat's send-card dialog shows the pick.
        compose.waitUntil(5000) { compose.onAllNodesWithText("将名片发送到当前聊天").fetchSemanticsNodes().isNotEmpty() }
        // The message is still on screen, which means the picker closed back onto the same chat.
        compose.onNodeWithText("发个名片").assertExists()
    }
}
