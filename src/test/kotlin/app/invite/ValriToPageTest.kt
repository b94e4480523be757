package app.invite

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import appserver.addExp
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The welfare centre from the find tab's 福利中心 entry, on the server stand-in. */
@RunWith(AndroidJUnit4::class)
class ValriToPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var activity: ActivityController<MainActivity>? = null

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    private fun awaitText(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs [mobile] in with [exp] experience, and opens the welfare centre from the find tab's 福利中心 entry. */
    private fun openWelfareCentre(mobile: String, exp: Long): appserver.User {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), mobile)
        val me = AppServer.db.user(ChatManager.Instance().getUserId()!!).apply { addExp(AppServer.db, "POST_MOMENT", exp, "发布动态") }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("福利中心").performClick()
        return me
    }

    // The sign-in button, the invite and lottery cards and the tasks' buttons carry labels that are the code's hidden
    // strings (empty here): they are the clickables with an empty text, in that page order.
    private fun blanks() = compose.onAllNodes(hasClickAction() and hasText(""))

    @Test
    fun experienceSignInAddsTheDaysRewardToTheTotal() {
        val me = openWelfareCentre("13800000061", 100)
        awaitText("100")
        blanks()[0].performClick()
        awaitText("恭喜，签到成功")
        awaitText("110")
        assertEquals(110L, me.exp)
    }

    @Test
    fun theSignInTaskSignsInAndTheInviteCardOpensInviteFriends() {
        val me = openWelfareCentre("13800000062", 0)
        awaitText("发布动态")
        blanks()[3].performScrollTo().performClick()
        compose.waitUntil(5000) { me.exp == 10L }
        blanks()[1].performScrollTo().performClick()
        awaitText("立即邀请")
    }
}
