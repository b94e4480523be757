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

/** Shop pages in MainActivity, through RouteView, their view models and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopPagesTest {
    @Before fun start() { AppConfig.BASE_URL = AppServer.start() }

    @After fun stop() = AppServer.stop()

    private fun idle() { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    private fun await(what: String, cond: () -> Boolean) {
        repeat(150) { idle(); if (cond()) return }
        throw AssertionError("timed out waiting for $what: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
    }

    private fun node(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tap(text: String) {
        await("'$text'") { node(text) != null }
        // A text inside a clickable row carries no click of its own: tap the nearest clickable parent.
        var n: SemanticsNode? = node(text)
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().mapNotNull { root(it) }.reversed()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Signs a new user in, starts MainActivity and shows [page] through RouteView; returns the user's id. */
    private fun open(mobile: String, page: (MainActivity) -> Destination): String {
        val user = AppServer.db.newUser(mobile, null)
        val token = AppServer.db.login(user).token
        MmkvStore.putString("token", token)
        MmkvStore.putString("userId", user.id)
        ChatManager.Instance().connect(user.id, token)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        val start = page(activity)
        activity.setContent {
            val nav = rememberNavState(start)
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides nav) { RouteView(nav) } }
        }
        return user.id
    }

    @Test
    fun buyingVipWithAlipayStaysUnpaid() {
        val userId = open("13800000078") { Destination.VipMember }
        await("the packages") { node("年度会员") != null }
        tap("\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8")
        tap("支付宝支付")
        await("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order was made for the chosen package and stays unpaid: no success page, nothing granted.
        val order = AppServer.db.orders.single { it.user == userId }
        assertEquals("MEMBERSHIP" to "ALIPAY", order.type to order.channel)
        assertTrue(node("恭喜您，成功开通VIP(1个月)") == null)
    }

    @Test
    fun memberCouponsShowTheirEmptyUnusedTab() {
        open("13800000079") { Destination.MemberCoupon(ViewModelProvider(it)[CouponViewModel::class.java]) }
        await("the member coupons") { node("会员券") != null }
        // The user owns no coupon: the unused tab is empty.
        await("the empty list") { node("暂无数据~") != null }
    }
}
