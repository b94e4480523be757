/*
 * Checks the avatar crop page through the app's own navigation. The activity's content hosts
 * RouteView with a NavState, and the test pushes AvatarCenterCropPage for a 400 by 200 red PNG,
 * with a callback that records the output path. After 完成 is pressed, the result must decode as a
 * 200 by 200 square, the source's shorter side. The page must also have popped itself, leaving
 * only the starting ConversationList on the back stack.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarCropPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun doneHandsBackASquareFileAndClosesThePage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val source = File(activity.cacheDir, "wide.png")
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, source.outputStream())
        var cropped: String? = null
        // Assigned inside setContent during composition, so it is only read in runOnIdle blocks
        // after that has run.
        lateinit var navState: NavState
        activity.setContent {
            navState = rememberNavState(Destination.ConversationList)
            CompositionLocalProvider(LocalNavState provides navState) { RouteView(navState) }
        }
        compose.runOnIdle {
            // Pushed after the first composition, so the start destination is already on the stack
            // underneath.
            navState.push(Destination.AvatarCenterCropPage(source.path, "裁剪头像") { cropped = it })
        }
        compose.onNodeWithText("裁剪头像").assertExists()
        compose.onNodeWithText("完成").performClick()
        // The crop finishes asynchronously; the wait ends once the callback has passed a path.
        compose.waitUntil(5_000) { cropped != null }

        val result = File(cropped!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertNotNull(result)
        assertEquals(200, result.width)
        assertEquals(200, result.height)
        // A back stack holding only the start destination shows the crop page removed itself after
        // handing back the file.
        compose.runOnIdle { assertEquals(listOf<Any>(Destination.ConversationList), navState.backStack.toList()) }
    }
}
