/*
 * Composes a new mass send on RouteView inside MainActivity and checks that it reaches each
 * recipient. `open` signs a user in by writing the token and user id to MmkvStore, connects
 * ChatManager, and makes the two `peers` friends, keeping their single chats in `chats` in the
 * same order. The tests type text, pick a photo or file, hold the voice button, or pick contacts,
 * then send. `awaitDelivered` polls each chat's last message, runs the main looper until the "已发送"
 * toast shows, and checks that the server stored one multicast record.
 */
package app.jalsalix

import android.Manifest
import android.app.Activity
import android.media.MediaRecorder
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** New mass send through RouteView in MainActivity: what is sent reaches each recipient's chat through the server and chat stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MassSendTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Nullable so that teardown still works when `open` fails before the activity is built.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    private lateinit var nav: NavState
    /**
     * Each peer's position in this list gives its display name: index 1 becomes "朋友1", and
     * `chats[1]` is that peer's chat.
     */
    private val peers = listOf("13900000301", "13900000302")
    private lateinit var chats: List<Conversation>

    @After fun stop() { controller?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** Signs a user in whose friends are two users of the server; MainActivity shows [start] (given the two as recipients) through RouteView. */
    private fun open(start: (List<MassRecipientArg>) -> Destination) {
        // Must be set before anything calls the server, because the activity and the API read it.
        AppConfig.BASE_URL = AppServer.start()
        val me = AppServer.db.newUser("13900000300", null)
        // Stored before the activity is built, so MainActivity starts signed in as `me` and skips
        // the login flow.
        MmkvStore.putString("token", AppServer.db.login(me).token)
        MmkvStore.putString("userId", me.id)
        val chat = ChatManager.Instance()
        // The chat connection must exist before user info and friend requests are put in below.
        chat.connect(me.id, "im-token")
        // For each peer, a server user is created, its chat name is set to "朋友" plus its index,
        // and a friend request is sent and accepted, so both appear as friends in the picker.
        val users = peers.mapIndexed { i, mobile -> AppServer.db.newUser(mobile, null).id.also { id ->
            chat.putUserInfo(UserInfo(id).apply { displayName = "朋友$i" })
            chat.sendFriendRequest(id, "你好", null, null)
            chat.deliverFriendRequestAnswer(id, true)
        } }
        chats = users.map { Conversation(Conversation.ConversationType.Single, it, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        activity = controller!!.get()
        // `start` gets both peers as recipients; JalsaLixCreate uses them, while MyPoints ignores
        // them and the recipients are picked in the UI instead.
        val first = start(users.mapIndexed { i, id -> MassRecipientArg(id, "朋友$i", "") })
        activity.setContent {
            nav = rememberNavState(first)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
    }

    private fun await(text: String) = compose.waitUntil(5000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads the newest message of the chat, or null when the chat has none; the contact-picking
     * test relies on that null for the peer that got nothing.
     */
    private fun last(conversation: Conversation): MessageContent? =
        ChatManager.Instance().getMessages(conversation, 0, true, 1, null).lastOrNull()?.content

    /** Runs the main looper with its clock (the answer of the server reaches the view model there) until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds, each advancing the main looper by 100 ms and sleeping 20 ms so
        // background work can post its answer; that gives at most about 10 s of looper time before
        // `check` throws IllegalStateException.
        repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
        check(done())
    }

    /** Waits until each recipient's chat ends with what [sent] accepts, and the page has closed with its toast. */
    private fun awaitDelivered(sent: (MessageContent?) -> Boolean) {
        // The longer timeout leaves room for uploads; `all` requires every recipient's chat to end
        // with the sent content.
        compose.waitUntil(10_000) { chats.all { sent(last(it)) } }
        // The toast is posted once the page closes after the server answers, so the main looper
        // has to be advanced for it to show.
        idleUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        // One send to two recipients is stored as a single record.
        assertEquals(1, AppServer.db.multicasts.size)
    }

    /** An icon of the input row, which has no label: the rightmost clickable of the bottom row is the add icon, the leftmost the voice toggle. */
    private fun tapInputRowIcon(rightmost: Boolean) {
        // An input-row icon is any clickable with no text, no content description and no
        // text-editing action.
        val icon = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and SemanticsMatcher.keyNotDefined(SemanticsActions.SetText)
        val bounds = compose.onAllNodes(icon).fetchSemanticsNodes().map { it.boundsInRoot }
        val bottom = bounds.maxOf { it.top }
        // Keeps the icons whose top lies within 40 px of the lowest top. For example, tops of
        // 1800, 1795 and 300 give a bottom of 1800 and keep the first two.
        val row = bounds.indices.filter { bounds[it].top >= bottom - 40 }
        // The index into the fetched bounds is reused on a second query with the same matcher,
        // which relies on both queries returning nodes in the same order.
        compose.onAllNodes(icon)[if (rightmost) row.maxBy { bounds[it].left } else row.minBy { bounds[it].left }].performClick()
    }

    private fun pickFromMenu(entry: String, file: File) {
        tapInputRowIcon(rightmost = true)
        compose.onNodeWithText(entry).performClick()
        // Lets the menu click launch the picker before its request is read.
        compose.waitForIdle()
        // Takes the picker request the activity started and answers it with RESULT_OK and a URI of
        // the given file, as a picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun textGoesToEachRecipientsChat() {
        open { Destination.JalsaLixCreate(it) }
        await("你将发消息给2个朋友：")
        compose.onNode(hasSetTextAction()).performTextInput("周末聚餐")
        compose.onNodeWithText("发送").performClick()
        awaitDelivered { (it as? TextMessageContent)?.content == "周末聚餐" }
    }

    @Test
    fun pickedContactsBecomeTheRecipients() {
        open { Destination.MyPoints }
        // Navigating from code puts MyPoints under the create page, so the test can later check
        // that closing the page returns there.
        compose.runOnIdle { nav.navigateToMassCreate() }
        await("朋友1")
        compose.onNodeWithText("朋友1").performClick()
        // The only clickable whose text is "1" finishes the pick of one contact; afterwards the
        // page names one recipient.
        compose.onNode(hasText("1") and hasClickAction()).performClick()
        await("你将发消息给1个朋友：")
        compose.onNode(hasSetTextAction()).performTextInput("只给你")
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(10_000) { (last(chats[1]) as? TextMessageContent)?.content == "只给你" }
        // The peer that was not picked got no message at all.
        assertEquals(null, last(chats[0]))
        // The page closes back to where the new mass send began.
        idleUntil { nav.backStack.toList() == listOf(Destination.MyPoints) }
    }

    @Test
    fun photoFromTheMenuGoesAsAnImage() {
        open { Destination.JalsaLixCreate(it) }
        await("你将发消息给2个朋友：")
        // A real 40×30 PNG is written, so the photo path has a decodable image file to send.
        val photo = File(activity.cacheDir, "聚餐.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        pickFromMenu("照片", photo)
        // The uploaded image keeps its file name at the end of its remote URL.
        awaitDelivered { it is ImageMessageContent && it.remoteUrl!!.endsWith("聚餐.png") }
    }

    @Test
    fun fileFromTheMenuGoesAsAFile() {
        open { Destination.JalsaLixCreate(it) }
        await("你将发消息给2个朋友：")
        // The file message keeps the picked file's name.
        pickFromMenu("文件", File(activity.cacheDir, "菜单.pdf").apply { writeText("pdf") })
        awaitDelivered { (it as? FileMessageContent)?.name == "菜单.pdf" }
    }

    @Test
    @Config(shadows = [RecordingMediaRecorder::class])
    fun heldVoiceGoesAsAVoiceMessage() {
        open { Destination.JalsaLixCreate(it) }
        await("你将发消息给2个朋友：")
        // Granted before the hold, so the recorder can start when the button is pressed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The leftmost icon of the input row switches to voice input, which shows "按住 说话".
        tapInputRowIcon(rightmost = false)
        // `down` without `up` keeps the press held, which shows "松手发送" while recording.
        compose.onNodeWithText("按住 说话").performTouchInput { down(center) }
        await("松手发送")
        // Two seconds of speaking, then the finger lifts on the button (outside the cancel area).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        compose.onNodeWithText("按住 说话").performTouchInput { up() }
        // The 2 seconds the clock was advanced give a duration of at least 2, and the upload is
        // named with an .amr extension.
        awaitDelivered { it is SoundMessageContent && it.duration >= 2 && it.remoteUrl!!.endsWith(".amr") }
    }
}

/** Robolectric's recorder writes no file; this one leaves some bytes in its output file when stopped, as a recording would. */
@Implements(MediaRecorder::class)
class RecordingMediaRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        // Written after the base stop, into the path the app set as the recorder's output; 600
        // bytes make the voice upload non-empty.
        File(outputPath).writeBytes(ByteArray(600) { it.toByte() })
    }
}
