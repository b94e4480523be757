package app.profile

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signInForTest
import app.applock.testApi
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.util4.EventBus
import app.util4.WechatPayResultEvent
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.ExchangeScoreRequest
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme
import androidx.lifecycle.ViewModelProvider

/** The points, coins, experience and privilege pages through RouteView in MainActivity, on the server stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PointsPagesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var activity: ActivityController<MainActivity>? = null
    private lateinit var nav: NavState

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** A user with 100 coins who exchanged 30 of them for points; MainActivity shows [start] through RouteView. */
    private fun open(mobile: String, start: (MainActivity) -> Destination): String {
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser(mobile, null)
        val token = AppServer.db.login(user).token
        MmkvStore.putString("token", token)
        ChatManager.Instance().connect(user.id, token)
        user.points = 100
        runBlocking { testApi().exchangeScore(ExchangeScoreRequest(amount = 30, clientIdempotencyKey = "k")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }.get()
        val first = start(activity)
        activity.setContent {
            nav = rememberNavState(first)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        return user.id
    }

    private fun await(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun myPointsShowsTheCoinBalanceAndItsLog() {
        open("13800000151") { Destination.MyPoints }
        await("-30")
        compose.onNodeWithText("70").assertExists()
        compose.onNodeWithText("金币兑换积分").assertExists()
    }

    @Test
    fun pointsStatsShowTheScoreTotalAndLog() {
        open("13800000152") { Destination.MyPointsStats }
        await("金币兑换积分")
        compose.onNodeWithText("30").assertExists()
    }

    @Test
    fun experienceLogShowsWhatAPostedMomentEarned() {
        open("13800000153") { runBlocking { testApi().createMoment(MomentCreateRequest("加经验")) }; Destination.MyExperience }
        await("发布动态")
        compose.onNodeWithText("+5").assertExists()
        compose.onNodeWithText("5").assertExists()
    }

    @Test
    fun exchangeRecordsListTheExchange() {
        open("13800000154") { Destination.ExchangeRecord }
        await("兑换积分")
    }

    @Test
    fun exchangeTurnsCoinsIntoPointsAfterTheConfirmation() {
        val me = open("13800000155") { Destination.Exchange }
        await("金币余额：70")
        compose.onNode(hasSetTextAction()).performTextReplacement("80")
        compose.onNodeWithText("确认兑换").performClick()
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction()).performTextReplacement("20")
        compose.onNodeWithText("确认兑换").performClick()
        compose.onNodeWithText("确认使用20金币兑换20积分？").assertExists()
        compose.onNodeWithText("确定").performClick()
        await("积分余额：50")
        assertEquals(listOf(50L, 50L), AppServer.db.user(me).let { listOf(it.points, it.score) })
    }

    @Test
    fun privilegeOpensMembershipForItsVipCell() {
        open("13800000156") { Destination.Privilege }
        compose.onNodeWithText("开通会员").performClick()
        compose.waitForIdle()
        assertEquals(Destination.OrderDetail, nav.backStack.last())
        await("年度会员")
    }

    @Test
    fun experienceCouponsShowTheirEmptyList() {
        open("13800000157") { ViewModelProvider(it)[CouponViewModel::class.java].let { vm -> Destination.CyveTra(vm) } }
        await("经验券")
        await("去抽奖")
    }

    @Test
    fun rechargeShowsTheSuccessPageOnWechatsAnswerAndTheAgreement() {
        open("13800000158") { Destination.PointRecharge }
        await("金币充值")
        // WeChat's pay answer, which only the stand-in's caller can give here.
        EventBus.post(WechatPayResultEvent(0, null, null, null))
        await("支付详情")
        compose.onNodeWithText("我知道了").performClick()
        compose.waitForIdle()
        assertEquals(Destination.PointRecharge, nav.backStack.last())
        compose.onNodeWithText("《会员协议》", substring = true).performClick()
        compose.waitForIdle()
        assertEquals(Destination.MemberAgreement, nav.backStack.last())
        await("会员协议")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun feedMomentIsSharedToAFriendThroughThePicker() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000159")
        runBlocking { api.createMoment(MomentCreateRequest("分享这条")) }
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("friend-9").apply { displayName = "林小雨" })
        chat.sendFriendRequest("friend-9", "你好", null, null)
        chat.deliverFriendRequestAnswer("friend-9", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        await("分享这条")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction()).onLast().performClick() // the card's more icon, after the header's
        compose.onNodeWithText("分享给好友/群聊").performClick()
        await("林小雨")
        compose.onNodeWithText("林小雨").performClick()
        // The picker's confirm label is blank in the source, so it has no width to tap: its click is invoked.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(""))) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        awaitMain { ShadowToast.getTextOfLatestToast() == "已发送给 林小雨" }
        val sent = chat.getMessages(Conversation(Conversation.ConversationType.Single, "friend-9", 0), 0, true, 10, null)
        assertTrue((sent.single().content as MomentShareMessageContent).momentJson!!.contains("\"content\":\"分享这条\""))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun feedMomentIsReportedFromItsMoreSheet() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000313")
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("举报这条")).data!! }
        signInForTest(api, "13800000314")
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        await("举报这条")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction()).onLast().performClick()
        compose.onNodeWithText("举报").performClick()
        await("举报原因")
        compose.onNodeWithText("举报原因").performClick()
        compose.onNodeWithText("欺诈").performClick()
        compose.onNodeWithText("立即提交").performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "举报已提交" }
        assertTrue(AppServer.db.records.single { it.first == "report" }.second.toString().contains(uuid))
    }
}
