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
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.applock.awaitMain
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

    @Test
    fun myQrCardIsSavedToTheGallery() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val saved = java.io.ByteArrayOutputStream()
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser("13800000137", "secret1")
        MmkvStore.putString("token", AppServer.db.login(user).token)
        ChatManager.Instance().connect(user.id, "t")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }
        controller.get().setContent {
            val nav = rememberNavState(Destination.QRCode(user.id, TargetType.User))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        shadowOf(controller.get().contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        val root = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        awaitMain {
            root.measureAndLayoutForTest()
            val save = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "保存" } == true && SemanticsActions.OnClick in n.config }
            save?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        // The capture and the toast wait on the main looper's clock (frames, PixelCopy's answer).
        runCatching { awaitMain { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == "保存成功" } }
            .onFailure { throw AssertionError("last toast: " + ShadowToast.getTextOfLatestToast()) }
        assertTrue(saved.size() > 0)
    }
}
