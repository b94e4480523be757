/*
 * Drives the watermark camera page inside MainActivity under Robolectric, with a local AppServer
 * for sign-in and a shadowed Geocoder that names every position. The single test grants
 * permissions, seeds a last-known GPS fix and a token, then sets RouteView at
 * Destination.WatermarkCamera. It checks what lands in WatermarkPrefs.INSTANCE.settings: the
 * located name and altitude, the dragged position and the chosen template. Saved photos and videos
 * are found through the latest toast. savedFile turns that toast into a File and then resets the
 * toasts, so each capture needs its own savedFile call.
 */
package app.watermark

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.chat.store.MmkvStore
import app.chat.store.WatermarkPrefs
import app.chat.store.WatermarkStyle
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** The watermark camera through RouteView in the app's own activity, with the camera, recorder and transformer stand-ins. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [WatermarkCameraPageTest.PlaceGeocoder::class])
class WatermarkCameraPageTest {
    /** The device's geocoder names every fix 上海市人民广场. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Ignores latitude, longitude and maxResults and returns one Address, so every lookup
         * yields the same locality and feature name.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "上海市"; featureName = "上海市人民广场" })
    }

    /**
     * An empty rule starts no activity of its own; it only finds and drives the composition the
     * test installs with activity.setContent.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Runs after each test. The main looper is idled after the server stops so that posts queued
     * during shutdown run before the next test starts.
     */
    @After fun stop() {
        AppServer.stop()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls through awaitMain until the newest toast starts with "已保存到 ", then returns the rest of
     * its text as a path, e.g. "已保存到 /x/a.jpg" gives File("/x/a.jpg"). On timeout it rethrows as
     * an AssertionError naming the last toast. Resetting the toasts keeps the next call from
     * matching the same one.
     */
    private fun savedFile(): File {
        runCatching { awaitMain { compose.waitForIdle(); ShadowToast.getTextOfLatestToast()?.startsWith("已保存到 ") == true } }
            .onFailure { throw AssertionError("not saved; last toast: " + ShadowToast.getTextOfLatestToast(), it) }
        return File(ShadowToast.getTextOfLatestToast().removePrefix("已保存到 ")).also { ShadowToast.reset() }
    }

    @Test
    fun locatesOnceTakesAWatermarkedPhotoAndVideoAndKeepsTemplateAndPosition() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // All four permissions are granted up front so the page's camera, recording and location
        // checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The page's one location lookup is expected to use this fix; its altitude of 12.0 is
        // asserted against the prefs below.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; altitude = 12.0 })
        // The server's base URL must be set before the activity starts. The token of a freshly
        // created and logged-in user is stored so the app starts signed in.
        AppConfig.BASE_URL = AppServer.start()
        MmkvStore.putString("token", AppServer.db.login(AppServer.db.newUser("13800000061", null)).token)
        // The skip_splash extra goes on the launch intent. setContent then replaces the activity's
        // content with RouteView rooted at WatermarkCamera.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        // Assigned during composition so the test can read the back stack at the end.
        lateinit var nav: NavState
        activity.setContent {
            nav = rememberNavState(Destination.WatermarkCamera)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // No place was stored, so the page locates once; every 市 is dropped from the name.
        awaitMain { compose.waitForIdle(); WatermarkPrefs.INSTANCE.settings.locationName == "上海人民广场" }
        // The !! fails if no altitude was stored; a delta of 0.0 demands exactly 12.0.
        assertEquals(12.0, WatermarkPrefs.INSTANCE.settings.altitude!!, 0.0)

        // The back lens has a flash unit; flash on turns the torch off; the front lens has no torch.
        compose.onNodeWithText("手电筒关").performClick()
        compose.onNodeWithText("手电筒开").assertExists()
        // Turning the flash on must flip the torch label back to its off text.
        compose.onNodeWithText("闪光灯关").performClick()
        compose.onNodeWithText("手电筒关").assertExists()
        compose.onNodeWithText("翻转").performClick()
        // After flipping lenses, tapping the torch must leave its label unchanged.
        compose.onNodeWithText("手电筒关").performClick()
        compose.onNodeWithText("手电筒关").assertExists()

        // The watermark starts at the bottom-left; a drag to the right is kept.
        compose.onNodeWithContentDescription("水印").performTouchInput { swipeRight() }
        // Polls until the stored x ratio is above 0, so the drag must reach the prefs and not only
        // move the overlay.
        awaitMain { compose.waitForIdle(); WatermarkPrefs.INSTANCE.settings.positionXRatio > 0f }

        compose.onNodeWithText("水印").performClick()
        compose.onNodeWithText("简约").performClick()
        // Read with no wait, so the template choice is expected to be stored by the time the click
        // returns.
        assertEquals(WatermarkStyle.Simple, WatermarkPrefs.INSTANCE.settings.template)

        // The shutter is the second "拍照", after the mode's.
        compose.onAllNodesWithText("拍照").onLast().performClick()
        val photo = savedFile().inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved still is expected to be exactly 1080 pixels wide.
        assertEquals(1080, photo.width)
        // The grey still carries the watermark in its lower part.
        val row = IntArray(photo.width).also { photo.getPixels(it, 0, photo.width, 0, 0, photo.width, 1) }
        val pixels = IntArray(photo.width * 400).also { photo.getPixels(it, 0, photo.width, 0, photo.height - 400, photo.width, 400) }
        assertTrue(row.all { Color.red(it) in 60..70 })
        assertTrue(pixels.any { Color.red(it) > 200 })

        // The first click switches the mode; the last "录像" node is then the record button. The
        // test waits for "停止" to appear before stopping.
        compose.onNodeWithText("录像").performClick()
        compose.onAllNodesWithText("录像").onLast().performClick()
        awaitMain { compose.waitForIdle(); runCatching { compose.onNodeWithText("停止").assertExists() }.isSuccess }
        compose.onNodeWithText("停止").performClick()
        val video = savedFile()
        // The transformer stand-in wrote the recording followed by the overlay's Simple-width bitmap.
        val text = video.readText()
        // The file is read as text and must begin with the recording's lines, its 1080x1920 size,
        // and an overlay width of 346, the Simple template's.
        assertTrue(text.startsWith("stand-in recording\n1080x1920\n346x"))
        // The raw recording is deleted once the watermarked one is written.
        assertTrue(video.parentFile!!.listFiles()!!.none { it.name.endsWith("_raw.mp4") })

        compose.onNodeWithText("水印").performClick()
        // The first "编辑" on screen must open the settings page as the last back-stack entry.
        compose.onAllNodesWithText("编辑").onFirst().performClick()
        awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.WatermarkSetting }
    }
}
