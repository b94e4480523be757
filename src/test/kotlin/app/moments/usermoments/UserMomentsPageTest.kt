/*
 * Runs MainActivity against AppServer to check a user's own moments page. Each test first prepares
 * server data through the API, switching the signed-in user with signInForTest so that one user
 * owns a moment and another likes, comments on or tips it. The owner signs in again before the
 * activity starts, so the page loads as the owner. The page is reached from the feed by clicking
 * the first clickable node with an empty content description. Tabs are then clicked, and each
 * waits for its notification text to load.
 */
package app.moments.usermoments

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.MomentCommentAddRequest
import com.talbezo.zhiliao.data.entity.MomentLikeRequest
import com.talbezo.zhiliao.data.entity.MomentTipRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The feed's message icon opens one's own moments page; its 点赞 tab lists who liked a moment; its more menu deletes a moment. */
@RunWith(AndroidJUnit4::class)
class UserMomentsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every activity started in a test, kept so stop() can take each one through pause, stop and
     * destroy.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }

    /**
     * Activities are torn down before AppServer stops, and the main looper is idled after each
     * step so tasks posted by the teardown run before the test ends.
     */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun ownMomentsPageListsTheLikeNotification() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000081")
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("周末爬山")).data!! }
        // The second account likes the moment, so the owner's like notification should show this
        // account's nickname.
        signInForTest(api, "13800000082")
        val liker = runBlocking {
            api.likeMoment(MomentLikeRequest(uuid, "LIKE"))
            api.getUserInfo().data!!.nickname
        }
        // Signing the owner in again before start() makes the page load as the owner of the
        // moment.
        signInForTest(api, "13800000081")

        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        // The first clickable node with an empty content description is the control that opens
        // one's own moments page from the feed.
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("点赞").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("点赞").onFirst().performClick()
        // Matched as a substring, so the notification text may sit inside a longer line.
        compose.waitUntil(5000) { compose.onAllNodesWithText("赞了你的动态", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(liker).assertExists()
    }

    @Test
    fun ownMomentsPageListsTheCommentAndTipNotifications() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000083")
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("海边日落")).data!! }
        signInForTest(api, "13800000084")
        val fan = runBlocking { api.getUserInfo().data!! }
        // Written straight into the server's user record, giving the fan 500 points before the tip
        // of 200 below.
        AppServer.db.users[fan.userId]!!.points = 500
        // One comment and one tip give the owner one notification of each kind.
        runBlocking { api.addMomentComment(MomentCommentAddRequest(uuid, "真好看")); api.tipMoment(uuid, MomentTipRequest(200)) }
        signInForTest(api, "13800000083")

        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("评论").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("评论").onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("评论了你的动态", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("真好看", substring = true).assertExists()
        // Switching to the 打赏 tab after the 评论 tab checks both lists within the same page visit.
        compose.onAllNodesWithText("打赏").onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("打赏了你的动态", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // onFirst lets the nickname appear in more than one place on the page.
        compose.onAllNodesWithText(fan.nickname).onFirst().assertExists()
    }

    @Test
    fun ownMomentIsDeletedFromItsMoreMenu() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000085")
        runBlocking { api.createMoment(MomentCreateRequest("删掉旧动态")) }

        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst().performClick()
        // Both the tab text and the moment's content must be present, so the card has loaded
        // before its menu is opened.
        compose.waitUntil(5000) { compose.onAllNodesWithText("点赞").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("删掉旧动态").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performClick() // the card's more icon
        compose.onNodeWithText("删除").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("删掉旧动态").fetchSemanticsNodes().isEmpty() }
        // The server's moment store must be empty, showing the delete reached AppServer and did
        // not just remove the card from the screen.
        assertEquals(0, AppServer.db.moments.size)
    }
}
