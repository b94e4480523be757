/*
 * Runs the coupon flows end to end. Each test signs a new user in on AppServer, puts its coupons
 * in AppServer's db, shows one page in MainActivity through RouteView, then taps and types through
 * the Compose semantics tree until the db shows the coupon's new owner or state. The helpers find
 * every Compose root in every window, dialogs included, so taps reach dialog buttons too. open()
 * runs first in each test, since it sets the activity and nav that stop() and the later pushes
 * use.
 */
package app.coupon

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.coupon.transfer.CouponTransferType
import app.applock.signIn
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import appserver.grantCoupon
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme
import java.util.concurrent.TimeUnit

/** Coupons the user holds on the server stand-in, bought, listed, used and transferred through MainActivity's pages. */
@RunWith(RobolectricTestRunner::class)
class CouponHoldingsTest {
    /**
     * Set by open(); it stays null if a test fails before that, and stop() then skips the
     * lifecycle calls.
     */
    private var activity: ActivityController<MainActivity>? = null
    /**
     * Captured from inside setContent so tests can push pages onto the live back stack.
     */
    private lateinit var nav: NavState

    /**
     * Closes the activity, runs what the close posted, then stops AppServer.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    private fun idle() {
        // Advances the main looper by 100 ms, lays out every Compose root so semantics match the
        // latest state, and sleeps 50 ms for work on other threads.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); roots().forEach { it.measureAndLayoutForTest() }; Thread.sleep(50)
    }

    private fun await(what: String, cond: () -> Boolean) {
        // Up to 600 rounds of idle(), so at least 30 seconds of real sleep before it fails, with
        // every text on screen listed in the message.
        repeat(600) { idle(); if (cond()) return }
        throw AssertionError("timed out waiting for $what: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
    }

    private fun roots(): List<ViewRootForTest> {
        // A dialog's window is a separate root view; WindowManagerGlobal's mViews list holds the
        // attached ones and is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().mapNotNull { root(it) }
    }

    /**
     * Depth-first search for the first ViewRootForTest in a view tree; null when the window holds
     * no Compose content.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Roots are taken in reverse of their mViews order; unmerged nodes keep each Text on its own
     * node.
     */
    private fun nodes(): List<SemanticsNode> = roots().reversed().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * First node whose Text holds an entry equal to text, or null.
     */
    private fun node(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Taps the nearest clickable parent of the (last shown) [text]. */
    private fun tap(text: String) {
        await("'$text'") { node(text) != null }
        // Takes the last match in nodes() order, where node() takes the first.
        var n: SemanticsNode? = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The text node itself is often not clickable, so this climbs to the nearest ancestor with
        // OnClick; if none has one, n!! below throws.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the page's [index]th text field. */
    private fun typeIn(text: String, index: Int = 0) {
        // Text fields are counted in nodes() order, so index 1 is the second field met in that
        // order.
        await("text field $index") { nodes().count { SemanticsActions.SetText in it.config } > index }
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Signs a new user in, starts MainActivity and shows [page] (given the coupon view model and the user's id) through RouteView; returns the user's id. */
    private fun open(mobile: String, page: (CouponViewModel, String) -> Destination): String {
        // This password is the one every payment and transfer below types.
        val user = signIn(mobile).apply { payPassword = "123456" }
        // setup() takes the activity to resumed before the page is set.
        val a = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }.get()
        // page runs before setContent, so any coupon it grants is in the db when the page first
        // loads.
        val start = page(ViewModelProvider(a)[CouponViewModel::class.java], user.id)
        // Replaces MainActivity's own content with RouteView, starting at the chosen page.
        a.setContent {
            val nav = rememberNavState(start).also { this@CouponHoldingsTest.nav = it }
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides nav) { RouteView(nav) } }
        }
        return user.id
    }

    /**
     * Every coupon the user owns as name to state, in db order; tests compare the whole list, so
     * an extra coupon fails them.
     */
    private fun held(userId: String) = AppServer.db.coupons.filter { it.owner == userId }.map { it.name to it.state() }

    @Test
    fun buyingAMemberCouponWithPointsGrantsItAndUsingItRunsItsDays() {
        lateinit var coupons: CouponViewModel
        val me = open("13800000401") { vm, _ -> coupons = vm; Destination.ZalroNor(vm) }
        // 1000 points before paying; the 300-point payment leaves the 700 asserted below.
        AppServer.db.user(me).points = 1000
        await("the package") { node("月度会员券") != null }
        tap("确认协议并支付")
        tap("积分支付（300积分）")
        typeIn("123456")
        // The page gives the password dialog's button no label: it is the dialog's one button.
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        await("the coupon") { held(me) == listOf("月度会员券" to "UNUSED") }
        assertEquals(700L, AppServer.db.user(me).points)
        // Used from the member coupons, it runs the membership its 30 days and makes the user a member.
        tap("我知道了")
        // Pushed after the result dialog is dismissed, onto the nav captured in open().
        nav.push(Destination.MemberCoupon(coupons))
        tap("立即使用")
        tap("确定")
        // Being after now plus 29 days holds for a 30-day run started moments earlier.
        await("the membership") { AppServer.db.user(me).memberUntil[""]?.isAfter(java.time.LocalDateTime.now().plusDays(29)) == true }
        assertTrue(AppServer.db.user(me).profile.isMember)
    }

    @Test
    fun buyingAGroupActivityPointCouponWithPointsGrantsIt() {
        val me = open("13800000407") { vm, _ -> Destination.GroupActivityPointCouponDestination(vm) }
        // 100 points less the 99 that the button names leaves the 1 asserted below.
        AppServer.db.user(me).points = 100
        tap("购买群活跃点券")
        tap("购买")
        tap("积分支付（99积分）")
        typeIn("123456")
        tap("确认支付")
        await("the coupon") { held(me) == listOf("群活跃点券" to "UNUSED") }
        assertEquals(1L, AppServer.db.user(me).points)
    }

    @Test
    fun usingAnExperienceCouponAddsItsExperienceAndListsItAsUsed() {
        // 500 is passed with the coupon, and 500 experience is asserted once it is used.
        val me = open("13800000402") { vm, id -> AppServer.db.grantCoupon(id, "EXPERIENCE", "500经验券", 500); Destination.CyveTra(vm) }
        await("the coupon") { node("500经验券") != null }
        tap("立即使用")
        tap("确定")
        await("the used tab's count") { node("已使用(1)") != null }
        assertEquals(500L to listOf("500经验券" to "USED"), AppServer.db.user(me).exp to held(me))
    }

    @Test
    fun transferringAMemberCouponGivesItToTheRecipientAndListsTheRecord() {
        val friend = AppServer.db.newUser("13800000404", null)
        lateinit var coupons: CouponViewModel
        val me = open("13800000403") { vm, id -> AppServer.db.grantCoupon(id, "MEMBER", "月度会员券"); coupons = vm; Destination.CouponTransfer(CouponTransferType.Member, vm) }
        // Field 0 takes the recipient's number and field 1 the trading password set in open().
        typeIn(friend.number)
        typeIn("123456", 1)
        tap("请选择会员券")
        tap("月度会员券")
        tap("转赠")
        tap("确定")
        // The page pops (a no-op on this one-page stack) in the task that shows 转赠成功: wait for it, so it cannot pop the record page pushed below.
        await("the recipient's coupon") { held(friend.id) == listOf("月度会员券" to "UNUSED") && ShadowToast.getTextOfLatestToast() == "转赠成功" }
        assertEquals(listOf("月度会员券" to "TRANSFERRED"), held(me))
        nav.push(Destination.CouponTransferRecord(CouponTransferType.Member, coupons))
        // The record shows the coupon under its transfer label and the recipient's number.
        await("the transfer record") { node("转赠月度会员券") != null && node("对方ID：" + friend.number) != null }
    }

    @Test
    fun aWrongTradingPasswordTransfersNothing() {
        val friend = AppServer.db.newUser("13800000411", null)
        val me = open("13800000410") { vm, id -> AppServer.db.grantCoupon(id, "MEMBER", "月度会员券"); Destination.CouponTransfer(CouponTransferType.Member, vm) }
        typeIn(friend.number)
        // 000000 differs from the 123456 set in open().
        typeIn("000000", 1)
        tap("请选择会员券")
        tap("月度会员券")
        tap("转赠")
        tap("确定")
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        // Both lists go in one pair, so a failure shows what each user holds: the sender's coupon
        // still unused and the friend with none.
        assertEquals(listOf("月度会员券" to "UNUSED") to emptyList<Pair<String, String>>(), held(me) to held(friend.id))
    }

    @Test
    fun aHeldDiscountCouponLowersTheQuotedPriceAndStaysUnusedWhileUnpaid() {
        val me = open("13800000405") { vm, id -> AppServer.db.grantCoupon(id, "DISCOUNT", "8折券", 80); Destination.GroupActivityPointCouponDestination(vm) }
        tap("购买群活跃点券")
        tap("购买")
        tap("选择优惠券")
        tap("8折券")
        // ¥7.92 appears once the 8折券 applies; the order below records the same price as 792 fen.
        await("the discounted price") { node("¥7.92") != null }
        tap("支付宝支付")
        await("the order") { AppServer.db.orders.any { it.user == me } }
        // single() also fails if the db holds more than one order.
        assertEquals(792L to listOf("8折券" to "UNUSED"), AppServer.db.orders.single().fen to held(me))
    }

    @Test
    fun aGroupPrettyNumberServiceCouponIsUsedOnlyOnConfirm() {
        val me = open("13800000408") { vm, id ->
            AppServer.db.grantCoupon(id, "GROUP_BEAUTY_NO_SERVICE", "群靓号服务月卡")
            // The group is created with the user as its one member, so the group picker lists 书友会.
            cn.wildfirechat.remote.ChatManager.Instance().createGroup("g408", "书友会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, listOf(id), null, null, null, null)
            Destination.GroupDorriTroServiceCouponList(vm)
        }
        tap("立即使用")
        tap("书友会")
        tap("完成")
        // Cancelled, the coupon stays unused; confirmed, it is used on the group.
        tap("取消")
        // Waits for the dialog to close before reading the db, so the check sees the state after
        // the cancel.
        await("the dialog closed") { node("取消") == null }
        assertEquals(listOf("群靓号服务月卡" to "UNUSED"), held(me))
        tap("立即使用")
        tap("书友会")
        tap("完成")
        tap("确定")
        await("the coupon used") { held(me) == listOf("群靓号服务月卡" to "USED") }
    }

    @Test
    fun aGroupPrettyNumberCouponIsUsedOnThePickedGroup() {
        val me = open("13800000409") { vm, id ->
            AppServer.db.grantCoupon(id, "GROUP_BEAUTY_NO", "群靓号券")
            cn.wildfirechat.remote.ChatManager.Instance().createGroup("g409", "棋友会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, listOf(id), null, null, null, null)
            Destination.GroupDorriTroCoupon(vm)
        }
        tap("立即使用")
        tap("棋友会")
        tap("完成")
        tap("确定")
        await("the coupon used") { held(me) == listOf("群靓号券" to "USED") }
    }

    @Test
    fun aChangeBindCardRebindsTheMobileAndIsUsedUp() {
        lateinit var card: String
        // The card's number is taken from the granted coupon and handed to the page.
        val me = open("13800000406") { vm, id -> card = AppServer.db.grantCoupon(id, "CHANGE_BIND", "换绑卡").no; Destination.ModifyPhoneBind(card, vm) }
        typeIn("13900000406")
        tap("获取验证码")
        await("the code sent") { AppServer.lastSmsCode("13900000406") != null }
        // AppServer keeps the last code sent to each mobile; it goes into the second field.
        typeIn(AppServer.lastSmsCode("13900000406")!!, 1)
        tap("确认换绑")
        await("the new mobile") { AppServer.db.user(me).mobile == "13900000406" }
        assertEquals(listOf("换绑卡" to "USED"), held(me))
    }
}
