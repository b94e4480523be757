package app.preview

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.moment.detail.MediaPagerClickAction
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.player.PlayerHolder
import app.userinfo.DispatchPortraitAction
import app.userinfo.EnterSource
import app.userinfo.UserInfoUiState
import ui.theme.AppTheme
import app.viewmodel.ThemeMode
import cn.wildfirechat.message.ImageMessageContent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.UserInfoEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The media preview, opened as its callers open it, on an image holding a QR code and a video. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    private lateinit var navState: NavState
    private val qr: String = File(activity.cacheDir, "qr.png").also { file ->
        // The native runtime looks its java.nio classes up on its first buffer call; made from a coroutine worker (the image decode), that lookup can fail and abort the JVM: make it here.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val matrix = QRCodeWriter().encode("wildfirechat://user/u42", BarcodeFormat.QR_CODE, 200, 200)
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }.compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
    }.path

    /** The page is closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun close() { controller.pause().stop().destroy(); ShadowLooper.idleMainLooper() }

    private fun open(push: (NavState) -> Unit) {
        activity.setContent {
            navState = rememberNavState(Destination.ConversationList)
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides navState) { RouteView(navState) } }
        }
        compose.runOnIdle { push(navState) }
    }

    private fun openMenu(item: String) {
        compose.onNodeWithContentDescription("view image").performTouchInput { longClick() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun momentMediaOpensAtTheTappedVideoAndBrowsesBackWithoutSavingWhenForbidden() {
        open { MediaPagerClickAction(it, 1, listOf(qr, "/sdcard/clip.mp4"), MomentRecommendEntity(forbidDownload = true))() }
        // The second page plays its video in the shared player, with the time labels under it.
        compose.onNodeWithText("2/2").assertExists()
        compose.onNodeWithText("00:00").assertExists()
        compose.runOnIdle { assertEquals("/sdcard/clip.mp4", PlayerHolder.player.currentMediaItem?.localConfiguration?.uri?.path) }
        compose.onNodeWithText("00:00").performTouchInput { swipeRight() }
        compose.onNodeWithText("1/2").assertExists()
        openMenu("转发给朋友")
        compose.onNodeWithText("保存到手机").assertDoesNotExist()
    }

    @Test
    fun qrCodeInTheImageOpensTheUser() {
        open { it.push(Destination.PreviewPage(0, listOf(qr))) }
        // The image was scanned on arrival, so the code's action leads the more menu.
        openMenu("识别图片中二维码")
        // The pages these lead to belong to other parts: the clock stands still so they are not drawn.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("识别图片中二维码").performClick()
        compose.runOnUiThread { assertEquals(Destination.UserInfoPage("u42", EnterSource.Normal), navState.backStack.last()) }
    }

    @Test
    fun forwardTakesTheImageAlong() {
        open { it.push(Destination.PreviewPage(0, listOf(qr))) }
        openMenu("转发给朋友")
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("转发给朋友").performClick()
        compose.runOnUiThread {
            val forward = navState.backStack.last() as Destination.ForwardMessagePageDestination
            assertEquals(qr, (forward.messages.single().content as ImageMessageContent).localPath)
        }
    }

    @Test
    fun portraitSavesToThePhoneAndATapCloses() {
        val state = mutableStateOf(UserInfoUiState(entity = UserInfoEntity(portrait = qr)))
        open { DispatchPortraitAction(it, state)() }
        compose.onNodeWithText("1/1").assertExists()
        openMenu("保存到手机")
        compose.onNodeWithText("转发给朋友").assertDoesNotExist()
        compose.onNodeWithText("保存到手机").performClick()
        compose.waitUntil(5_000) {
            shadowOf(activity.contentResolver).insertStatements.any { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }
        }
        compose.onNodeWithContentDescription("view image").performClick()
        compose.runOnIdle { assertTrue(navState.backStack.last() is Destination.ConversationList) }
    }
}
