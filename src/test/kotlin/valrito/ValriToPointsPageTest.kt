package valrito

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneId

/** The welfare centre's points tab, opened from the find tab's 福利中心 entry, on the server stand-in. */
@RunWith(AndroidJUnit4::class)
class ValriToPointsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var activity: ActivityController<MainActivity>? = null

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    private fun awaitText(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs a new user with [score] points in and shows the welfare centre's points tab; returns the user. */
    private fun openPointsTab(mobile: String, score: Long) = run {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), mobile)
        val me = AppServer.db.user(ChatManager.Instance().getUserId()!!).apply { this.score = score }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("福利中心").performClick()
        compose.onNodeWithText("赚积分").performClick()
        awaitText("打卡瓜分积分")
        me
    }

    @Test
    fun pointsSignInAddsTheDaysRewardToTheBalance() {
        val me = openPointsTab("13800000301", 20)
        awaitText("20")
        // The sign-in button's label is one of the code's hidden strings (empty here): it is the first clickable
        // with an empty text, ahead of the task buttons.
        compose.onAllNodes(hasClickAction() and hasText(""))[0].performClick()
        awaitText("恭喜，签到成功")
        awaitText("25")
        assertEquals(25L, me.score)
    }

    @Test
    fun joiningTheCheckinPoolPaysTheFeeAndThenChecksIn() {
        val me = openPointsTab("13800000302", 100)
        compose.onNodeWithText("50积分报名").performScrollTo().performClick()
        awaitText("恭喜，报名成功")
        assertEquals(50L, me.score)
        assertEquals("PENDING", AppServer.db.pool[LocalDate.now()]!![me.id])
        compose.onNodeWithText("我知道了").performClick()
        compose.onNodeWithText("立即打卡").performScrollTo().performClick()
        awaitText("已打卡，待瓜分")
        assertEquals("CHECKED_IN", AppServer.db.pool[LocalDate.now()]!![me.id])
        // The records sheet lists today's pool with the check-in.
        compose.onNodeWithText("记录").performScrollTo().performClick()
        awaitText("已打卡")
    }

    @Test
    fun pointsHeaderOpensThePointsActivity() {
        openPointsTab("13800000303", 0)
        compose.onNodeWithText("积分活动").performClick()
        // No page of the tree shows PointsActivity: the route's unknown-route panel names it.
        awaitText("Unknown route: PointsActivity")
    }
    @Test
    fun poolRulesOpenInTheirSheet() {
        openPointsTab("13800000304", 0)
        compose.onNodeWithText("规则").performScrollTo().performClick()
        awaitText("规则说明")
        compose.onNodeWithText("活动时间", substring = true).assertExists()
    }

    /** A device calendar for the test (Robolectric has none): one writable calendar, and the events and reminders written. */
    class Calendar : ContentProvider() {
        val events = mutableMapOf<Long, ContentValues>()
        val reminders = mutableListOf<ContentValues>()
        private var nextId = 1L
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf("_id", "isPrimary")).apply { addRow(arrayOf(3L, 1)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, nextId++).also {
            if (uri == CalendarContract.Events.CONTENT_URI) events[nextId - 1] = values!! else reminders.add(values!!)
        }
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (events.remove(ContentUris.parseId(uri)) != null) 1 else 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun theReminderSwitchWritesSevenMorningEventsThatEachVisitRenewsAndOffRemoves() {
        val calendar = Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        openPointsTab("13800000305", 0)
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The switch is the 35 dp wide clickable beside the sign-in card's title.
        val switch = compose.onNode(hasClickAction() and SemanticsMatcher("35 dp wide") { with(it.layoutInfo.density) { it.size.width == 35.dp.roundToPx() } })
        switch.performClick()
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(5000) { calendar.events.size == 7 }
        val tomorrow = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(tomorrow, calendar.events.values.minOf { it.getAsLong("dtstart") })
        assertEquals(calendar.events.keys, calendar.reminders.map { it.getAsLong("event_id") }.toSet())
        assertTrue(calendar.events.values.all { it.getAsString("title") == "签到领积分提醒" })
        // Entering the welfare centre again with the reminder on writes the week anew in place of the old events.
        val first = calendar.events.keys.toSet()
        compose.runOnIdle { activity!!.get().onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("福利中心").performClick()
        compose.waitForIdle()
        awaitMain { calendar.events.size == 7 && calendar.events.keys.none { it in first } }
        compose.onNodeWithText("赚积分").performClick()
        switch.performClick()
        compose.waitUntil(5000) { calendar.events.isEmpty() }
    }
}
