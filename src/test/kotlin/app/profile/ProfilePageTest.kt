/*
 * Drives the real MainActivity under Robolectric against the in-process AppServer, checking the
 * profile tab and its details pages end to end. Each test either points AppConfig.BASE_URL at a
 * freshly started server and signs in through testApi, or calls signIn, and then starts the
 * activity with start(). It taps through the UI by visible text and waits with waitUntil for the
 * screen, or the stored user, to change. Where it can, a test checks a result twice: once on
 * screen and once by reading the user back from the server. Every activity that is started is kept
 * in started, so stop() can tear it down before the server stops.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import appserver.User
import com.talbezo.zhiliao.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile ("我的") tab of home, reached from MainActivity, shows the signed-in user from the server;
 * its header opens the profile details, where the nickname is edited and saved on the server.
 */
@RunWith(AndroidJUnit4::class)
class ProfilePageTest {
    /**
     * An empty compose rule launches no activity of its own, so the tests start MainActivity
     * themselves and the rule finds the composition that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Holds every controller built by start(), so the teardown can pause, stop and destroy each
     * one, even when a test starts more than one.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Builds MainActivity from an ACTION_MAIN intent with skip_splash set, drives it through
     * setup() to the resumed state, records the controller and returns it, so a caller can take
     * the activity with get().
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }

    /** 我的 → the profile header → the profile details page. */
    private fun openDetails(me: User) {
        // Reads the nickname from me.profile, so it needs the User returned by signIn. Waiting for
        // the nickname means the profile has loaded, and waiting for 个人资料 means the details page
        // is showing before the caller goes on.
        compose.onNodeWithText("我的").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(me.profile.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(me.profile.nickname).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Destroys the activities first and idles the main looper so that work they post runs. Only
     * then does it stop the server, and it idles once more so that callbacks from the stop run
     * inside this test rather than leaking into the next one.
     */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun profileTabShowsTheUserAndEditsTheNickname() {
        // The URL returned by AppServer.start must be set before testApi() and the activity build
        // their clients, because that is what points them at this server.
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000031")
        // The user is read from the server before the UI starts, so the expected nickname, ID and
        // 邻叙号 are the server's own values.
        val me = runBlocking { api.getUserInfo().data!! }
        start()
        compose.onNodeWithText("我的").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(me.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("ID: ${me.userId}").assertExists()
        compose.onNodeWithText("设置中心").assertExists()

        compose.onNodeWithText(me.nickname).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(me.uniqueNumber).assertExists() // the 邻叙号 row
        compose.onNodeWithText("昵称").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isNotEmpty() }
        // onNode expects exactly one node with a set-text action, so the edit page must show a
        // single editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement("新的昵称")
        compose.onNodeWithText("确认修改").performClick()
        // Saved, the page closes and the details show the name read back from the server.
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("新的昵称").fetchSemanticsNodes().isNotEmpty() }
        // Reading the user back through the API proves the new nickname was saved on the server,
        // not only shown on screen.
        assertEquals("新的昵称", runBlocking { api.getUserInfo().data!!.nickname })
    }

    /** From the details: the signature is edited, and the region picked level by level (location granted). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detailsEditTheSignatureAndPickTheRegion() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000032")
        val me = runBlocking { api.getUserInfo().data!! }
        val activity = start().get()
        // The location permissions are granted on the application's shadow before the region row
        // is tapped, so the picker runs with location already allowed.
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        compose.onNodeWithText("我的").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(me.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(me.nickname).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("个性签名").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("慢慢来")
        compose.onNodeWithText("确认修改").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("慢慢来").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("地区").performClick()
        // Each level of the region list appears only after the previous level is picked, so every
        // name is waited for before it is clicked: province, then city, then district.
        for (name in listOf("广东省", "深圳市", "南山区")) {
            compose.waitUntil(5000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(name).performClick()
        }
        compose.onNodeWithText("确认").performClick()
        // substring = true lets the district match inside the longer text that the region row
        // shows.
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("南山区", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val saved = runBlocking { api.getUserInfo().data!! }
        // Comparing one list checks all four saved fields at once; if any is wrong, the failure
        // message shows all four.
        assertEquals(listOf("慢慢来", "广东省", "深圳市", "南山区"), listOf(saved.signature, saved.province, saved.city, saved.district))
    }

    /** The tags row opens the tags page; a tag picked from the server's catalogue is saved and shown on the profile. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun profileTagsArePickedAndSaved() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000033")
        start()
        compose.onNodeWithText("我的").performClick()
        // This prompt is what the profile shows for the tags row; the test waits for it and then
        // taps it to open the tags page.
        compose.waitUntil(5000) { compose.onAllNodesWithText("点击添加吸引标签可获得更多关注~").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("点击添加吸引标签可获得更多关注~").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("旅行").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("旅行").performClick()
        // The counter shows one pick out of a limit of five.
        compose.onNodeWithText("(1/5)").assertExists()
        compose.onNodeWithText("确定").performClick()
        // Saved, the page closes and the profile shows the tag read back from the server.
        compose.waitUntil(5000) { compose.onAllNodesWithText("设置中心").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("旅行").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("旅行"), runBlocking { api.getUserInfo().data!!.tags })
    }

    @Test
    fun homeAsksForRealNameFirstWhenTheServerRequiresIt() {
        // me is the record that the UI's saves change, as later tests read values back from it.
        // Setting needImmediateRealNameAuth before start() makes home see the flag on its first
        // load.
        val me = signIn("13800000303")
        me.profile = me.profile.copy(needImmediateRealNameAuth = true)
        start()
        compose.waitUntil(5000) { compose.onAllNodesWithText("为保障账号安全与合规使用，请您完成实名认证。").fetchSemanticsNodes().isNotEmpty() }
        // Requiring a click action picks the 实名认证 button rather than any other node that has the
        // same text.
        compose.onNode(hasText("实名认证") and hasClickAction()).performClick()
        // The real-name page: name and ID number.
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("为保障账号安全与合规使用，请您完成实名认证。").assertCountEquals(0)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detailsPickTheGender() {
        val me = signIn("13800000323")
        start()
        openDetails(me)
        compose.onNodeWithText("性别").performClick()
        compose.onNodeWithText("女").performClick()
        // The wait needs both things: the saved gender on the user record and 女 shown on screen.
        compose.waitUntil(5000) { me.profile.gender == "FEMALE" && compose.onAllNodesWithText("女").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The birthday row opens the date sheet, starting on 2000-01-01 when none is set; confirming saves that date. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detailsSetTheBirthday() {
        val me = signIn("13800000324")
        start()
        openDetails(me)
        compose.onNodeWithText("生日").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确定").fetchSemanticsNodes().isNotEmpty() }
        // No day is chosen, so the sheet's starting date of 2000-01-01 is what gets confirmed.
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(5000) { me.profile.birthday == "2000-01-01" && compose.onAllNodesWithText("2000-01-01").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A nickname set through the profile update reaches the chat SDK: my QR card, which names users through it, is titled by it. */
    @Test
    fun myQrCardIsTitledByTheNicknameSetOnTheServer() {
        val me = signIn("13800000326")
        // The nickname is changed through the API after sign-in but before the activity starts, so
        // the UI only ever sees it by way of the server.
        runBlocking { testApi().updateProfile(com.talbezo.zhiliao.data.entity.ProfileUpdateRequest(nickname = "老钱")) }
        start()
        openDetails(me)
        compose.onNodeWithText("我的二维码").performClick()
        // The details title is gone and 保存 is present, which means the QR card page has replaced
        // the details page.
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("保存").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("老钱").assertExists()
    }

    /** The background row's album choice: the picked photo is uploaded and saved as the profile background. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detailsSetTheBackgroundFromAnAlbumPhoto() {
        val me = signIn("13800000325")
        val activity = start().get()
        openDetails(me)
        compose.waitUntil(5000) { compose.onAllNodesWithText("个人资料背景").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("个人资料背景").performClick()
        compose.onNodeWithText("从相册中选择").performClick()
        // A 60 by 40 PNG is written into the activity's cache directory, to stand as the photo
        // picked from the album.
        val photo = File(activity.cacheDir, "bg.png").apply { outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Tapping 从相册中选择 started an activity for a result. The test takes that intent and answers
        // it with RESULT_OK and the file's Uri, the same way the album would.
        val album = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits until the upload has finished and a background URL is stored on the user record.
        awaitMain { me.profile.backgroundUrl.isNotEmpty() }
    }
}
