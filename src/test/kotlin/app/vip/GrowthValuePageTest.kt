package app.vip

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.applock.signIn
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import appserver.Order
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme

/** The VIP growth data: the level page's 成长值 opens the growth page, which lists the growth each paid order brought (one each whole ten yuan). */
@RunWith(RobolectricTestRunner::class)
class GrowthValuePageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Closing the activity and running its queued posts before the looper is reset keeps later
     * tests recomposing.
     */
    @After fun stop() { controller?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun growthPageListsAPaidOrder() {
        val me = signIn("13800000314")
        // 1800 fen is ¥18, which holds one whole ten yuan, so the order should show +1.
        AppServer.db.orders += Order("O-314", me.id, "VIP", 1, "月度会员", "ALIPAY", null, 1800, 0).apply { paid = true }
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // setContent replaces MainActivity's own screen with a route stack that starts at the
        // level page, using the light theme.
        controller!!.get().setContent {
            val nav = rememberNavState(Destination.GrowthLevel("", "我", "NONE"))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // Matching on a click action as well picks the tappable growth entry, not other text nodes
        // with the same words.
        compose.onNode(hasText("成长值") and hasClickAction()).performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasText("月度会员")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("+1")).assertExists() // ¥18 earns one growth
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun growthPageLoadsTheOlderLogsAtTheEndOfTheList() {
        val me = signIn("13800000315")
        // Fifteen paid orders named 订单1 to 订单15; 订单15 is the newest.
        repeat(15) { AppServer.db.orders += Order("O-315-$it", me.id, "VIP", 1, "订单${it + 1}", "ALIPAY", null, 1800, 0).apply { paid = true } }
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        controller!!.get().setContent {
            val nav = rememberNavState(Destination.GrowthLevel("", "我", "NONE"))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.onNode(hasText("成长值") and hasClickAction()).performClick()
        // The newest order, 订单15, heads the first page.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("订单15")).fetchSemanticsNodes().isNotEmpty() }
        // The first page holds the newest ten; scrolling to its end brings the next five.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(9)
        // Scrolling to index 14 fails until the list has fifteen rows, so it is retried until the
        // second page has arrived.
        compose.waitUntil(5000) { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(14) }.isSuccess }
        // 订单1, the oldest, is only on the second page.
        compose.onNode(hasText("订单1")).assertExists()
    }
}
