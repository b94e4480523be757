/*
 * Drives MainActivity under Robolectric against AppServer to change three avatars: the signed-in
 * user's from the 我的 tab, a group's from its settings and a channel's from its edit page. Each
 * test writes a solid-colour PNG into the activity's cache and walks the UI to the avatar page. It
 * then hands off to changeFromAlbum, which opens the menu, answers the album pick with that file's
 * Uri and confirms the crop. Success is read first from the latest toast, then from where the
 * upload landed: the server's user record, or the chat SDK's group or channel info. Every activity
 * built is kept in started so the teardown can close it.
 */
package app.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback2
import com.talbezo.zhiliao.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** The user's avatar from the profile details, a group's from its settings and a channel's from its info page: changed from the album through the crop page and uploaded. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarPreviewPageTest {
    /**
     * An empty rule hosts no activity of its own and finds whichever activity each test builds, so
     * a test must build its activity before querying nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every controller a test builds, in order; stop() pauses, stops and destroys each one, so a
     * test that builds none only idles the looper and stops AppServer.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun albumPickIsCroppedAndBecomesThePortrait() {
        // BASE_URL must point at the freshly started server before testApi and the activity are
        // created, so that both talk to it.
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000032")
        // The nickname read from the server is the text the 我的 tab is waited on and tapped by
        // below.
        val me = runBlocking { api.getUserInfo().data!! }
        // skip_splash starts MainActivity straight on its main content, and setup() runs it to
        // resumed before any node is queried.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        val photo = File(activity.cacheDir, "me.png")
        // A 300×200 solid blue PNG at quality 100, which is the file the album pick will return.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())

        compose.onNodeWithText("我的").performClick()
        // The profile loads asynchronously; waiting for the nickname avoids tapping a node that is
        // not yet composed.
        compose.waitUntil(5000) { compose.onAllNodesWithText(me.nickname).fetchSemanticsNodes().isNotEmpty() }
        // The row's left part: its middle holds the ID's copy action.
        compose.onNodeWithText(me.nickname).performTouchInput { click(centerLeft + Offset(40f, 0f)) }
        compose.waitUntil(5000) { compose.onAllNodesWithText("头像").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("头像").performClick()
        // The 头像 row opened the avatar preview, recognised by its view avatar content description.
        compose.onNodeWithContentDescription("view avatar").assertExists()
        changeFromAlbum(activity, photo)
        // awaitMain keeps checking until the upload's success toast shows; the server check below
        // relies on the upload having finished.
        awaitMain { ShadowToast.getTextOfLatestToast() == "更新头像成功" }
        // The server keeps the uploaded crop as the portrait, an http URL of the storage; the page shows the avatar again.
        assertTrue(runBlocking { api.getUserInfo().data!!.portrait }.startsWith("http://"))
        compose.onNodeWithContentDescription("view avatar").assertExists()
        // 保存图片 downloads it into the album (the phone's Downloads).
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.onNodeWithText("保存图片").performClick()
        // The save is not immediate, so the test polls the shadow content resolver for up to ten
        // seconds for an insert into MediaStore.Downloads.
        compose.waitUntil(10_000) { shadowOf(activity.contentResolver).insertStatements.any { it.uri == android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI } }
    }

    @Test
    fun ownerChangesTheGroupAvatarFromTheGroupSettings() {
        val me = signIn("13800000033")
        val chat = ChatManager.Instance()
        var groupId = ""
        // The group is created with peer-1 as a member. groupId stays empty until onSuccess runs,
        // and onFail leaves it empty.
        chat.createGroup(null, "相册群", null, GroupInfo.GroupType.Restricted, null, listOf("peer-1"), null, null, null, object : GeneralCallback2 {
            override fun onSuccess(result: String) { groupId = result }
            override fun onFail(errorCode: Int) = Unit
        })
        // Queued main-looper work runs here, before groupId is used for the message below.
        ShadowLooper.idleMainLooper()
        // A message from peer-1 puts the group in the conversation list under this text, which is
        // how the UI reaches the group.
        chat.deliverAsUser("peer-1", Conversation(Conversation.ConversationType.Group, groupId, 0), TextMessageContent("换个头像"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        val photo = File(activity.cacheDir, "group.png")
        // A 200×300 solid red PNG, taller than wide where test one's is wider than tall.
        Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())

        compose.waitUntil(10_000) { compose.onAllNodesWithText("换个头像").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("换个头像").performClick()
        // ··· opens the chat's menu, 群资料 the group settings, and 群头像 the avatar page where
        // changeFromAlbum takes over.
        compose.onNodeWithText("···").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("群资料").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("群资料").performClick()
        compose.onNodeWithText("群头像").performClick()
        changeFromAlbum(activity, photo)
        awaitMain { ShadowToast.getTextOfLatestToast() == "更新头像成功" }
        // The upload lands as the group's portrait on the chat SDK, served by the storage.
        assertTrue(java.net.URL(chat.getGroupInfo(groupId, false).portrait).readBytes().isNotEmpty())
    }

    @Test
    fun ownerChangesTheChannelAvatarFromTheChannelInfo() {
        val me = signIn("13800000035")
        val chat = ChatManager.Instance()
        chat.createChannel("c35", "相册频道", null, null, null, null)
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        val photo = File(activity.cacheDir, "channel.png")
        Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())
        // The content is replaced with a RouteView opened on the channel's edit route instead of
        // navigating there, so 频道头像 is on screen at once.
        activity.setContent {
            val nav = rememberNavState(Destination.EditChannelChat(Conversation(Conversation.ConversationType.Channel, "c35", 0)))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.onNodeWithText("频道头像").performClick()
        changeFromAlbum(activity, photo)
        awaitMain { ShadowToast.getTextOfLatestToast() == "更新头像成功" }
        // The upload lands as the channel's portrait on the chat SDK (it had none).
        val portrait = chat.getChannelInfo("c35", false).portrait
        // The portrait is also the assertion message, so a failure prints what was stored.
        assertTrue(portrait, !portrait.isNullOrBlank())
    }

    /** Menu -> 从相册选择 -> [photo] picked -> crop page -> 完成. */
    private fun changeFromAlbum(activity: Activity, photo: File) {
        // The header's last control opens the menu.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // 从相册选择 starts an activity for a result; Robolectric records the request instead of
        // launching anything.
        compose.onNodeWithText("从相册选择").performClick()
        val shadow = shadowOf(activity)
        // nextStartedActivityForResult takes the pending request. receiveResult reuses its intent
        // so the result is routed back to the launcher waiting for it.
        val request = shadow.nextStartedActivityForResult
        // RESULT_OK with the photo's file Uri as data answers as if the user had picked that
        // photo.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop page opens once the picked file is read, and 完成 there confirms the crop before
        // the upload's toast is awaited.
        compose.waitUntil(5000) { compose.onAllNodesWithText("完成").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("完成").performClick()
    }
}
