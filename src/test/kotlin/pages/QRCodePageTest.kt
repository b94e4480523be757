package pages

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import android.app.Activity
import android.os.ParcelFileDescriptor
import app.route.NavState
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.applock.awaitMain
import app.applock.tapLabel
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.RouteView
import app.route.TargetType
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/**
 * The QR card saved to the gallery. No compose test rule here: under one, the page's coroutine
 * resumes off the main thread after its file step, where no toast can be shown; the app's own
 * composition resumes it on the main thread as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class QRCodePageTest {
    private var activity: ActivityController<MainActivity>? = null

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** The device's gallery: numbers each inserted image; its bytes go to the stream the test gives for that number. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, (++count).toLong())
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
        private var count = 0
    }

    /** The device's album: serves the one image file that the test puts in [image]. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/png"
        companion object { lateinit var image: java.io.File }
    }

    /** My QR card as the page saves it (保存), picked from the album through the card page's 扫一扫, opens my user page (on the start command's xxhdpi screen): the logo over the code must not cost the scan. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    fun mySavedQrCardPickedFromTheAlbumOpensTheUser() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(Album::class.java, "scan.album")
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser("13800000138", "secret1")
        MmkvStore.putString("token", AppServer.db.login(user).token)
        ChatManager.Instance().connect(user.id, "t")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }
        Album.image = java.io.File(controller.get().cacheDir, "qr.jpg")
        lateinit var nav: NavState
        controller.get().setContent {
            nav = rememberNavState(Destination.QRCode(user.id, TargetType.User))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        shadowOf(controller.get().contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), Album.image.outputStream())
        tapLabel("保存")
        awaitMain { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == "保存成功" }
        tapLabel("扫一扫")
        tapLabel("相册")
        val pick = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://scan.album/1")))
        awaitMain { nav.top() is Destination.UserInfoPage }
        assertEquals(user.id, (nav.top() as Destination.UserInfoPage).userId)
    }
}
