package app.invite

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

    @Test
    fun experienceSignInAddsTheDaysRewardToTheTotal() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000061")
        val me = AppServer.db.user(ChatManager.Instance().getUserId()!!).apply { addExp(AppServer.db, "POST_MOMENT", 100, "发布动态") }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("福利中心").performClick()
        awaitText("100")
        // The sign-in button's label is one of the code's hidden strings (empty here): it is the first clickable
        // with an empty text, ahead of the activity cards.
        compose.onAllNodes(hasClickAction() and hasText(""))[0].performClick()
        compose.onNodeWithText("恭喜，签到成功").assertExists()
        awaitText("110")
        assertEquals(110L, me.exp)
    }
}
