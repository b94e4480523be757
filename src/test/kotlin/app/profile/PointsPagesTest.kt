/*
 * Runs MainActivity's points, coin, experience, VIP, level, group, favourite and coupon pages
 * against AppServer, whose db the tests seed and afterwards read to check what the UI did. Most
 * tests go through open, which creates and signs in a user with 100 coins and exchanges 30 of
 * them. It then lets the test seed more data in its start lambda and replaces the activity's
 * content with a RouteView on the returned destination. nav is captured from that composition so
 * tests can push, pop and inspect the back stack. The feed tests instead let MainActivity start on
 * its own screens after signing in through the API. Nodes are waited for by text with await, and
 * navigation by the top of the back stack with awaitTop.
 */
package app.profile

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.unit.dp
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
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import com.talbezo.zhiliao.data.entity.ExchangeScoreRequest
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.PointLogEntity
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

/** The points, coins, experience, privilege, VIP, level, group, favourite and coupon pages through RouteView in MainActivity, on the server stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PointsPagesTest {
    /**
     * An empty rule that attaches to whichever MainActivity the test builds.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Null until a test builds its activity; open and the feed tests assign it, and stop()
     * tolerates null.
     */
    private var activity: ActivityController<MainActivity>? = null
    /**
     * Set inside the composition by open, so it is usable only after the first composition has
     * run; the feed tests never set it.
     */
    private lateinit var nav: NavState

    /**
     * AppServer is stopped after the looper is idled, so work the closed activity left queued runs
     * before the server goes away.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** A user with 100 coins who exchanged 30 of them for points; MainActivity shows [start] through RouteView. */
    private fun open(mobile: String, start: (MainActivity) -> Destination): String {
        // The base URL is set first so the API client and the activity both reach this server.
        AppConfig.BASE_URL = AppServer.start()
        // The user and its token are made directly in the db. The token is put in MmkvStore under
        // token and used to connect ChatManager, so the app starts signed in.
        val user = AppServer.db.newUser(mobile, null)
        val token = AppServer.db.login(user).token
        MmkvStore.putString("token", token)
        ChatManager.Instance().connect(user.id, token)
        // points holds the coin balance. Starting from 100, exchanging 30 leaves 70 coins and a
        // score of 30, the figures the pages below wait for.
        user.points = 100
        runBlocking { testApi().exchangeScore(ExchangeScoreRequest(amount = 30, clientIdempotencyKey = "k")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }.get()
        // start runs after setup and after the seeding above, so a lambda can take the activity's
        // ViewModels and add to the user's data before the first page loads.
        val first = start(activity)
        // The content is replaced rather than navigated to, so the back stack starts with first
        // alone.
        activity.setContent {
            nav = rememberNavState(first)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        return user.id
    }

    /**
     * Polls for up to five seconds until some node shows exactly this text; waitUntil throws if it
     * never appears.
     */
    private fun await(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun myPointsShowsTheCoinBalanceAndItsLog() {
        open("13800000151") { Destination.MyPoints }
        // The exchange's log entry, -30, shows once the log has loaded; the balance of 70 is then
        // on screen as well.
        await("-30")
        compose.onNodeWithText("70").assertExists()
        compose.onNodeWithText("金币兑换积分").assertExists()
    }

    @Test
    fun myPointsIncomeFilterLoadsTheNextPageWhenItsListIsShort() {
        // Twenty-two logs, newest first: page one (twenty) holds one income, +5; page two the income +7.
        open("13800000170") { AppServer.db.byMobile("13800000170")!!.run {
            // A positive n makes a TIP_IN income and anything else a TIP_OUT expense, each with a
            // fresh id from db.next().
            val log = { n: Int -> PointLogEntity(AppServer.db.next(), id, changeType = if (n > 0) "TIP_IN" else "TIP_OUT", changeAmount = n, reason = "打赏") }
            // These follow the exchange's -30 in the order +7, eighteen -1, +5, -1. Newest first,
            // that reads -1, +5 and eighteen -1 (page one's twenty), then +7 and -30.
            pointLogs += log(7); repeat(18) { pointLogs += log(-1) }; pointLogs += log(5); pointLogs += log(-1)
        }; Destination.MyPoints }
        await("+5")
        // Back, the two buttons of the balance card, then the filters 全部, 收入, 支出.
        compose.onAllNodes(hasClickAction())[4].performClick()
        // Index 4 is 收入 by the order above. Page one's only income is +5, so +7 can only appear if
        // the short filtered list pulls page two.
        await("+7")
    }

    @Test
    fun pointsStatsShowTheScoreTotalAndLog() {
        open("13800000152") { Destination.MyPointsStats }
        // The statistics page lists the 30-point exchange, and its score total is 30.
        await("金币兑换积分")
        compose.onNodeWithText("30").assertExists()
    }

    @Test
    fun pointsStatsLoadTheNextPageAtTheEndOfTheLog() {
        // Fourteen more exchanges of one coin: the first exchange's +30 is the 15th log, on the second page of ten.
        open("13800000169") { runBlocking { repeat(14) { testApi().exchangeScore(ExchangeScoreRequest(amount = 1, clientIdempotencyKey = "k$it")) } }; Destination.MyPointsStats }
        await("金币兑换积分")
        // The log is taken as the only node that can scroll to an index.
        val log = compose.onNode(hasScrollToIndexAction())
        // Index 9 is the last of the first ten, so scrolling there reaches the end that should
        // request the next page.
        log.performScrollToIndex(9)
        // Index 14 does not exist until page two arrives, so the scroll is retried, with failures
        // caught, until it succeeds.
        compose.waitUntil(5000) { runCatching { log.performScrollToIndex(14) }.isSuccess }
        await("+30")
    }

    @Test
    fun experienceLogShowsWhatAPostedMomentEarned() {
        // Posting a moment earns experience, shown below as +5 in the log and 5 as the total.
        open("13800000153") { runBlocking { testApi().createMoment(MomentCreateRequest("加经验")) }; Destination.MyExperience }
        await("发布动态")
        compose.onNodeWithText("+5").assertExists()
        compose.onNodeWithText("5").assertExists()
    }

    @Test
    fun anEmptyExperienceLogSaysSoWithItsTitle() {
        open("13800000156") { Destination.MyExperience }
        // With nothing posted, the experience log is empty and shows its empty text.
        await("暂时没有经验值变动记录")
        compose.onNodeWithText("暂无经验值记录").assertExists()
    }

    @Test
    fun exchangeRecordsListTheExchange() {
        open("13800000154") { Destination.ExchangeRecord }
        await("兑换积分")
    }

    @Test
    fun exchangeTurnsCoinsIntoPointsAfterTheConfirmation() {
        // me is the new user's id, used at the end to read both balances from the db.
        val me = open("13800000155") { Destination.Exchange }
        await("金币余额：70")
        // 80 is more than the 70 coins left, so the page answers with a toast and no confirmation.
        compose.onNode(hasSetTextAction()).performTextReplacement("80")
        compose.onNodeWithText("确认兑换").performClick()
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast())
        // 20 passes the balance check and asks for confirmation of 20 coins for 20 points.
        compose.onNode(hasSetTextAction()).performTextReplacement("20")
        compose.onNodeWithText("确认兑换").performClick()
        compose.onNodeWithText("确认使用20金币兑换20积分？").assertExists()
        compose.onNodeWithText("确定").performClick()
        await("积分余额：50")
        // points fell from 70 to 50 and score rose from 30 to 50.
        assertEquals(listOf(50L, 50L), AppServer.db.user(me).let { listOf(it.points, it.score) })
    }

    @Test
    fun privilegeOpensMembershipForItsVipCell() {
        open("13800000156") { Destination.Privilege }
        compose.onNodeWithText("开通会员").performClick()
        compose.waitForIdle()
        // 开通会员 on the VIP cell pushes OrderDetail, whose page then shows 年度会员.
        assertEquals(Destination.OrderDetail, nav.backStack.last())
        await("年度会员")
    }

    @Test
    fun experienceCouponsShowTheirEmptyList() {
        // The coupon destination takes the activity's CouponViewModel, so it is fetched inside
        // start, where the activity is at hand.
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
        // The pay answer with code 0 moves the recharge page to its 支付详情 view.
        await("支付详情")
        compose.onNodeWithText("我知道了").performClick()
        compose.waitForIdle()
        // 我知道了 closes that view and leaves PointRecharge on top of the stack.
        assertEquals(Destination.PointRecharge, nav.backStack.last())
        compose.onNodeWithText("《会员协议》", substring = true).performClick()
        compose.waitForIdle()
        assertEquals(Destination.MemberAgreement, nav.backStack.last())
        await("会员协议")
        // The page loads the member agreement from the server.
        fun web(v: android.view.View): android.webkit.WebView? =
            v as? android.webkit.WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // web searches the decor view depth first and returns the first WebView it meets. Its
        // shadow's last loaded URL is then fetched straight from the server.
        val url = org.robolectric.Shadows.shadowOf(web(activity!!.get().window.decorView)!!).lastLoadedUrl
        // The response body is read as text and must begin with 会员协议.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { assertTrue(it.body!!.string().startsWith("会员协议")) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun feedMomentIsSharedToAFriendThroughThePicker() {
        // Unlike open, this signs in through the API and lets MainActivity start on its own
        // screens, so nav stays unset here.
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000159")
        runBlocking { api.createMoment(MomentCreateRequest("分享这条")) }
        val chat = ChatManager.Instance()
        // The friend's name is put in the chat SDK first, then a request and its accepted answer
        // make friend-9 a friend the picker can list.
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
        // The single chat with friend-9 is read back, and single() requires the share to be its
        // only message.
        val sent = chat.getMessages(Conversation(Conversation.ConversationType.Single, "friend-9", 0), 0, true, 10, null)
        // The moment travels as JSON, so its content field must carry the posted text.
        assertTrue((sent.single().content as MomentShareMessageContent).momentJson!!.contains("\"content\":\"分享这条\""))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun feedMomentIsReportedFromItsMoreSheet() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000313")
        // One account posts the moment and a second opens the feed, so the report comes from a
        // user other than the author.
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("举报这条")).data!! }
        signInForTest(api, "13800000314")
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        await("举报这条")
        // As in the share test, the last click target with an empty content description is the
        // card's more icon.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction()).onLast().performClick()
        compose.onNodeWithText("举报").performClick()
        await("举报原因")
        compose.onNodeWithText("举报原因").performClick()
        compose.onNodeWithText("欺诈").performClick()
        compose.onNodeWithText("立即提交").performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "举报已提交" }
        // Exactly one db record must have first equal to report, and its second must mention the
        // moment's uuid.
        assertTrue(AppServer.db.records.single { it.first == "report" }.second.toString().contains(uuid))
    }

    /**
     * Polls the top of nav's back stack for up to five seconds until done accepts it.
     */
    private fun awaitTop(done: (Any) -> Boolean) = compose.waitUntil(5000) { done(nav.backStack.last()) }

    /** The clickable that is [width] wide: the page's icons carry neither text nor description. */
    private fun clickableOfWidth(width: Int) =
        compose.onNode(hasClickAction() and SemanticsMatcher("$width dp wide") { with(it.layoutInfo.density) { it.size.width == width.dp.roundToPx() } })

    @Test
    fun vipBoughtWithPointsBehindThePayPasswordShowsTheSuccessPageAndItsRecord() {
        val me = open("13800000321") {
            // The pay password and 3500 points are written to the db, then the activity's
            // ProfileViewModel refreshes the user so the page sees them.
            AppServer.db.user(ChatManager.Instance().getUserId()!!).apply { payPassword = "123456"; points = 3500 }
            ViewModelProvider(it)[ProfileViewModel::class.java].refreshCurrentUserDetail()
            Destination.VipMember
        }
        await("月度会员")
        compose.onNodeWithText("确认协议并支付").performClick()
        // Paying 3000 of the 3500 points leaves 500, which is checked below.
        compose.onNodeWithText("积分支付（3000积分）").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("123456")
        compose.onNodeWithText("确认支付").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("恭喜您，成功开通VIP", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val order = AppServer.db.orders.single { it.user == me }
        // The single order of this user records a MEMBERSHIP paid by POINTS for business id 1.
        assertEquals(Triple("MEMBERSHIP", "POINTS", 1L), Triple(order.type, order.channel, order.businessId))
        assertEquals(500L, AppServer.db.user(me).points) // paid, and the month's membership runs
        // The end under the empty key must lie more than 29 days ahead, and the card shows the
        // date 30 days from today.
        assertTrue(AppServer.db.user(me).memberUntil.getValue("").isAfter(java.time.LocalDateTime.now().plusDays(29)))
        compose.onNodeWithText("我知道了").performClick()
        // The card shows the member's grade and end, the products their privileges.
        await("vip1到期时间：" + java.time.LocalDate.now().plusDays(30))
        compose.onNodeWithText("会员标识").assertExists()
        // Records has only a content description. The record page lists the VIP monthly package
        // and its points payment.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Records"))).performClick()
        await("VIP会员月度会员")
        compose.onNodeWithText("积分支付", substring = true).assertExists()
    }

    @Test
    fun vipMemberCardOpensTheGrowthLevelThenTheGrowthValueLogAndItsRules() {
        open("13800000322") { Destination.VipMember }
        await("月度会员")
        // The card's growth link lies under the package section drawn over the card's foot: its click is invoked.
        compose.onNodeWithText("尊享多项特权", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        await("会员成长等级")
        compose.onNodeWithText("成长值").performClick()
        await("暂时没有成长值变动记录")
        compose.onNodeWithText("总成长值").assertExists()
        compose.onNodeWithText("说明").performClick()
        await("一、成长值获取")
    }

    @Test
    fun vipPrivilegeComparisonAndAgreementOpenTheirPages() {
        open("13800000323") { Destination.VipMember }
        await("月度会员")
        compose.onNodeWithText("特权对比").performClick()
        // awaitTop is used because the push can land after the click returns.
        awaitTop { it is Destination.VipPrivilegeComparison }
        // The comparison picture is served: a plain placeholder image.
        val url = (nav.backStack.last() as Destination.VipPrivilegeComparison).benefitsUrl
        // ImageIO.read returns null for bytes it cannot decode, so a non-null result shows an
        // image was served.
        assertTrue(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { javax.imageio.ImageIO.read(it.body!!.byteStream()) } != null)
        // Popped inside runOnIdle, so the back stack changes on the UI thread while the
        // composition is idle.
        compose.runOnIdle { nav.popLast() }
        compose.onNodeWithText("《会员协议》").performClick()
        awaitTop { it == Destination.WebPage("会员协议", AppConfig.COPYRIGHT_URL) }
    }

    @Test
    fun levelPageOpensTheAccelerationAndTheLeaderboardRulesThatLinkTheGrowthGuide() {
        open("13800000324") { Destination.Level }
        await("等级加速 >")
        compose.onNodeWithText("等级加速 >").performClick()
        awaitTop { it == Destination.LevelAcceleration }
        compose.runOnIdle { nav.popLast() }
        compose.onNodeWithText("规则").performClick()
        await("排行说明")
        compose.onNodeWithText("《星桥成长体系》", substring = true).performClick()
        awaitTop { it == Destination.GrowthGuide }
    }

    /** A group of [name] that the user has left, with [extra]; its detail page is shown. */
    private fun groupDetailOfAnotherGroup(mobile: String, id: String, name: String, extra: String?) = open(mobile) {
        // The group is created with no members and then quit, so the user sees it from outside.
        // extra is the group's JSON extra, which holds joinApproval in the approval test.
        ChatManager.Instance().createGroup(id, name, null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, extra, emptyList(), null, null, null, null)
        ChatManager.Instance().quitGroup(id, null, null, null)
        Destination.GroupDetail(id)
    }

    @Test
    fun groupDetailJoinsAnOpenGroupAndEntersItsChat() {
        val me = groupDetailOfAnotherGroup("13800000325", "g325", "登山队", null)
        // With no approval asked, 加入群聊 joins at once and opens the group's conversation.
        compose.onNodeWithText("加入群聊").performClick()
        awaitTop { (it as? Destination.ConversationPage)?.conversation?.target == "g325" }
        assertTrue(ChatManager.Instance().getGroupMembers("g325", false).any { it.memberId == me })
    }

    @Test
    fun groupDetailCopiesItsNumberAndAppliesToJoinAGroupThatAsksForApproval() {
        val me = groupDetailOfAnotherGroup("13800000326", "g326", "合唱团", "{\"joinApproval\":\"1\"}")
        await("合唱团")
        // The 12 dp icon beside the group number copies the number to the clipboard.
        clickableOfWidth(12).performClick()
        val clipboard = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("g326", clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("申请加入").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("想一起唱歌")
        // The apply dialog's confirm button is labelled Join group.
        compose.onNodeWithText("Join group").performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "申请已发送" }
        // The request stored in the chat SDK must carry the reason typed above.
        assertEquals("想一起唱歌", ChatManager.Instance().getJoinGroupRequests("g326", me, 0).single().reason)
        // 我的申请 lists the request as pending.
        compose.runOnIdle { nav.push(Destination.GroupNotification) }
        compose.onNodeWithText("我的申请").performClick()
        await("等待验证")
    }

    @Test
    fun groupCapacityRecordsListTheGroupsOrderAndItsRulesOpen() {
        lateinit var orderNo: String
        open("13800000327") {
            ChatManager.Instance().createGroup("g327", "车友群", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
            // An ALIPAY order for the group's capacity is made through the API, and its number is
            // what the records list must show.
            orderNo = runBlocking { testApi().createOrder(CreateOrderRequest(1, "ALIPAY", "GROUP_CAPACITY", "g327")).data!!.orderNo!! }
            Destination.GroupCapacity("g327")
        }
        compose.onNodeWithText("购买记录").performClick()
        await("订单号：$orderNo")
        compose.runOnIdle { nav.popLast() }
        compose.onNodeWithText("说明").performClick()
        await("群容量卡说明")
    }

    @Test
    fun aLocationInTheChatOpensItsPlace() {
        val group = Conversation(Conversation.ConversationType.Group, "g328", 0)
        open("13800000328") {
            ChatManager.Instance().createGroup("g328", "出游", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
            // The location is sent as the user's own message in the group before the page opens.
            ChatManager.Instance().sendMessage(cn.wildfirechat.message.Message(group, cn.wildfirechat.message.LocationMessageContent().apply { title = "外滩"; latitude = 31.23; longitude = 121.47 }), null)
            Destination.ConversationPage(group)
        }
        await("外滩")
        compose.onNodeWithText("外滩").performClick()
        // The place opened must carry the message's coordinates and title unchanged.
        awaitTop { it == Destination.ShowLocationPage(31.23, 121.47, "外滩") }
    }

    @Test
    fun aChatMessageIsFavouritedFromItsLongPressMenu() {
        val peer = Conversation(Conversation.ConversationType.Single, "peer-329", 0)
        // A text from peer-329 is delivered into the single chat, which then opens as the first
        // page.
        val me = open("13800000329") { ChatManager.Instance().deliverAsUser("peer-329", peer, cn.wildfirechat.message.TextMessageContent("收藏这句")); Destination.ConversationPage(peer) }
        await("收藏这句")
        compose.onNodeWithText("收藏这句").performTouchInput { longClick() }
        compose.onNodeWithText("收藏").performClick()
        // Favouriting goes to the server; awaitMain waits until the db holds the favourite, and
        // single() then demands exactly one.
        awaitMain { AppServer.db.user(me).favorites.isNotEmpty() }
        assertTrue(AppServer.db.user(me).favorites.single().contentData.contains("收藏这句"))
    }

    @Test
    fun favouritesSearchKeepsTheMatchingOnes() {
        open("13800000330") {
            listOf("读书笔记", "旅行计划").forEachIndexed { i, text ->
                val payload = "{\"type\":1,\"searchableContent\":\"$text\",\"content\":\"$text\"}"
                // Two favourites with ids 330 and 331 are written straight into the db, each
                // payload typed 1 and carrying its text as searchable content.
                AppServer.db.user(ChatManager.Instance().getUserId()!!).favorites += com.talbezo.zhiliao.data.entity.FavoritesEntity(
                    payload, itemType = 1, id = 330 + i, rawData = payload, senderId = "u", storageStatus = 1, createdAt = System.currentTimeMillis())
            }
            Destination.FavoritesDestination
        }
        await("读书笔记")
        // 旅行 matches only 旅行计划's text, so 读书笔记 must disappear while 旅行计划 stays.
        compose.onNode(hasSetTextAction()).performTextReplacement("旅行")
        compose.waitUntil(5000) { compose.onAllNodesWithText("读书笔记").fetchSemanticsNodes().isEmpty() }
        await("旅行计划")
    }

    @Test
    fun inviteMenuOpensTheExperienceAndPointsStatistics() {
        open("13800000331") { Destination.InviteFriend }
        await("邀请好友")
        // The 24 dp icon, found by its width, opens the invite menu.
        clickableOfWidth(24).performClick()
        compose.onNodeWithText("经验积分统计").performClick()
        awaitTop { it == Destination.ExperiencePointStatsDestination }
        await("总经验")
    }

    @Test
    fun eachCouponPagesRuleLinkOpensItsRules() {
        // Each entry builds a coupon list from the shared view model and pairs it with the rule
        // route its 规则 link must push.
        val pages = listOf<(CouponViewModel) -> Pair<Destination, Destination>>(
            { Destination.GroupCapacityCoupon(it) to Destination.GroupCapacityCouponRule },
            { Destination.GroupActivityPointCouponDestination(it) to Destination.GroupActivityPointCouponRuleDestination },
            { Destination.QuanoTro(it) to Destination.QuanoTroRule },
            { Destination.UnbindCoupon(it) to Destination.UnbindCouponRule },
            { Destination.SydaTia(it) to Destination.SydaTiaRule },
            { Destination.DorriTroServiceCouponList(it) to Destination.CouponRule })
        lateinit var coupons: CouponViewModel
        // The first list is open's start page and the rest are pushed on top, so each 规则 tap acts
        // on the list just shown.
        open("13800000332") { coupons = ViewModelProvider(it)[CouponViewModel::class.java]; pages[0](coupons).first }
        pages.forEachIndexed { i, page ->
            val (list, rule) = page(coupons)
            if (i > 0) compose.runOnIdle { nav.push(list) }
            compose.onNodeWithText("规则").performClick()
            awaitTop { it == rule }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun feedMomentIsFavouritedAndInTheReopenedAppUnfavouritedFromItsMoreSheet() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000333")
        runBlocking { testApi().createMoment(MomentCreateRequest("收藏这条")) }
        // me is the user record taken from the db once; the loop below polls its favourites.
        val me = AppServer.db.user(ChatManager.Instance().getUserId()!!)
        // The feed loads once per start: the favourite's id, which removing it needs, comes with the next start's feed.
        listOf("收藏", "取消收藏").forEach { action ->
            activity?.pause()?.stop()?.destroy()
            // Each round destroys the previous activity and starts a fresh MainActivity, so the
            // second round's feed is a new load.
            activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
            compose.onNodeWithText("发现").performClick()
            compose.onNodeWithText("星语动态").performClick()
            await("收藏这条")
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction()).onLast().performClick()
            compose.onNodeWithText(action).performClick()
            // Round one waits for a favourite to exist, round two for the favourites to be empty
            // again.
            awaitMain { me.favorites.isEmpty() == (action == "取消收藏") }
            if (action == "收藏") { // 我的收藏 lists it as a moment, under 动态 too
                // Back leaves the feed so the 我的 tab can be reached.
                compose.runOnIdle { activity!!.get().onBackPressedDispatcher.onBackPressed() }
                compose.onNodeWithText("我的").performClick()
                compose.onNodeWithText("我的收藏").performClick()
                compose.onNodeWithText("动态").performClick()
                await("收藏这条")
                // The moment favourite must show its own content rather than the [空内容]
                // placeholder.
                compose.onNodeWithText("[空内容]").assertDoesNotExist()
            }
        }
    }
}
