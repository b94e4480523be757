package app.find

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController

/**
 * The find ("发现") tab of home, from MainActivity: an entry switched off in its settings is hidden,
 * and "星语动态" opens the moments feed, whose recommend tab shows a posted moment and likes it, and
 * whose circle tab opens a topic with its moments.
 */
@RunWith(AndroidJUnit4::class)
class FindPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun hiddenEntryStaysOutAndTheFeedShowsLikesAndOpensTopics() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000041")
        runBlocking { api.createMoment(MomentCreateRequest("发现页的第一条动态", topicId = "2")) }
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }
        // What the switch on the find settings page does.
        FindMenuStore.setMenuVisible(FindMenuStore.menuConfigs.first { it.key == FindMenuStore.LOTTERY_KEY }, false)
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("福利中心").assertExists()
        compose.onNodeWithText("积分抽奖").assertDoesNotExist()

        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("发现页的第一条动态").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("推荐").assertExists()
        compose.onNodeWithText("点赞").performClick()
        compose.waitUntil(5000) { runBlocking { api.getMomentRecommend(1, 10, null).data!!.single().likeCount } == 1 }

        compose.onNodeWithText("圈子").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("#美食").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("#美食").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("美食").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("发现页的第一条动态").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun settingsSwitchHidesAnEntryFromTheFindTab() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000042")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("积分抽奖").assertExists()
        // The menu icon sits at the right end of the find header, the switches at the right end of their rows.
        val header = compose.onAllNodesWithText("发现").fetchSemanticsNodes().minBy { it.boundsInRoot.top }.boundsInRoot
        compose.onRoot().performTouchInput { click(Offset(width - 24.dp.toPx(), header.center.y)) }
        compose.waitUntil(5000) { compose.onAllNodesWithText("发现设置").fetchSemanticsNodes().isNotEmpty() }
        val row = compose.onNodeWithText("积分抽奖").fetchSemanticsNode().boundsInRoot
        compose.onRoot().performTouchInput { click(Offset(width - 40.dp.toPx(), row.center.y)) }
        assertFalse(FindMenuStore.isMenuVisible(FindMenuStore.menuConfigs.first { it.key == FindMenuStore.LOTTERY_KEY }))
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(5000) { compose.onAllNodesWithText("福利中心").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("积分抽奖").assertDoesNotExist()
    }
}
