package app.vip

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.chat.store.MmkvStore
import app.config.AppConfig
import androidx.lifecycle.ViewModelProvider
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import appserver.addExp
import appserver.grantCoupon
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/** Shop pages in MainActivity, through RouteView, their view models and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopPagesTest {
    /**
     * Captured during composition in open(), so tests can read the back stack and push pages
     * directly.
     */
    private lateinit var nav: app.route.NavState

    /**
     * Each test gets its own server, started before anything reads AppConfig.BASE_URL.
     */
    @Before fun start() { AppConfig.BASE_URL = AppServer.start() }

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    // Compose's main dispatcher is one per JVM: close the activity and run what it posted before Robolectric
    // drops the main looper's queue, or the dispatcher stays marked as scheduled and later tests never recompose.
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    // Lazy lists place rows that arrive later only on a layout pass, which nothing else runs here.
    private fun idle() { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); roots().forEach { it.measureAndLayoutForTest() }; Thread.sleep(50) }

    /** Up to half a minute: on a loaded machine the second test of the class waited more than nine seconds for the server's answer. */
    private fun await(what: String, cond: () -> Boolean) {
        // Each round sleeps at least 50 ms, so 600 rounds make the half minute.
        repeat(600) { idle(); if (cond()) return }
        // The failure message lists every text on screen, to show what was there instead.
        throw AssertionError("timed out waiting for $what: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
    }

    /**
     * Unmerged nodes are searched, so a text is found on its own node even inside a clickable row;
     * the match is on whole text only.
     */
    private fun node(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tap(text: String) {
        await("'$text'") { node(text) != null }
        // A text inside a clickable row carries no click of its own: tap the nearest clickable parent.
        var n: SemanticsNode? = node(text)
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        // Fails with a null error if no ancestor of the text is clickable.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun roots(): List<ViewRootForTest> {
        // Compose dialogs and sheets live in windows of their own, so every window's root view is
        // read from WindowManagerGlobal's list.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // Each root view is mapped to the first Compose owner inside it; windows without Compose
        // are dropped.
        return views.filterIsInstance<View>().mapNotNull { root(it) }
    }

    private fun nodes(): List<SemanticsNode> =
        roots().reversed().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Signs a new user in, starts MainActivity, makes the user's [group] (id to name) of [members] (id to name) when given, and shows [page] through RouteView; returns the user's id. */
    private fun open(mobile: String, group: Pair<String, String>? = null, members: Map<String, String> = emptyMap(), page: (MainActivity) -> Destination): String {
        val user = AppServer.db.newUser(mobile, null)
        val token = AppServer.db.login(user).token
        // The token and user id go into MmkvStore and the chat connects before the activity is
        // built, so MainActivity starts as this user.
        MmkvStore.putString("token", token)
        MmkvStore.putString("userId", user.id)
        ChatManager.Instance().connect(user.id, token)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { this.activity = it }.get()
        // The members are named in the chat client before the group is made.
        members.forEach { (id, name) -> ChatManager.Instance().putUserInfo(cn.wildfirechat.model.UserInfo(id).also { it.displayName = name }) }
        group?.let { (id, name) -> ChatManager.Instance().createGroup(id, name, null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, members.keys.toList(), null, null, null, null) }
        // page runs after the activity exists, so it can take the activity's view models and seed
        // data as the signed-in user.
        val start = page(activity)
        activity.setContent {
            // The nav state is kept on the test, so await() conditions can read the back stack.
            val nav = rememberNavState(start).also { this.nav = it }
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides nav) { RouteView(nav) } }
        }
        return user.id
    }

    /** Pays in the open pay sheet with Alipay, whose stand-in answers unpaid; returns the user's one order. */
    private fun payByAlipay(userId: String): appserver.Order {
        tap("支付宝支付")
        await("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // single() also checks that this user has exactly one order.
        return AppServer.db.orders.single { it.user == userId }
    }

    /** The cards page titled [title], of a user who owns no card, offers the lottery, which opens. */
    private fun offersTheLottery(title: String) {
        await("the cards page") { node(title) != null }
        tap("去抽奖")
        // The lottery counts as opened once it is on top of the back stack.
        await("the lottery") { nav.backStack.last() == Destination.Lottery }
    }

    /** Types [text] into the page's one text field once it shows. */
    private fun typeIn(text: String) {
        await("the text field") { nodes().any { SemanticsActions.SetText in it.config } }
        // The text goes straight through the field's SetText action, with no keyboard involved.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    @Test
    fun buyingVipWithAlipayStaysUnpaid() {
        val userId = open("13800000078") { Destination.VipMember }
        await("the packages") { node("年度会员") != null }
        tap("\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8")
        // The order was made for the chosen package and stays unpaid: no success page, nothing granted.
        val order = payByAlipay(userId)
        // The type and channel are compared as one pair, so a failure shows both.
        assertEquals("MEMBERSHIP" to "ALIPAY", order.type to order.channel)
        assertTrue(node("恭喜您，成功开通VIP(1个月)") == null)
    }

    @Test
    fun buyingPcPrivilegeFromThePrivilegePageStaysUnpaid() {
        val userId = open("13800000291") { Destination.Privilege }
        tap("电脑端权益")
        // 148.00 is a price on the PC plans, which shows once they have loaded.
        await("the PC plans") { node("148.00") != null }
        tap("确认协议并支付")
        // The order is for the shortest PC plan and stays unpaid: the privilege is not granted.
        val order = payByAlipay(userId)
        assertEquals(Triple("MEMBERSHIP", "ALIPAY", 11L), Triple(order.type, order.channel, order.businessId))
        // The page still reports the PC privilege as not granted.
        assertTrue(node("暂未开通电脑端权益") != null)
    }

    @Test
    fun memberCouponsShowTheirEmptyUnusedTab() {
        // coupons(it) hands the page the activity's CouponViewModel.
        open("13800000079") { Destination.MemberCoupon(coupons(it)) }
        await("the member coupons") { node("会员券") != null }
        // The user owns no coupon: the unused tab is empty.
        await("the empty list") { node("暂无数据~") != null }
    }

    @Test
    fun myGroupsListsTheUsersGroupAndOpensItsChat() {
        open("13800000080", group = "g80" to "读书会") { Destination.ContactGroupList }
        tap("读书会")
        // as? turns any other destination into null, so the wait goes on until the group's chat is
        // on top.
        await("the group's chat") { (nav.backStack.last() as? Destination.ConversationPage)?.conversation?.target == "g80" }
    }

    @Test
    fun favouritesListShowsAFavouriteAndOpensIt() {
        open("13800000081") {
            // A text favourite with id 81, whose content is the text that gets tapped below.
            val payload = "{\"type\":1,\"searchableContent\":\"读书笔记\",\"content\":\"读书笔记\"}"
            AppServer.db.user(ChatManager.Instance().getUserId()!!).favorites += com.talbezo.zhiliao.data.entity.FavoritesEntity(
                payload, itemType = 1, id = 81, rawData = payload, senderId = ChatManager.Instance().getUserId()!!, storageStatus = 1, createdAt = System.currentTimeMillis())
            // A file favourite whose copy is already in the cache opens in a viewer.
            java.io.File(it.cacheDir, "82-菜谱.pdf").writeText("pdf")
            AppServer.db.user(ChatManager.Instance().getUserId()!!).favorites += com.talbezo.zhiliao.data.entity.FavoritesEntity(
                "{}", itemType = 5, id = 82, messageUid = 82, title = "菜谱.pdf", url = AppConfig.BASE_URL + "菜谱.pdf", storageStatus = 1, createdAt = System.currentTimeMillis())
            Destination.FavoritesDestination
        }
        tap("菜谱.pdf")
        // Opening the file favourite starts a viewer activity; its intent is read back.
        val viewer = org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity
        // Reading through the content resolver shows the viewer is given the cached file's
        // contents.
        assertEquals("pdf", activity!!.get().contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
        // The file is passed as a content URI, not as a file path.
        assertEquals("content", viewer.data!!.scheme)
        tap("读书笔记")
        await("the favourite's detail") { (nav.backStack.last() as? Destination.FavoritesPreviewDestination)?.item?.id == 81 }
    }

    @Test
    fun pickingAPlaceSendsItToTheChat() {
        val lm = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.location.LocationManager::class.java)!!
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        org.robolectric.Shadows.shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 39.9075; longitude = 116.3976; time = System.currentTimeMillis() })
        // Privacy consent is given to the Tencent location SDK before the picker starts.
        com.tencent.map.geolocation.TencentLocationManager.setUserAgreePrivacy(true)
        val group = cn.wildfirechat.model.Conversation(cn.wildfirechat.model.Conversation.ConversationType.Group, "g82", 0)
        open("13800000082", group = "g82" to "出游") { Destination.Location2(group) }
        tap("天安门广场") // a place of the search stand-in's places.tsv, within 1 km of the fix
        tap("发送")
        // The newest message in the group is expected to be a location message carrying the picked
        // place's title.
        await("the location message") {
            (ChatManager.Instance().getMessages(group, 0, true, 10, null).lastOrNull()?.content as? cn.wildfirechat.message.LocationMessageContent)?.title == "天安门广场"
        }
    }

    @Test
    fun buyingALevelCardWithAlipayStaysUnpaid() {
        val userId = open("13800000083") { Destination.QuanoTroPurchase(coupons(it)) }
        tap("购买")
        // The order was made for the level card and stays unpaid: nothing is granted.
        val order = payByAlipay(userId)
        assertEquals("COUPON" to "ALIPAY", order.type to order.channel)
        assertEquals(4L to 2990L, order.businessId to order.fen) // ¥29.9 in fen, rounded
        // The level card's purchase records list the order, unpaid.
        tap("购买记录")
        // The records page shows the order's number and an unpaid state.
        await("the purchase record") { node(order.no) != null && node("待支付") != null }
    }

    @Test
    fun groupCapacityCardsOfferTheLotteryWhenNoneIsOwned() {
        open("13800000084") { Destination.GroupCapacityCoupon(coupons(it)) }
        offersTheLottery("群容量升级卡")
    }

    @Test
    fun groupDetailOfAGroupTheUserIsInEntersItsChat() {
        open("13800000085", group = "g85" to "摄影群") { Destination.GroupDetail("g85") }
        await("the group's name") { node("摄影群") != null }
        tap("进入群聊")
        await("the group's chat") { (nav.backStack.last() as? Destination.ConversationPage)?.conversation?.target == "g85" }
    }

    @Test
    fun buyingGroupCapacityWithPointsPaysThemAndRaisesTheCapacity() {
        val userId = open("13800000086", group = "g86" to "车友会") {
            // Seeded inside page so the signed-in user already exists: 2000 points and a pay
            // password.
            AppServer.db.user(ChatManager.Instance().getUserId()!!).apply { points = 2000; payPassword = "123456" }
            Destination.GroupManage(cn.wildfirechat.model.Conversation(cn.wildfirechat.model.Conversation.ConversationType.Group, "g86", 0))
        }
        tap("提升群人数")
        await("the products") { node("500人群") != null }
        tap("购买")
        // The points option is tapped by its full label, price included.
        tap("积分支付（1990积分）")
        typeIn("123456")
        tap("确认支付")
        await("the group's new capacity") { nav.backStack.last() is Destination.GroupManage && node("500人") != null }
        // 2000 points minus the 1990 paid leaves 10.
        assertEquals(10L, AppServer.db.user(userId).points)
        // The new capacity is stored in the group's extra JSON.
        assertTrue(ChatManager.Instance().getGroupInfo("g86", false).extra!!.contains("\"maxMemberCount\":500"))
    }

    @Test
    fun acceptingAJoinRequestAddsTheApplicantToTheGroup() {
        // The applicant exists on the server before the owner signs in.
        val applicant = AppServer.db.newUser("13800000088", null).id
        open("13800000087", group = "g87" to "跑团") {
            ChatManager.Instance().putUserInfo(cn.wildfirechat.model.UserInfo(applicant).also { it.displayName = "小周" })
            // A join request with the reason 一起跑步, which is the text the notification page is
            // waited on by.
            ChatManager.Instance().requestJoinGroup("g87", listOf(applicant), "一起跑步", null, null)
            Destination.GroupNotification
        }
        await("the request") { node("一起跑步") != null }
        tap("同意")
        await("the applicant in the group") { ChatManager.Instance().getGroupMembers("g87", false).any { it.memberId == applicant } }
        // The request's row then shows its new state label.
        await("the request's state") { node("\u5df2\u6dfb\u52a0") != null }
    }

    @Test
    fun bindingAnInviterShowsThemInTheBoundSheet() {
        val inviter = AppServer.db.newUser("13800000090", null)
        val userId = open("13800000091") { Destination.InviteFriend }
        tap("绑定邀请者>")
        // The inviter is bound by their number.
        typeIn(inviter.number)
        tap("确认绑定")
        await("the inviter's sheet") { node("友讯号：" + inviter.number) != null && node(inviter.profile.nickname) != null }
        // The binding is recorded on the user's server record.
        assertEquals(inviter.id, AppServer.db.user(userId).inviterId)
    }

    @Test
    fun theInvitePosterCopiesTheInviteLink() {
        open("13800000092") { Destination.InviteFriend }
        tap("立即邀请")
        tap("复制链接")
        val clipboard = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("https://microdown.yyb.qq.com/o/simple.jsp?pkgname=com.example.app", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun inviteRecordsListTheInvitedFriend() {
        val userId = open("13800000093") { Destination.InviteFriend }
        // The invitee is linked to the user after the page opens; the records are fetched only
        // when tapped.
        val invitee = AppServer.db.newUser("13800000094", null).apply { inviterId = userId; inviteTime = "2026-12-16 10:00:00" }
        tap("我的邀请记录>")
        await("the invitee") { node(invitee.profile.nickname) != null && node("已邀请1人") != null }
    }

    @Test
    fun inviteActivityRulesShowTheirSections() {
        open("13800000095") { Destination.InviteActivityRule }
        await("the rules") { node("参与方式") != null && node("有效好友") != null }
    }

    @Test
    fun theDailyFreeDrawShowsThePrizeThenTheNewBalance() {
        val userId = open("13800000096") { Destination.Lottery }
        // The prize list has loaded and one free draw is shown.
        await("the prizes") { node("谢谢参与") != null && node("今日免费次数：1") != null }
        tap("抽一次")
        await("the prize") { node("恭喜获得") != null }
        // The draw adds exactly one prize on the server.
        assertEquals(1, AppServer.db.user(userId).prizes.size)
        tap("确定")
        // Once the prize sheet closes, the points label must match the server's new score, and the
        // free-count label is checked again.
        await("the new balance") { node("恭喜获得") == null && node("我的积分：" + AppServer.db.user(userId).score) != null && node("今日免费次数：1") != null }
    }

    @Test
    fun myPrizesListTheDrawnPrize() {
        open("13800000097") {
            // One prize worth 50, seeded before the page opens.
            AppServer.db.user(ChatManager.Instance().getUserId()!!).prizes += com.talbezo.zhiliao.data.entity.LotteryMyPrizeResponse(1, 2, "50金币", "SCORE", "", 50, "ISSUED", "2026-12-16 10:00:00")
            Destination.Lottery
        }
        tap("我的奖品")
        // The prize's value of 50 shows as +50积分.
        await("the prize") { node("50金币") != null && node("+50积分") != null }
    }

    @Test
    fun levelHomeShowsTheLevelAndOpensTheLeaderboard() {
        open("13800000098") {
            // 60 experience from a sign-in, which the page should show as Lv.2 with 60 total.
            AppServer.db.user(ChatManager.Instance().getUserId()!!).addExp(AppServer.db, "SIGN_IN", 60, "每日签到")
            Destination.Level
        }
        await("the level") { node("Lv.2") != null && node("总经验") != null && node("60") != null }
        tap("排行榜 >")
        await("the leaderboard") { nav.backStack.last() == Destination.LevelLeaderboard }
    }

    @Test
    fun aLeaderboardRowOpensThatUsersProfile() {
        // Another user with 30 experience, so that they appear on the leaderboard.
        val other = AppServer.db.newUser("13800000099", null).apply { addExp(AppServer.db, "SIGN_IN", 30, "每日签到") }
        open("13800000100") { Destination.LevelLeaderboard }
        tap(other.profile.nickname)
        await("the profile") { (nav.backStack.last() as? Destination.UserInfoPage)?.userId == other.id }
    }

    @Test
    fun growthGuideListsHowExperienceIsEarned() {
        open("13800000101") { Destination.GrowthGuide }
        await("the sources") { node("每日签到") != null && node("每次+2经验，每日上限2经验") != null }
    }

    @Test
    fun svipMergeCountsTheSelectedCoupons() {
        open("13800000102") { Destination.SvipCompose }
        await("the coupons") { node("4") != null && node("00") != null }
        tap("有效时间：3个月")
        // Choosing the three-month validity changes what the merge page counts.
        await("one coupon of one month") { node("11") != null }
    }

    @Test
    fun buyingGroupActivityPointCouponsWithAlipayStaysUnpaid() {
        val userId = open("13800000103") { Destination.GroupActivityPointCouponDestination(coupons(it)) }
        tap("购买群活跃点券")
        tap("购买")
        val order = payByAlipay(userId)
        // Not only a single order, but an unpaid one.
        assertEquals(Triple("COUPON", "ALIPAY", 10L), Triple(order.type, order.channel, order.businessId))
        assertTrue(!order.paid)
    }

    @Test
    fun memberCouponRulesOpenFromTheCouponsPage() {
        open("13800000104") { Destination.MemberCoupon(coupons(it)) }
        tap("规则")
        await("the rules") { node("使用说明") != null }
    }

    @Test
    fun theGroupMenuOpensTheGroupReport() {
        open("13800000105", group = "g105" to "茶友会") { Destination.GroupDetail("g105") }
        await("the group's name") { node("茶友会") != null }
        // The menu page is pushed directly instead of being reached by a tap.
        nav.push(Destination.GroupMenuPage("g105"))
        tap("群资料举报")
        await("the report page") { (nav.backStack.last() as? Destination.ReportCenter)?.targetId == "g105" }
    }

    /**
     * The activity-scoped CouponViewModel, which is the same instance for every call on one
     * activity.
     */
    private fun coupons(a: MainActivity) = ViewModelProvider(a)[CouponViewModel::class.java]

    @Test
    fun levelCardsWithNoneOwnedOfferBuyingOne() {
        open("13800000201") { Destination.QuanoTro(coupons(it)) }
        tap("购买等级卡")
        await("the level card purchase") { nav.backStack.last() is Destination.QuanoTroPurchase }
    }

    @Test
    fun changeBindCardsWithNoneOwnedOfferTheLottery() {
        open("13800000202") { Destination.SydaTia(coupons(it)) }
        offersTheLottery("换绑卡")
    }

    @Test
    fun unbindCardsWithNoneOwnedOfferTheLottery() {
        open("13800000203") { Destination.UnbindCoupon(coupons(it)) }
        offersTheLottery("解绑卡")
    }

    @Test
    fun unbindingRealNameWithACardTheServerDoesNotKnowIsRefused() {
        lateinit var said: List<String>
        // The view model's text toasts are collected into said before the page uses it.
        open("13800000204") { a -> Destination.TorleVex("U104", coupons(a).also { said = toasts(it) }) }
        await("the identity rows") { node("证件类型") != null && node("姓名") != null }
        // The confirm button carries no label: it is the page's one button.
        tapButton()
        tap("确定")
        // The server holds no such card: the page stays, nothing is unbound.
        await("the server's answer") { said == listOf("券不存在") }
        assertTrue(nav.backStack.last() is Destination.TorleVex)
    }

    /**
     * The last node with the Button role in nodes() order; its click is invoked directly.
     */
    private fun tapButton() = nodes().last { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Unconfined starts collecting at once on the calling thread, so the collector exists before
     * the page emits. Only text toasts are recorded, in order.
     */
    private fun toasts(vm: app.viewmodel.BaseViewModel) = mutableListOf<String>().also { said ->
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { vm.toastFlow.collect { (it as? app.toast.ToastEvent.ShowToastText)?.let { t -> said += t.msg } } } }

    @Test
    fun buyingPrettyNumberServiceWithAlipayStaysUnpaid() {
        val userId = open("13800000205") { Destination.DorriTroServiceCoupon(app.dorritro.coupon.ServiceType.Personal, coupons(it)) }
        tap("购买靓号铭牌")
        await("the service package") { node("1个月") != null }
        tap("确认支付")
        val order = payByAlipay(userId)
        assertEquals(Triple("COUPON", "ALIPAY", 5L), Triple(order.type, order.channel, order.businessId))
        assertTrue(!order.paid)
    }

    @Test
    fun groupPrettyNumberCouponsOpenTheirRules() {
        open("13800000206") { Destination.GroupDorriTroServiceCouponList(coupons(it)) }
        // This page's empty text ends in a full-width tilde, unlike the member coupons page's.
        await("the empty list") { node("群靓号服务券") != null && node("暂无数据～") != null }
        tap("规则")
        await("the rules") { nav.backStack.last() == Destination.GroupDorriTroServiceRule }
    }

    @Test
    fun composingExperienceCouponsSpendsHeldOnesAndListsRecords() {
        lateinit var said: List<String>
        val me = open("13800000207") { a -> Destination.CyveTraAction(renmedor.ExperienceMode.Compose, coupons(a).also { said = toasts(it) }) }
        // Two 500 coupons are granted after the page opens, before the merge is tapped.
        repeat(2) { AppServer.db.grantCoupon(me, "EXPERIENCE", "500经验券", 500) }
        tap("合成")
        // Two held 500 coupons become one of 1000.
        await("the server's answer") { said == listOf("购买成功") }
        // Afterwards, the user's only unused coupon is the single 1000 one.
        assertEquals(listOf("1000经验券"), AppServer.db.coupons.filter { it.owner == me && it.state() == "UNUSED" }.map { it.name })
        tap("合成记录")
        await("the records") { node("合成组合：5张100经验券") != null }
    }

    @Test
    fun buyingAMemberCouponWithAlipayStaysUnpaid() {
        val userId = open("13800000208") { Destination.ZalroNor(coupons(it)) }
        await("the package") { node("月度会员券") != null }
        tap("确认协议并支付")
        // The order is for the member coupon and stays unpaid: no success page.
        val order = payByAlipay(userId)
        assertEquals(Triple("COUPON", "ALIPAY", 7L), Triple(order.type, order.channel, order.businessId))
        assertTrue(nav.backStack.last() is Destination.ZalroNor)
    }

    @Test
    fun cleaningUpMembersRemovesThePickedOnesFromTheGroup() {
        // u109 is a group member in the chat client only; the server has no record of them.
        open("13800000109", group = "g109" to "旧群", members = mapOf("u109" to "老王")) { Destination.ZenviVia("g109", 0) }
        // A member the server has never seen counts as inactive; the owner, just signed in, does not.
        await("the inactive member") { node("禁用成员(1人)") != null }
        // Select all picks the one inactive member.
        tap("全选")
        tap("清理")
        // Cleaning removes the member from the chat client's group.
        await("the member out of the group") { ChatManager.Instance().getGroupMembers("g109", false).none { it.memberId == "u109" } }
    }

    @Test
    fun memberActivityStatsRemovesAPickedInactiveMember() {
        open("13800000110", group = "g110" to "茶友群", members = mapOf("u110" to "老李")) {
            Destination.GroupManage(cn.wildfirechat.model.Conversation(cn.wildfirechat.model.Conversation.ConversationType.Group, "g110", 0))
        }
        tap("群成员活跃度")
        // The owner, just signed in, is recently active; a member the server has never seen is a month inactive.
        await("the sections") { node("最近活跃(1人)") != null && node("一个月不活跃(1人)") != null }
        // Opening the inactive section lists 老李.
        tap("一个月不活跃(1人)")
        tap("老李")
        // The button counts one picked member.
        tap("移除(1)")
        // The section's count drops to zero once the member is removed.
        await("the member out of the group and the list") { node("一个月不活跃(0人)") != null }
        assertTrue(ChatManager.Instance().getGroupMembers("g110", false).none { it.memberId == "u110" })
    }
    @Test
    fun decomposingExperienceCouponsNeedsAHeldCouponAndListsRecords() {
        lateinit var said: List<String>
        open("13800000211") { a -> Destination.CyveTraAction(renmedor.ExperienceMode.Decompose, coupons(a).also { said = toasts(it) }) }
        // The decompose goods have loaded.
        await("the decompose goods") { node("拆解1000经验券") != null }
        tap("拆解")
        // The user holds no 1000 coupon to break up: the server refuses and nothing changes hands.
        await("the server's answer") { said == listOf("1000经验券不足") }
        tap("拆解记录")
        // The records page still lists a decomposition row.
        await("the records") { node("拆解组合：1张500经验券") != null }
    }
}
