/*
 * Checks the mall page's navigation inside MainActivity. One test reaches the mall through the
 * profile tab and opens the level cards. The other sets RouteView to start at the mall and, for
 * every entry, taps it, waits until the top of the back stack is the expected destination, pops it
 * and waits to be back on the mall. tap() needs the text and a click action together because a
 * section title can carry the same text as a cell.
 */
package app.coupon

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signIn
import app.dorritro.coupon.ServiceType
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme

/** 邻叙商城: reached from the profile tab of MainActivity, its entries open their pages through RouteView. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class MallPageTest {
    /**
     * An empty rule: it starts no activity and works on the Compose content of the one each test
     * builds.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private var activity: ActivityController<MainActivity>? = null

    /**
     * The looper is idled again after the server stops, so posts made while stopping also run
     * before the next test.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }.get()

    /**
     * True when any merged node shows text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Taps the clickable node labelled [label] (a mall cell; a section may carry the same title). */
    private fun tap(label: String) {
        compose.waitUntil(5000) { compose.onAllNodes(hasText(label) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // onNode fails if more than one node is both labelled and clickable.
        compose.onNode(hasText(label) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun profileOpensTheMallWhoseLevelCardEntryOpensTheLevelCards() {
        signIn("13800000461")
        start()
        tap("我的")
        tap("邻叙商城")
        // Waits for several mall entries at once, showing that the mall page has replaced the
        // profile.
        compose.waitUntil(5000) { listOf("我的卡券", "靓号专区", "会员中心", "购买经验券", "金币充值").all(::shows) }
        tap("等级卡")
        // The level-card list, its tab counts read from the server.
        compose.waitUntil(5000) { shows("未使用(0)") && shows("规则") }
    }

    @Test
    fun eachMallEntryPushesItsPage() {
        signIn("13800000462")
        lateinit var nav: NavState
        // Replaces MainActivity's content with RouteView starting at Destination.Mall; nav is kept
        // so the loop can read the back stack.
        start().setContent { nav = rememberNavState(Destination.Mall); CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } } }
        // Each label maps to a check on the pushed destination; the two 靓号 service entries share a
        // destination type and differ by its ServiceType.
        val pages: Map<String, (Any) -> Boolean> = mapOf(
            "等级卡" to { it is Destination.QuanoTro }, "购买等级卡" to { it is Destination.QuanoTroPurchase },
            "经验券" to { it is Destination.CyveTra }, "购买经验券" to { it is Destination.CyveTraPurchaseDestination },
            "会员券" to { it is Destination.MemberCoupon }, "折扣券" to { it is Destination.DiscountCoupon },
            "换绑卡" to { it is Destination.SydaTia }, "解绑卡" to { it is Destination.UnbindCoupon },
            "群容量升级卡" to { it is Destination.GroupCapacityCoupon }, "群活跃点券" to { it is Destination.GroupActivityPointCouponDestination },
            "我的券记录" to { it == Destination.LansaTia },
            "靓号服务" to { it is Destination.DorriTroServiceCoupon && it.type == ServiceType.Personal },
            "群靓号服务" to { it is Destination.DorriTroServiceCoupon && it.type == ServiceType.Group },
            "群靓号券" to { it is Destination.GroupDorriTroCoupon }, "群靓号服务券" to { it is Destination.GroupDorriTroServiceCouponList },
            "我的积分" to { it == Destination.MyPoints }, "兑换积分" to { it == Destination.Exchange },
            "兑换记录" to { it == Destination.ExchangeRecord }, "金币充值" to { it == Destination.PointRechargeDestination },
            "功能特权" to { it == Destination.Privilege }, "购买记录" to { it == Destination.PurchaseHistory },
            "SVIP年会员兑换劵" to { it == Destination.SvipCompose },
        )
        for ((label, isPage) in pages) {
            tap(label)
            compose.waitUntil(5000) { isPage(nav.backStack.last()) }
            // Popping inside runOnIdle runs it on the UI thread once the UI is idle, and the next
            // wait keeps the loop from tapping the next label before the mall shows again.
            compose.runOnIdle { nav.popLast() }
            compose.waitUntil(5000) { nav.backStack.last() == Destination.Mall }
        }
    }
}
