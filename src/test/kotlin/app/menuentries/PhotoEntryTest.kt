/*
 * Covers both picture entries of the chat's "+" panel in one test. A peer's text message makes its
 * conversation appear on the home list; tapping it opens the chat. The 照片 entry is answered
 * through ShadowActivity's pending start-for-result with a file URI, and the 拍摄 entry with a
 * bitmap in the "data" extra. Each send is checked by reading the conversation's messages back
 * from ChatManager.
 */
package app.menuentries

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.applock.signIn
import appserver.AppServer
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's "+" panel: 照片 picks from the album, 拍摄 takes a shot; each picture is sent as an image. */
@RunWith(RobolectricTestRunner::class)
class PhotoEntryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only the server is stopped here; the activity built in the test is not torn down.
     */
    @After
    fun stopServer() = AppServer.stop()

    @Test
    fun photoAndCameraEntriesSendThePicture() {
        val me = signIn("13900000031")
        val chat = ChatManager.Instance()
        val peer = Conversation(Conversation.ConversationType.Single, "peer-2", 0)
        // The incoming message puts the conversation on the home list with this text, which is
        // what the test taps to open it.
        chat.deliverAsUser("peer-2", peer, TextMessageContent("发张照片"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        // The conversation list fills asynchronously after the activity starts, so the test waits
        // for the text before tapping it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("发张照片")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("发张照片").performClick()
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("照片").performClick()

        // The file only has to exist with some content for the picker result to point to.
        val photo = File(activity.cacheDir, "p.jpg").apply { writeBytes(ByteArray(64)) }
        val shadow = shadowOf(activity)
        // The album entry started an activity for a result; this takes that request so the test
        // can answer it.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The send is finished once the chat's newest message is an image.
        compose.waitUntil(10_000) { chat.getMessages(peer, 0, true, 1, null).last().content is ImageMessageContent }

        val sent = chat.getMessages(peer, 0, true, 1, null).last()
        assertEquals(me.id, sent.sender)
        // The image is sent from the picked file's local path and by the signed-in user.
        assertTrue((sent.content as ImageMessageContent).localPath!!.endsWith("p.jpg"))

        // 拍摄 opens the camera; its shot goes through the camera's own send, which closes the panel.
        compose.onNodeWithText("拍摄").performClick()
        val shot = shadow.nextStartedActivityForResult
        // The camera entry must launch the standard image capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The result carries the picture as a bitmap in the "data" extra, the thumbnail form of an
        // image capture result.
        shadow.receiveResult(shot.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // The latest 3 messages are the peer's text and two images: one from the album and one
        // from the camera.
        compose.waitUntil(10_000) { chat.getMessages(peer, 0, true, 3, null).count { it.content is ImageMessageContent } == 2 }
        // After the camera send the panel is closed, so its 拍摄 entry is gone.
        compose.onNodeWithText("拍摄").assertDoesNotExist()
    }
}
