/*
 * Checks that a signed-in user with minor mode on, and two hours of use already recorded for
 * today, lands on the minor mode page when the app starts. The agreement flag, the server-side
 * minorMode setting, the day roll-over and the usage counter are all set before MainActivity is
 * built. The test then waits for the page's close button.
 */
package aboutus

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.applock.signIn
import app.chat.store.MmkvStore
import app.settings.viewmodel.MinorModeTimerManager
import app.chat.store.UserAgreementStore
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Minor mode's usage limit, as the home page tracks it from the start. */
@RunWith(RobolectricTestRunner::class)
class MinorModeUsageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var controller: ActivityController<MainActivity>? = null

    @After fun stop() { controller?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun homeTurnsToTheMinorModePageOnceTheDaysTwoHoursAreUsed() {
        val me = signIn("13800000315")
        UserAgreementStore.setUserAgreementRead()
        me.settings["minorMode"] = JsonPrimitive(true)
        // Today this user has already used the app for two hours.
        MinorModeTimerManager.rollOverDay(me.id, System.currentTimeMillis())
        // 2 × 3 600 000 ms is exactly two hours.
        MmkvStore.putLong(MinorModeTimerManager.usageKey(me.id), 2 * 3600_000L)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // Waits up to 10 s for the home page to switch to the page that offers this close button.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("关闭未成年模式").fetchSemanticsNodes().isNotEmpty() }
    }
}
