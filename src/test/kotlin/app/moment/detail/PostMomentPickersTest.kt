/*
 * Drives MainActivity end to end against AppServer. It signs a user in through the API, connects
 * the chat client and creates one group so the group picker has something to list. It then opens
 * the moments feed, presses the publish button, picks a topic and then a group, and checks that
 * each pick replaces its picker's hint on the post page. Each step waits up to five seconds for
 * the next screen's text, because the pages fill from the server asynchronously.
 */
package app.moment.detail

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Posting a moment: the topic picker and the group picker hand their pick back to the post page. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PostMomentPickersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Stops the server after each test. The test's first line starts it again and points
     * AppConfig.BASE_URL at it, so that line must run before any API client or activity is built.
     */
    @After fun stop() = AppServer.stop()

    @Test
    fun topicAndGroupPickersFillThePostPage() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000091")
        // The signed-in user's id is needed for the chat connect below, so the group is created by
        // this same user.
        val me = runBlocking { api.getUserInfo().data!! }
        val chat = ChatManager.Instance()
        chat.connect(me.userId, "im-token")
        // This group name is the exact text clicked in the group picker later on.
        chat.createGroup(null, "周末爬山群", null, GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitForIdle()
        // The publish button: the clickable lowest and furthest right on the feed.
        val fab = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
        // fetchSemanticsNodes returns plain nodes, so a matcher on the node id turns the chosen
        // node back into something the test can click.
        compose.onNode(SemanticsMatcher("publish button") { it.id == fab.id }).performClick()

        compose.waitUntil(5000) { compose.onAllNodesWithText("选择一个你感兴趣的话题(选填)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("选择一个你感兴趣的话题(选填)").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("#美食").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("#美食").performClick()
        // Waiting for the group hint shows the post page is back in front before the topic is
        // checked.
        compose.waitUntil(5000) { compose.onAllNodesWithText("选择关联的群聊(选填)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("美食").assertExists() // the topic's title replaces its hint

        compose.onNodeWithText("选择关联的群聊(选填)").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("周末爬山群").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("周末爬山群").performClick()
        // Waiting on 美食 shows the post page is back after the group pick, with the topic title
        // still in place.
        compose.waitUntil(5000) { compose.onAllNodesWithText("美食").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("周末爬山群").assertExists()
        // The group hint is gone, so the picked group's name has replaced it rather than being
        // shown beside it.
        compose.onNodeWithText("选择关联的群聊(选填)").assertDoesNotExist()
    }
}
