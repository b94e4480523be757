package app.preview

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.player.PlayerHolder
import app.userinfo.EnterSource
import ui.theme.AppTheme
import app.viewmodel.ThemeMode
import cn.wildfirechat.message.ImageMessageContent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun qrCodeInTheImageOpensTheUserAndForwardTakesTheImageAlong() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val matrix = QRCodeWriter().encode("wildfirechat://user/u42", BarcodeFormat.QR_CODE, 200, 200)
        val qr = File(activity.cacheDir, "qr.png")
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }.compress(Bitmap.CompressFormat.PNG, 100, qr.outputStream())
        lateinit var navState: NavState
        activity.setContent {
            navState = rememberNavState(Destination.Mall)
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides navState) { RouteView(navState) } }
        }
        compose.runOnIdle { navState.push(Destination.PreviewPage(0, listOf(qr.path, "/sdcard/clip.mp4"), canSave = false)) }
        compose.onNodeWithText("1/2").assertExists()

        // A long press opens the more menu; the image was scanned on arrival, so the code's action leads it.
        compose.onNodeWithContentDescription("view image").performTouchInput { longClick() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("识别图片中二维码").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("保存到手机").assertDoesNotExist()
        // The pages these lead to belong to other parts: the clock stands still so they are not drawn.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("识别图片中二维码").performClick()
        compose.runOnUiThread { assertEquals(Destination.UserInfoPage("u42", EnterSource.Normal), navState.backStack.last()) }

        compose.runOnUiThread { navState.popLast() }
        compose.mainClock.autoAdvance = true
        compose.onNodeWithContentDescription("view image").performTouchInput { longClick() }
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("转发给朋友").performClick()
        compose.runOnUiThread {
            val forward = navState.backStack.last() as Destination.ForwardMessagePageDestination
            assertEquals(qr.path, (forward.messages.single().content as ImageMessageContent).localPath)
        }

        // The second page plays its video in the shared player, with the time labels under it.
        compose.runOnUiThread { navState.popLast() }
        compose.mainClock.autoAdvance = true
        compose.onNodeWithContentDescription("view image").performTouchInput { swipeLeft() }
        compose.onNodeWithText("2/2").assertExists()
        compose.onNodeWithText("00:00").assertExists()
        compose.runOnIdle { assertEquals("/sdcard/clip.mp4", PlayerHolder.player.currentMediaItem?.localConfiguration?.uri?.path) }
    }
}
