/*
 * Opens the coupon records page directly, by hosting RouteView rooted at `Destination.LansaTia` in
 * MainActivity, for a user who has been granted one coupon on the server. The page loads its list
 * through its view model's pager, so the test waits for the coupon's title and then checks its
 * status label.
 */
package app.lansatia

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signIn
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import appserver.grantCoupon
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme

/** My coupon records in MainActivity, through RouteView, LansaTiaViewModel's pager and the server stand-in. */
@RunWith(AndroidJUnit4::class)
class LansaTiaPageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var activity: ActivityController<MainActivity>? = null

    /**
     * The activity is destroyed and the main looper drained before the server stops, so pending
     * posts do not reach a stopped server.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun couponRecordsListTheHeldCouponOnTheObtainedTab() {
        // The coupon is granted before the activity starts, so the page's first load already
        // includes it.
        AppServer.db.grantCoupon(signIn("13800000292").id, "MEMBER", "月度会员券")
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // Replacing MainActivity's content picks the start destination without going through the
        // home page.
        activity!!.get().setContent {
            val nav = rememberNavState(Destination.LansaTia)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // The obtained tab lists the coupon the user holds, with its status.
        compose.waitUntil(10000) { compose.onAllNodes(hasText("月度会员券")).fetchSemanticsNodes().isNotEmpty() }
        // The coupon has not been used, so the row shows "未使用".
        compose.onNodeWithText("未使用").assertExists()
    }
}
