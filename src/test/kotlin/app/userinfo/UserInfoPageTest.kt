package app.userinfo

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import app.location.LocationStore
import appserver.AppServer
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.ReportLocationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * A nearby user, opened from the moments feed's nearby tab, shows on the user-info page and gets a
 * friend request; once a friend, the page's settings set their remark.
 */
@RunWith(AndroidJUnit4::class)
class UserInfoPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun nearbyUserOpensTheirPageSendsAFriendRequestAndSetsTheRemark() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000051")
        val other = runBlocking {
            api.reportLocation(ReportLocationRequest(longitude = 114.05, latitude = 22.54))
            api.getUserInfo().data!!
        }
        // The chat server's part: it knows the other user.
        ChatManager.Instance().putUserInfo(UserInfo(other.userId).apply { displayName = other.nickname })
        signInForTest(api, "13800000052")
        LocationStore.update("深圳市", 114.05, 22.54, "")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.onNodeWithText("附近").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(other.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(other.nickname).performClick()

        compose.waitUntil(5000) { compose.onAllNodesWithText("添加好友").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(other.nickname).assertExists()
        compose.onNodeWithText("添加好友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加好友验证信息").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("添加好友").onLast().performClick()
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "好友请求已发送" }
        assertEquals("好友请求已发送", ShadowToast.getTextOfLatestToast())

        // The chat server's part: the other user accepts.
        ChatManager.Instance().deliverFriendRequestAnswer(other.userId, true)
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("设置备注").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("设置备注").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("老同学")
        compose.onNodeWithText("确认修改").performClick()
        // Saved, the remark page closes and the settings show the remark.
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("老同学").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("老同学", ChatManager.Instance().getFriendAlias(other.userId))
    }
}
