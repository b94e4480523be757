/*
 * UI tests of many settings, phrase, lock and payment pages, each started by open(). open() starts
 * the in-process AppServer, makes a server user with the given mobile, stores its token, connects
 * the chat client as that user, builds MainActivity and shows RouteView over a back stack that
 * starts at the given destination. Tests then tap by text or by position, answer album requests
 * through Robolectric's recorded results, and check the server's database, local stores or the
 * chat client. Slow steps are waited on with awaitMain, compose.waitUntil or bounded polling
 * loops.
 */
package aboutus

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.message.TextMessageContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.testApi
import app.coupon.CouponViewModel
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import app.viewmodel.ThemeViewModel
import app.viewmodel.themeViewModelLocal
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.onNodeWithContentDescription
import cn.wildfirechat.message.ImageMessageContent
import org.robolectric.annotation.GraphicsMode
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import androidx.compose.ui.test.assertIsEnabled
import org.robolectric.shadows.ShadowToast
import com.talbezo.zhiliao.data.entity.NoticeItemEntity
import com.talbezo.zhiliao.data.entity.FreezeInfoEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import org.robolectric.annotation.Config
import ui.theme.AppTheme

/** Settings pages (account security's password pages, blacklist and cancel-account, welcome phrases, system notices) through RouteView in the app's own activity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPagesTest {
    /**
     * Starts no activity itself; it finds nodes in whatever activity open() has built.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Every activity built is recorded so teardown can close each one.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /**
     * Set by the last open(), so album answers can use its cache directory and the activity starts
     * it recorded.
     */
    private lateinit var host: MainActivity

    private fun open(mobile: String, start: Destination): NavState {
        // The server starts first, so its address is in AppConfig before the activity is built.
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser(mobile, "secret1")
        // Stores the server's login token under the token key, as a sign-in would leave it.
        MmkvStore.putString("token", AppServer.db.login(user).token)
        // The chat client is signed in as the same user, as after sign-in (the password page reads the mobile there).
        ChatManager.Instance().connect(user.id, "t")
        // The activity is recorded for teardown and kept as host before any content is set.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get().also { host = it }
        lateinit var nav: NavState
        activity.setContent {
            // Captured inside setContent so the test can read and push onto the back stack
            // afterwards.
            nav = rememberNavState(start)
            // The ThemeViewModel comes from the activity's own store, so pages reading
            // themeViewModelLocal get the activity's instance.
            CompositionLocalProvider(LocalNavState provides nav, themeViewModelLocal provides ViewModelProvider(activity)[ThemeViewModel::class.java]) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // Lets the first composition settle before the caller looks up its first node.
        compose.waitForIdle()
        return nav
    }

    /** The page leaves from a LaunchedEffect, so the test lets compose recompose while it waits. */
    private fun awaitLeaving(nav: NavState) = runCatching { awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.AccountSecurity } }
        .onFailure { throw AssertionError("still open; last toast: " + ShadowToast.getTextOfLatestToast()) }

    /** The row's switch sits at its right end, level with its label. */
    private fun tapSwitchOf(label: String) {
        // onLast picks the last node with the label when more than one matches, and its vertical
        // centre gives the row's height on screen.
        val y = compose.onAllNodesWithText(label).onLast().fetchSemanticsNode().boundsInRoot.center.y
        // Taps 40 dp in from the root's right edge at that height, so it works only while the
        // switch sits there.
        compose.onRoot().performTouchInput { click(Offset(width - 40.dp.toPx(), y)) }
    }

    /**
     * The i-th value goes into the i-th editable field in semantics order. Values must follow the
     * fields' order on the page; fields past the last value are left untouched.
     */
    private fun fill(vararg values: String) = values.forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(v) }

    @Test
    fun setsThePayPasswordOnTheServerAndLeaves() {
        // The page opens on account security, so awaitLeaving can wait for it to come back on top.
        val nav = open("13800000091", Destination.AccountSecurity)
        compose.onNodeWithText("修改支付密码").performClick()
        compose.onNodeWithText("设置支付密码").assertExists()
        AppServer.db.sms["13800000091"] = "246810" to System.currentTimeMillis() + 60_000 // the code the SMS brought
        // New password, its repeat, then an SMS code that differs from the one stored above, so
        // the first submit is refused.
        fill("123456", "123456", "888888")
        compose.onNodeWithText("y6").assertIsEnabled().performClick()
        // A refused code ends in this toast, and the page stays open.
        awaitMain { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        // Replacement clears the wrong code from the third field before the stored one goes in.
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("246810")
        compose.onNodeWithText("y6").performClick()
        awaitLeaving(nav)
        // The server keeps the pay password exactly as typed.
        assertEquals("123456", AppServer.db.byMobile("13800000091")!!.payPassword)
    }

    @Test
    fun resetsTheLoginPasswordWithTheSmsCode() {
        val nav = open("13800000092", Destination.AccountSecurity)
        compose.onNodeWithText("修改登录密码").performClick()
        AppServer.db.sms["13800000092"] = "246810" to System.currentTimeMillis() + 60_000
        // Password, repeat and the stored code, so the first submit goes through.
        fill("newpass1", "newpass1", "246810")
        compose.onNodeWithText("提交").assertIsEnabled().performClick()
        awaitLeaving(nav)
        // The reset reaches the server's password for that mobile.
        assertEquals("newpass1", AppServer.db.byMobile("13800000092")!!.password)
    }

    @Test
    fun welcomePhrasesAreSwitchedOnAndAddedOnTheServer() {
        val nav = open("13800000093", Destination.PrivacySettings)
        compose.onNodeWithText("我的欢迎语").performClick()
        // The page has a single toggleable node, its on switch.
        compose.onNode(isToggleable()).performClick()
        val settings = AppServer.db.byMobile("13800000093")!!.settings
        // Polls the server's settings map until the switch has written welcome_msg_enabled.
        awaitMain { settings["welcome_msg_enabled"] == JsonPrimitive(true) }
        compose.onNodeWithText("+添加欢迎语").performClick()
        compose.onNodeWithText("文字").performClick()
        fill("你好，很高兴认识你")
        compose.onNodeWithText("提交").performClick()
        // Done once the editor has closed back to the list, the server's content holds the text,
        // and the list shows it. runCatching turns a missing node into false so the poll goes on.
        awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.MyWelcomePhrases && "很高兴认识你" in settings["welcome_msg_content"].toString() &&
            runCatching { compose.onNodeWithText("你好，很高兴认识你").assertExists() }.isSuccess }
    }

    /** Answers the album the page opened with a picture of [size] bytes. */
    private fun pickFromAlbum(name: String, size: Int) {
        // The contents are all zeros; only the size tells the two picks apart.
        val photo = java.io.File(host.cacheDir, name).apply { writeBytes(ByteArray(size)) }
        // Takes the next activity-for-result the page started, so the album must already have been
        // requested.
        val album = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(album.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
    }

    @Test
    fun welcomeImagePhraseIsAddedThenReplacedInItsEditor() {
        open("13800000319", Destination.PrivacySettings)
        compose.onNodeWithText("我的欢迎语").performClick()
        compose.onNode(isToggleable()).performClick()
        // Waits for the add button, which appears after the switch is turned on.
        compose.waitUntil(5000) { compose.onAllNodesWithText("+添加欢迎语").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("+添加欢迎语").performClick()
        compose.onNodeWithText("图片").performClick()
        pickFromAlbum("first.png", 11)
        val settings = AppServer.db.byMobile("13800000319")!!.settings
        // The uploaded copy's address is what is saved.
        awaitMain { compose.waitForIdle(); ".png" in settings["welcome_msg_content"].toString() }
        // Kept to tell the replacement apart from the first upload.
        val first = settings["welcome_msg_content"].toString()
        // A swipe shows the row's 修改 button, which opens the image editor.
        compose.onNodeWithText("第一条", substring = true).performTouchInput { swipeLeft() }
        // The revealed button is invoked through its OnClick action, not a touch.
        compose.onNodeWithText("修改").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("更换").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("更换").performClick()
        pickFromAlbum("second.png", 12)
        // Done once the content still names a .png but differs from the first, meaning the second
        // upload replaced it.
        awaitMain { compose.waitForIdle(); settings["welcome_msg_content"].toString().let { ".png" in it && it != first } }
    }

    @Test
    fun systemNoticesListAndOpenOne() {
        // Seeded before the page opens, so the first load lists it. The pair's second value is the
        // notice body.
        AppServer.db.notices += NoticeItemEntity(7, "版本更新通知", 1, 0, "2026-12-01 10:00:00") to "新版本已发布"
        open("13800000094", Destination.SystemNotice)
        awaitMain { runCatching { compose.onNodeWithText("版本更新通知").assertExists() }.isSuccess }
        compose.onNodeWithText("版本更新通知").performClick()
        // The body only appears once the notice is opened.
        awaitMain { runCatching { compose.onNodeWithText("新版本已发布").assertExists() }.isSuccess }
    }

    @Test
    fun experienceCouponsAreListedAndOpenTheirPurchase() {
        // The view model is built here with the test API and passed inside the destination itself.
        val vm = CouponViewModel(testApi())
        val nav = open("13800000095", Destination.CyveTraPurchaseDestination(vm))
        awaitMain { runCatching { compose.onNodeWithText("7天经验券").assertExists() }.isSuccess }
        compose.onNodeWithText("7天经验券").performClick()
        // Opening the coupon pushes its detail with id 3 and the title, price label and
        // description the server lists.
        awaitMain { nav.backStack.last() == Destination.CyveTraDetail(3, "7天经验券", "¥6.9", "7天内经验加速") }
    }

    @Test
    fun minorModeIsSwitchedOnAndOffWithTheLoginPassword() {
        val nav = open("13800000096", Destination.SettingsCenter)
        val settings = AppServer.db.byMobile("13800000096")!!.settings
        compose.onNodeWithText("未成年人模式").performScrollTo().performClick()
        compose.onNodeWithText("开启未成年模式").performClick()
        compose.onNodeWithText("确定").performClick()
        // The click sits inside the condition: each poll retries it until the server setting is on
        // and the close button is there to be tapped.
        awaitMain { compose.waitForIdle(); settings["minorMode"] == JsonPrimitive(true) && runCatching { compose.onNodeWithText("关闭未成年模式").performClick() }.isSuccess }
        // The close page takes the login password that open() gave the user.
        fill("secret1")
        compose.onNodeWithText("立即关闭").performClick()
        // The setting is off on the server and the minor mode page is still on top.
        awaitMain { compose.waitForIdle(); settings["minorMode"] == JsonPrimitive(false) && nav.backStack.last() is Destination.MinorMode }
        compose.onNodeWithText("未成年模式未开启").assertExists()
    }

    @Test
    fun linkedAccountsAreDeletedAndSwitchedTo() {
        val db = AppServer.db
        open("13800000097", Destination.SettingsCenter)
        val me = db.byMobile("13800000097")!!
        // Two more server users, each linked both ways with the signed-in one and destructured as
        // the first and second linked account.
        val (bob, carol) = listOf("13800000098", "13800000099").map { db.newUser(it, "x").also { u -> me.linked += u.id; u.linked += me.id } }
        compose.onNodeWithText("切换账号").performClick()
        // The long press is retried until the second account's name is listed; it brings up the 删除
        // option.
        awaitMain { runCatching { compose.onNodeWithText(carol.profile.nickname).performTouchInput { longClick() } }.isSuccess }
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        // The list reloads from the server on its own thread; the switch waits 200 ms on the main clock.
        for (i in 0 until 50) { if (me.linked == setOf(bob.id) && compose.onAllNodesWithText(bob.profile.nickname).fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100); compose.waitForIdle() }
        // The deleted account's row is gone from the list.
        compose.onNodeWithText(carol.profile.nickname).assertDoesNotExist()
        compose.onNodeWithText(bob.profile.nickname).performClick()
        // Each pass moves the main clock on by 50 ms for the switch's wait, then checks that local
        // storage and the chat client have both moved to the remaining account.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MmkvStore.getString("userId") == bob.id && ChatManager.Instance().getUserId() == bob.id }
    }

    @Test
    fun messageNotificationSoundIsPickedAndKept() {
        open("13800000100", Destination.SettingsCenter)
        compose.onNodeWithText("消息通知").performScrollTo().performClick()
        compose.onNodeWithText("消息提示音").performScrollTo().performClick()
        compose.onNodeWithText("惊反转音效.mp3").performClick()
        // Picking that sound stores the resource name receive_msg_notification2.
        compose.runOnIdle { assertEquals("receive_msg_notification2", app.chat.store.NotificationSoundStore.getReceiveMsgNotificationRes()) }
    }

    /** Drags a wheel of the time sheet up by [rows] rows (down when negative) and holds before lifting, so it does not fling. */
    private fun dragWheel(wheel: Int, rows: Int) = compose.onAllNodes(hasScrollToIndexAction())[wheel].performTouchInput {
        // Each row is six 8 dp steps, so one row is 48 dp. A positive count moves the finger up
        // (negative y); for -5 the finger moves 240 dp down. advanceEventTime(200) holds the
        // pointer still before lifting.
        down(center); repeat(kotlin.math.abs(rows) * 6) { moveBy(Offset(0f, -Integer.signum(rows) * 8.dp.toPx())) }; advanceEventTime(200); up()
    }

    /** The four wheels' centred values, as "hh mm hh mm". */
    private fun wheels() = (0..3).joinToString(" ") { w ->
        val wheel = compose.onAllNodes(hasScrollToIndexAction())[w]
        // The wheel's own vertical centre marks the selected row.
        val y = wheel.fetchSemanticsNode().boundsInRoot.center.y
        // Exactly one child may sit within 2 px of that centre; its text is the wheel's value.
        wheel.onChildren().fetchSemanticsNodes().single { kotlin.math.abs(it.boundsInRoot.center.y - y) < 2f }.config[SemanticsProperties.Text].joinToString()
    }

    @Test
    fun doNotDisturbRangeIsPickedOnTheWheelsAndStored() {
        open("13800000128", Destination.SettingsCenter)
        compose.onNodeWithText("消息通知").performScrollTo().performClick()
        // Turning do-not-disturb on brings up the time range row.
        tapSwitchOf("勿扰模式")
        // The wheels start at the range the row shows: the chat client's range (UTC minutes 0-0) in local time.
        val offset = java.time.ZoneId.systemDefault().rules.getOffset(java.time.Instant.now()).totalSeconds / 60
        // Example: at UTC+8, offset is 480, local is 480 and minute is 0, so the wheels read "08
        // 00 08 00". floorMod keeps negative offsets inside one day.
        val local = Math.floorMod(offset, 1440); val minute = local % 60
        compose.onNodeWithText("勿扰时间段").performClick()
        assertEquals("%02d %02d %02d %02d".format(local / 60, minute, local / 60, minute), wheels())
        // Moves the first wheel from the local hour to 3 and the third to 21. At UTC+8 that is -5
        // and +13 rows.
        dragWheel(0, 3 - local / 60); dragWheel(2, 21 - local / 60)
        compose.onNodeWithText("确定").performClick()
        // The row shows the picked range, with the minutes kept from the start.
        compose.onNodeWithText("03:%02d-21:%02d".format(minute, minute)).assertExists()
        var stored: Triple<Boolean, Int, Int>? = null
        // The listener is added after the confirm, and the poll waits for the chat client to
        // report the stored range.
        ChatManager.Instance().addSettingsListener(object : ChatManager.SettingsChangeListener { override fun onSettingsChanged(isDndEnabled: Boolean, startMinute: Int, endMinute: Int) { stored = Triple(isDndEnabled, startMinute, endMinute) } })
        awaitMain { stored != null }
        // Stored in UTC minutes. At UTC+8 with minute 0, 180 − 480 wraps to 1140, and 1260 − 480
        // is 780.
        assertEquals(Triple(true, Math.floorMod(180 + minute - offset, 1440), Math.floorMod(1260 + minute - offset, 1440)), stored)
        // A wheel moved and then cancelled is dropped: reopened, the sheet shows the stored range again.
        compose.onNodeWithText("勿扰时间段").performClick(); dragWheel(1, 4); compose.onNodeWithText("取消").performClick()
        compose.onNodeWithText("勿扰时间段").performClick()
        assertEquals("03 %02d 21 %02d".format(minute, minute), wheels())
    }

    @Test
    fun quickPhraseIsAddedAndSentIntoTheChat() {
        val peer = Conversation(Conversation.ConversationType.Single, "peer-9", 0)
        val nav = open("13800000101", Destination.ConversationPage(peer))
        // Opens the chat's extra panel, which holds the 常用语 entry.
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("常用语").performClick()
        // The header's add icon: the clickable after the back arrow.
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.onNodeWithText("文字").performClick()
        fill("稍后回复你")
        compose.onNodeWithText("完成").performClick()
        val phrases = AppServer.db.byMobile("13800000101")!!.phrases
        // Polls up to 50 rounds of 100 ms, about 5 s, for the server to hold the phrase, the list
        // to be on top and to show it.
        for (i in 0 until 50) { if (phrases.isNotEmpty() && nav.backStack.last() == Destination.FenbeTra && compose.onAllNodesWithText("稍后回复你").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100); compose.waitForIdle() }
        // single() also checks that exactly one phrase was saved.
        assertEquals("稍后回复你", phrases.single().phraseContent)
        compose.onNodeWithText("稍后回复你").performClick()
        // Tapping the phrase selects it, and the send button's label counts the one selection.
        compose.onNodeWithText("发送(1)").performClick()
        // The chat's newest message must be a text holding the phrase.
        compose.waitUntil(5_000) { (ChatManager.Instance().getMessages(peer, 0, true, 1, null).lastOrNull()?.content as? TextMessageContent)?.content == "稍后回复你" }
    }

    /** The rightmost control level with [text]: its row's "more" icon. */
    private fun tapMoreOf(text: String) {
        // The row's vertical extent, taken from the text's bounds.
        val row = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot
        val clicks = compose.onAllNodes(hasClickAction())
        // Among clickable nodes whose centre falls inside that extent, the one furthest right is
        // tapped. Its index in the filtered list is its index among all clickables, which
        // performClick needs.
        clicks[clicks.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in row.top..row.bottom }.maxBy { it.value.boundsInRoot.left }.index].performClick()
    }

    @Test
    fun quickPhraseIsEditedThenDeleted() {
        val nav = open("13800000307", Destination.SettingsCenter)
        // Created through the API before the list opens, so the first load shows one phrase.
        kotlinx.coroutines.runBlocking { testApi().createVeltaVan(com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest("稍后回复你")) }
        nav.push(Destination.FenbeTra)
        compose.waitUntil(5000) { compose.onAllNodesWithText("稍后回复你").fetchSemanticsNodes().isNotEmpty() }
        tapMoreOf("稍后回复你")
        compose.onNodeWithText("编辑").performClick()
        compose.onNodeWithText("编辑文字常用语").assertExists()
        // The editor has a single text field, and replacement clears the old text first.
        compose.onNode(hasSetTextAction()).performTextReplacement("马上回来")
        compose.onNodeWithText("完成").performClick()
        val phrases = AppServer.db.byMobile("13800000307")!!.phrases
        // The server holds the edited text and the editor has closed back to the list.
        awaitMain { compose.waitForIdle(); phrases.single().phraseContent == "马上回来" && nav.backStack.last() == Destination.FenbeTra }
        compose.waitUntil(5000) { compose.onAllNodesWithText("马上回来").fetchSemanticsNodes().isNotEmpty() }
        tapMoreOf("马上回来")
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确认删除该常用语？").assertExists()
        // Confirms the delete prompt; the server's phrase list must then be empty.
        compose.onNodeWithText("确定").performClick()
        awaitMain { compose.waitForIdle(); phrases.isEmpty() }
    }

    @Test
    fun mediaQuickPhraseIsUploadedThenSaved() {
        val nav = open("13800000302", Destination.ConversationPage(Conversation(Conversation.ConversationType.Single, "peer-9", 0)))
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("常用语").performClick()
        // The header's add icon again, at the same clickable index as in the text phrase test.
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.onNodeWithText("图片/视频").performClick()
        compose.onNodeWithText("新建图片/视频常用语").assertExists()
        // Back, "完成", then the add-media box.
        compose.onAllNodes(hasClickAction())[2].performClick()
        val photo = java.io.File(host.cacheDir, "phrase.png").apply { writeBytes(ByteArray(64)) }
        val album = shadowOf(host).nextStartedActivityForResult
        // Answers the album request with a 64-byte file as the picked media.
        shadowOf(host).receiveResult(album.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        compose.onNodeWithText("完成").performClick()
        val phrases = AppServer.db.byMobile("13800000302")!!.phrases
        // Saved on the server and back on the phrase list.
        awaitMain { compose.waitForIdle(); phrases.isNotEmpty() && nav.backStack.last() == Destination.FenbeTra }
        // The phrase is stored with content type 2, the type the media edit test below also
        // creates.
        assertEquals(2, phrases.single().contentType)
        // The saved phrase points at the uploaded copy of the picked file ("<uuid>.png").
        assertEquals(".png", phrases.single().imageUrl!!.takeLast(4))
    }

    @Test
    fun editingAMediaQuickPhraseSavesTheNewlyPickedMedia() {
        val nav = open("13800000303", Destination.SettingsCenter)
        val old = "http://127.0.0.1/static/old.jpg"
        // A media phrase of type 2 with an old address, made directly on the server.
        kotlinx.coroutines.runBlocking { testApi().createVeltaVan(com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest("", 2, old)) }
        val phrases = AppServer.db.byMobile("13800000303")!!.phrases
        // Pushed straight to the editor with the phrase's id, empty text and the old address.
        nav.push(Destination.EditVeltaVanMedia(phrases.single().id, "", old))
        compose.waitForIdle()
        compose.onNodeWithText("编辑图片/视频常用语").assertExists()
        // Back, "完成", then the media box.
        compose.onAllNodes(hasClickAction())[2].performClick()
        val photo = java.io.File(host.cacheDir, "phrase.png").apply { writeBytes(ByteArray(64)) }
        val album = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(album.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // "完成" takes no tap in the first half second of the clock.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        compose.onNodeWithText("完成").performClick()
        // Saving pops the editor back to the settings centre it was pushed from.
        awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.SettingsCenter }
        // The phrase points at the uploaded copy of the new pick, not at the old media.
        assertEquals(".png", phrases.single().imageUrl!!.takeLast(4))
    }

    @Test
    fun realNameIsSubmittedAndTheFaceCheckStandInRefuses() {
        open("13800000102", Destination.SettingsCenter)
        compose.onNodeWithText("实名认证").performScrollTo().performClick()
        // Name and ID number go into the two fields in that order.
        fill("张三", "110101199001011234")
        compose.onNodeWithText("Gh").performClick()
        // Waits up to 10 s for the face check to report itself unavailable; the test ends there.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("人脸核身服务不可用").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun pcLoginIsConfirmedForTheScannedCode() {
        val nav = open("13800000103", Destination.AboutUs)
        // A pending session keyed by the code the scan would carry.
        AppServer.db.pcSessions["pc-1"] = cn.wildfirechat.model.Platform.Windows
        // Pushed on the main thread through runOnIdle, as a scan result would open the page.
        compose.runOnIdle { nav.push(Destination.PcLogin("pc-1")) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("登录").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("登录").performClick()
        // Confirming removes the session from the server's map.
        compose.waitUntil(10_000) { AppServer.db.pcSessions.isEmpty() }
    }

    @Test
    fun reportTargetIsPickedAmongMyGroups() {
        open("13800000104", Destination.SettingsCenter)
        // A group with one other member, created by the signed-in user so the picker lists it.
        ChatManager.Instance().createGroup(null, "饭友群", null, cn.wildfirechat.model.GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null, null)
        compose.onNodeWithText("举报中心").performScrollTo().performClick()
        compose.onNodeWithText("请选择好友或群聊").performClick()
        // The picker's tabs are the friend and group counts; its confirm has no label, so it is invoked by its action.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("饭友群").performClick()
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        // Done once the report page shows the group as its target and the prompt text is gone.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("饭友群").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("请选择好友或群聊").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun smsLoginIsDisabledOnTheServer() {
        open("13800000105", Destination.AccountSecurity)
        tapSwitchOf("禁止短信登录")
        val settings = AppServer.db.byMobile("13800000105")!!.settings
        // The switch writes disable_sms_login on the server.
        compose.waitUntil(10_000) { settings["disable_sms_login"] == JsonPrimitive(true) }
    }

    @Test
    fun forbidAddFriendIsSavedInMyChatExtra() {
        open("13800000106", Destination.PrivacySettings)
        tapSwitchOf("禁止加我好友")
        val chat = ChatManager.Instance()
        // The flag is read from the extra JSON in the user's own chat info.
        compose.waitUntil(10_000) { "\"forbidAddFriend\":\"1\"" in chat.getUserInfo(chat.getUserId(), false).extra.orEmpty() }
    }

    @Test
    fun phoneSearchIsSwitchedOffInMyChatSettings() {
        open("13800000311", Destination.PrivacySettings)
        compose.onNodeWithText("添加我的方式").performClick()
        compose.onNodeWithText("可通过以下方式搜索到我").assertExists()
        // Switches off the phone number row on the page that lists the ways to find the user.
        tapSwitchOf("手机号")
        // Bit 4 of the chat client's setting 27 turns the phone search way off.
        compose.waitUntil(5000) { ChatManager.Instance().getUserSetting(27, "") == "4" }
    }

    @Test
    fun addFriendVerificationTypeIsPickedAndKept() {
        open("13800000312", Destination.PrivacySettings)
        compose.onNodeWithText("添加我的验证方式").performClick()
        compose.onNodeWithText("VIP用户自动通过").performClick()
        // Read with 2 as the default, so only a stored pick can give 3.
        assertEquals(3, MmkvStore.getInt(ADD_FRIEND_TYPE_KEY, 2))
    }

    @Test
    fun settingsCentreShowsMyAccountId() {
        open("13800000315", Destination.SettingsCenter)
        val number = AppServer.db.byMobile("13800000315")!!.number
        // substring match, since the row shows the number with other text.
        compose.waitUntil(5000) { compose.onAllNodesWithText(number, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun sendModeIsPickedInGeneralSettingsAndKept() {
        open("13800000316", Destination.GeneralSettingsDestination)
        compose.onNodeWithText("发送方式").performClick()
        compose.onNodeWithText("键盘右下角发送").performClick()
        // The keyboard send option stores mode 1, and the row then shows it.
        compose.runOnIdle { assertEquals(1, app.chat.store.ChatSendModeStore.getMode()) }
        compose.onNodeWithText("键盘右下角发送").assertExists()
    }

    @Test
    fun appLockTimeoutIsPickedOnceTheLockIsOn() {
        open("13800000317", Destination.AccountSecurity)
        val me = AppServer.db.byMobile("13800000317")!!
        // A lock password already exists on the server before the switch is tapped, unlike in the
        // lock test below.
        me.lockPassword = "1234"
        tapSwitchOf("应用锁")
        // The timeout row shows once the lock is on.
        compose.waitUntil(5000) { compose.onAllNodesWithText("锁屏时间").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("锁屏时间").performClick()
        compose.onNodeWithText("5分钟").performClick()
        // The pick reaches the server's app_lock_timeout_seconds.
        compose.waitUntil(5000) { me.settings["app_lock_timeout_seconds"] == JsonPrimitive(5) }
    }

    @Test
    fun privacySettingsBlacklistUnblocksAfterConfirming() {
        val chat = ChatManager.Instance()
        open("13800000121", Destination.PrivacySettings)
        chat.putUserInfo(UserInfo().apply { uid = "spam"; displayName = "Spammer" })
        // Blacklisted in the chat client before the page opens.
        chat.setBlackList("spam", true, null)
        compose.onNodeWithText("黑名单").performClick()
        compose.onNodeWithText("Spammer").assertExists()
        compose.onNodeWithText("移除").performClick()
        compose.onNodeWithText("确定").performClick()
        // After the confirm, the list falls back to its empty text.
        compose.onNodeWithText("被你拉黑的用户会显示在这里").assertExists()
        // The chat client no longer blacklists the user.
        assertEquals(false, chat.isBlackListed("spam"))
    }

    @Test
    fun accountIsCancelledWithTheSmsCodeAndSignInFollows() {
        val mobile = "13800000122"
        val nav = open(mobile, Destination.AccountSecurity)
        compose.onNodeWithText("注销账号").performClick()
        compose.onNodeWithText("138****0122", substring = true).assertExists() // the mobile the chat client holds for the user
        AppServer.db.sms[mobile] = "246810" to System.currentTimeMillis() + 60_000 // the code the SMS brought
        // The page's first field takes the SMS code.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("246810")
        compose.onNodeWithText("确认注销").performClick()
        // The second confirm comes from a dialog.
        compose.onNodeWithText("确定").performClick()
        // Done once the server has removed the user and sign-in is on top.
        awaitMain { compose.waitForIdle(); AppServer.db.byMobile(mobile) == null && nav.backStack.last() is Destination.Login }
        // The stored token is cleared as well.
        assertEquals("", MmkvStore.getString("token", ""))
    }

    /** Taps a PIN on the lock pages' keypad. */
    private fun pin(code: String) = code.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun appLockIsSetChangedAndSwitchedOff() {
        val mobile = "13800000123"
        val nav = open(mobile, Destination.AccountSecurity)
        val me = AppServer.db.byMobile(mobile)!!
        // With no lock password yet, turning the switch on opens the set-password page.
        tapSwitchOf("应用锁")
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.AppLockSetPasswordPage }
        // The PIN is entered twice, once to set it and once to repeat it.
        pin("123456"); pin("123456")
        awaitLeaving(nav)
        // The server marks the lock enabled and keeps the PIN as typed.
        awaitMain { compose.waitForIdle(); me.settings["app_lock_enabled"] == JsonPrimitive(true) }
        assertEquals("123456", me.lockPassword)
        // Changing asks for the old PIN first, then the new one twice.
        compose.onNodeWithText("更改锁屏密码").performClick()
        pin("123456")
        awaitMain { compose.waitForIdle(); compose.onAllNodesWithText("请输入新密码").fetchSemanticsNodes().isNotEmpty() }
        pin("654321"); pin("654321")
        awaitLeaving(nav)
        assertEquals("654321", me.lockPassword)
        // Turning the lock off asks for the current PIN once.
        tapSwitchOf("应用锁")
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.AppLockSetPasswordPage }
        pin("654321")
        awaitLeaving(nav)
        awaitMain { me.settings["app_lock_enabled"] == JsonPrimitive(false) }
    }

    @Test
    fun forgottenAppLockIsResetBySmsThenUnlocks() {
        val mobile = "13800000124"
        val nav = open(mobile, Destination.AppLockUnlockPage)
        // The lock is set on the server after open(), so the unlock page asks for this PIN.
        val me = AppServer.db.byMobile(mobile)!!.apply { lockPassword = "111111"; lockEnabled = true }
        compose.onNodeWithText("忘记解锁密码?").performClick()
        AppServer.db.sms[mobile] = "246810" to System.currentTimeMillis() + 60_000 // the code the SMS brought
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("246810")
        compose.onNodeWithText("确定").performClick()
        // The new PIN twice, after the SMS check passes.
        pin("222222"); pin("222222")
        // Resetting returns to the unlock page with the server's PIN replaced.
        awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.AppLockUnlockPage }
        assertEquals("222222", me.lockPassword)
        pin("222222")
        // Unlocking clears the back stack down to Home alone.
        awaitMain { compose.waitForIdle(); nav.backStack.toList() == listOf(Destination.Home) }
    }

    @Test
    fun frozenAccountSendsItsAppealFromTheFreezeInfo() {
        val mobile = "13800000125"
        val nav = open(mobile, Destination.AccountSecurity)
        // The freeze record is set after open(), with its id as the string "77".
        val me = AppServer.db.byMobile(mobile)!!.apply { freeze = FreezeInfoEntity(id = "77", reason = "违规发言", isPermanentFreeze = true) }
        // Pushed on the main thread through runOnIdle.
        compose.runOnIdle { nav.push(Destination.AccountFreezeInfo(mobile)) }
        awaitMain { compose.waitForIdle(); compose.onAllNodesWithText("违规发言").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("对冻结结果有异议？点击进行申诉").performClick()
        fill("误封，请核实")
        compose.onNodeWithText("提交申诉").assertIsEnabled().performClick()
        awaitLeaving(nav)
        // The appeal records the freeze id as the long 77, along with the typed reason.
        assertEquals(77L to "误封，请核实", me.appeal?.let { it.freezeId to it.reason })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCardIsSharedIntoAPickedGroupChat() {
        // This test runs in Robolectric's native graphics mode, and the shared card arrives as an
        // image message.
        val nav = open("13800000132", Destination.ProfileDetail)
        ChatManager.Instance().createGroup(null, "饭友群", null, cn.wildfirechat.model.GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null, null)
        compose.onNodeWithText("我的二维码").performClick()
        compose.onNodeWithContentDescription("QR Code").assertExists()
        compose.onNodeWithText("分享").performClick()
        compose.onNodeWithText("复制链接").performClick()
        // The picker's tabs are the friend and group counts; its confirm has no label, so it is invoked by its action.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("饭友群").performClick()
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.ConversationPage }
        val group = (nav.backStack.last() as Destination.ConversationPage).conversation
        // The group's newest message must be an image.
        compose.waitUntil(10_000) { ChatManager.Instance().getMessages(group, 0, true, 1, null).lastOrNull()?.content is ImageMessageContent }
    }

    @Test
    fun welcomePhrasesIntroIsOpenedFromTheList() {
        val nav = open("13800000133", Destination.MyWelcomePhrases)
        compose.onNodeWithText("说明").performClick()
        compose.onNodeWithText("什么是欢迎语").assertExists()
        // The intro page is pushed on top of the list.
        assertEquals(Destination.MyWelcomePhrasesIntro, nav.backStack.last())
    }

    @Test
    fun fontSizeIsPickedInGeneralSettingsAndKept() {
        open("13800000134", Destination.GeneralSettingsDestination)
        compose.onNodeWithText("字体大小").performClick()
        compose.onNodeWithText("特大").performClick()
        // 特大 stores a font scale of 1.25.
        compose.runOnIdle { assertEquals(1.25f, MmkvStore.getFloat("font_scale", 1.0f)) }
    }

    @Test
    fun logsOutAfterConfirming() {
        open("13800000135", Destination.SettingsCenter)
        compose.onNodeWithText("退出登录").performScrollTo().performClick()
        compose.onNodeWithText("确定").performClick()
        // Logging out clears the token.
        awaitMain { compose.waitForIdle(); MmkvStore.getString("token", "") == "" }
        // The chat client has no current user.
        assertEquals(null, ChatManager.Instance().getUserId())
    }

    @Test
    fun rewardMessageOpensItsDetail() {
        val peer = Conversation(Conversation.ConversationType.Single, "peer-7", 0)
        val nav = open("13800000136", Destination.ConversationPage(peer))
        // A reward of 520 points from the peer; its bubble shows the amount.
        ChatManager.Instance().deliverAsUser("peer-7", peer, cn.wildfirechat.message.RewardMessageContent().apply { uid = "peer-7"; mid = "peer-7"; point = 520; time = 0 })
        compose.waitUntil(5_000) { compose.onAllNodesWithText("520").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("520").performClick()
        compose.onNodeWithText("打赏时间").assertExists()
        // Opening the bubble pushes the reward detail.
        assertEquals(true, nav.backStack.last() is Destination.RewardDetail)
    }

    /** A rewarder without a group or friend alias is named by the display name. */
    @Test
    fun rewardDetailNamesTheRewarder() {
        val peer = Conversation(Conversation.ConversationType.Single, "peer-8", 0)
        open("13800000137", Destination.ConversationPage(peer))
        // Only a display name is set, with no alias.
        ChatManager.Instance().putUserInfo(UserInfo("peer-8").also { it.displayName = "小八" })
        ChatManager.Instance().deliverAsUser("peer-8", peer, cn.wildfirechat.message.RewardMessageContent().apply { uid = "peer-8"; mid = "peer-8"; point = 88; time = 0 })
        compose.waitUntil(5_000) { compose.onAllNodesWithText("88").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("88").performClick()
        compose.onNodeWithText("小八已获得打赏金币").assertExists()
    }

    @Test
    fun premiumNumberIsBoughtWithPointsOnceAPayPasswordIsSet() {
        val mobile = "13800000126"
        val nav = open(mobile, Destination.IdDetail(PremiumNumberEntity(11, "888888", 888.0, listOf("豹子"), 0, "", "")))
        // Points set on the server after open(), before the purchase starts.
        val me = AppServer.db.byMobile(mobile)!!.apply { points = 10_000 }
        compose.onNodeWithText("积分支付").performClick()
        compose.onNodeWithText("立即购买").performClick()
        // No pay password yet: the page offers to set one first.
        compose.onNodeWithText("去设置").performClick()
        compose.onNodeWithText("设置支付密码").assertExists()
        AppServer.db.sms[mobile] = "888888" to System.currentTimeMillis() + 60_000 // the code the SMS brought
        // The typed code matches the stored one, so the password is set on the first submit.
        fill("123456", "123456", "888888")
        compose.onNodeWithText("y6").performClick()
        // The page returns to the number's detail.
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.IdDetail }
        // Back on the page the choice starts again at Alipay.
        compose.onNodeWithText("积分支付").performClick()
        compose.onNodeWithText("立即购买").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("确认支付").performClick()
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.PaymentSuccess }
        // 10 000 − 8 880 = 1 120 points left, and the bought number becomes the user's unique
        // number.
        assertEquals(1120L to "888888", me.points to me.profile.uniqueNumber)
    }

    @Test
    fun alipayPurchaseOfANumberStaysUnpaid() {
        val nav = open("13800000127", Destination.IdDetail(PremiumNumberEntity(21, "123456", 288.0, listOf("顺子"), 0, "", "")))
        compose.onNodeWithText("立即购买").performClick()
        // An unpaid order for business id 21 of type PREMIUM_NUMBER appears on the server.
        awaitMain { AppServer.db.orders.any { it.businessId == 21L && it.type == "PREMIUM_NUMBER" } }
        assertEquals(false, AppServer.db.orders.single().paid)
        // The page does not move on while the order stays unpaid.
        assertEquals(true, nav.backStack.last() is Destination.IdDetail)
    }

    private fun tapWhenShown(text: String, index: Int = 0) {
        // Waits up to 5 s until more than index nodes carry the text, then taps the one at index.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size > index }
        compose.onAllNodesWithText(text)[index].performClick()
    }

    @Test
    fun idStoreFromThePrivilegePageSellsANumberOfACategoryForPointsBehindThePayPassword() {
        val mobile = "13800000128"
        val nav = open(mobile, Destination.Privilege)
        // Points and a pay password set on the server after open().
        val me = AppServer.db.byMobile(mobile)!!.apply { points = 10_000; payPassword = "123456" }
        tapWhenShown("购买靓号")
        // Categories come highest sortOrder first: 顺子号's 更多 opens its list.
        tapWhenShown("更多")
        // More opens category 2's list under its title.
        assertEquals(Destination.IdCategoryList(2, "顺子号", 1, null), nav.backStack.last())
        tapWhenShown("234567")
        tapWhenShown("立即购买")
        tapWhenShown("确认")
        tapWhenShown("积分支付（2880积分）")
        // A wrong password on the first try.
        compose.onNode(hasSetTextAction()).performTextInput("654321")
        compose.onNodeWithText("确认支付").performClick()
        // A refusal shows this toast, and the purchase starts again from 立即购买.
        awaitMain { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        tapWhenShown("立即购买")
        tapWhenShown("确认")
        tapWhenShown("积分支付（2880积分）")
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("确认支付").performClick()
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.PaymentSuccess }
        // 10 000 − 2 880 = 7 120 points left, and the number is the user's.
        assertEquals(7120L to "234567", me.points to me.profile.uniqueNumber)
    }

    @Test
    fun groupNumberFromTheShopGoesToAPickedCreatedGroupForPointsNotByAlipay() {
        val mobile = "13800000129"
        val nav = open(mobile, Destination.DorriTroShop(2))
        AppServer.db.byMobile(mobile)!!.apply { points = 10_000; payPassword = "123456" }
        var groupId = ""
        // The callback keeps the new group's id for the checks below.
        ChatManager.Instance().createGroup(null, "靓号群", null, cn.wildfirechat.model.GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null,
            object : cn.wildfirechat.remote.GeneralCallback2 { override fun onSuccess(result: String) { groupId = result }; override fun onFail(errorCode: Int) = Unit })
        tapWhenShown("888888")
        tapWhenShown("立即购买")
        // Buying without a group picked is refused with this toast.
        assertEquals("请选择群聊", ShadowToast.getTextOfLatestToast())
        tapWhenShown("选择群聊")
        tapWhenShown("靓号群")
        tapWhenShown("完成")
        tapWhenShown("立即购买")
        tapWhenShown("支付宝支付")
        // The Alipay order carries business id 11 and the picked group's id.
        awaitMain { AppServer.db.orders.any { it.businessId == 11L && it.groupId == groupId } }
        assertEquals(false, AppServer.db.orders.single().paid)
        // Left unpaid, the order keeps the number's detail on top.
        assertEquals(true, nav.backStack.last() is Destination.PremiumNumberDetail)
        tapWhenShown("立即购买")
        // This time points pay; 8 880 are charged.
        tapWhenShown("积分支付（8880积分）")
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("确认支付").performClick()
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.PaymentSuccess }
        // Paying writes the number into the group's extra.
        assertEquals(true, ChatManager.Instance().getGroupInfo(groupId, false).extra!!.contains("\"groupNumber\":\"888888\""))
    }
    @Test
    fun quickPhrasesAreSortedByDraggingARow() {
        val nav = open("13800000341", Destination.SettingsCenter)
        kotlinx.coroutines.runBlocking { listOf("甲短语", "乙短语").forEach { testApi().createVeltaVan(com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest(it)) } }
        nav.push(Destination.FenbeTra)
        compose.waitUntil(5000) { compose.onAllNodesWithText("乙短语").fetchSemanticsNodes().isNotEmpty() }
        tapMoreOf("甲短语")
        compose.onNodeWithText("排序").performClick()
        // A long press picks the first row up; dragging it past the second row swaps them.
        compose.onNodeWithText("甲短语").performTouchInput {
            // Holding for 1000 ms picks the row up before it moves.
            down(center); advanceEventTime(1000)
            // Twenty 20 px moves, 400 px down, sent in one gesture.
            repeat(20) { moveBy(androidx.compose.ui.geometry.Offset(0f, 20f)) }
            up()
        }
        compose.onNodeWithText("完成").performClick()
        val phrases = AppServer.db.byMobile("13800000341")!!.phrases
        // Order is read from the server's sortOrder after 完成.
        awaitMain { compose.waitForIdle(); phrases.sortedBy { it.sortOrder }.map { it.phraseContent } == listOf("乙短语", "甲短语") }
    }

    @Test
    fun oneDragOfAQuickPhraseCarriesItPastSeveralRows() {
        val nav = open("13800000343", Destination.SettingsCenter)
        kotlinx.coroutines.runBlocking { listOf("甲短语", "乙短语", "丙短语").forEach { testApi().createVeltaVan(com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest(it)) } }
        nav.push(Destination.FenbeTra)
        compose.waitUntil(5000) { compose.onAllNodesWithText("丙短语").fetchSemanticsNodes().isNotEmpty() }
        tapMoreOf("甲短语")
        compose.onNodeWithText("排序").performClick()
        // Each move is sent on its own, so the list recomposes between moves. Only a drag that goes on after the first swap puts the first row below both others.
        compose.onNodeWithText("甲短语").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 20f)) }
        // 29 more 20 px moves, 600 px in all together with the first, each sent in its own gesture
        // call.
        repeat(29) { compose.onRoot().performTouchInput { moveBy(Offset(0f, 20f)) } }
        compose.onRoot().performTouchInput { up() }
        compose.onNodeWithText("完成").performClick()
        val phrases = AppServer.db.byMobile("13800000343")!!.phrases
        // The first phrase ends up last on the server.
        awaitMain { compose.waitForIdle(); phrases.sortedBy { it.sortOrder }.map { it.phraseContent } == listOf("乙短语", "丙短语", "甲短语") }
    }
}
