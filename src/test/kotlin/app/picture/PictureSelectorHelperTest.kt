/*
 * Checks PictureSelectorHelper's two entry points through the activity starts Robolectric records.
 * selectMedia must launch a multi-select ACTION_GET_CONTENT request and turn the returned clip
 * data into LocalMedia items in order. takePhoto must launch ACTION_IMAGE_CAPTURE and call its
 * cancel callback when the camera returns RESULT_CANCELED. The picked and cancelled variables
 * capture what each callback received.
 */
package app.picture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PictureSelectorHelperTest {
    @Test
    fun albumHandsBackThePickedFilesAndABackOutCancels() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The expected mime types below match these file extensions; the bytes themselves are not
        // real images or video.
        val photo = File(activity.cacheDir, "a.jpg").apply { writeBytes(ByteArray(10)) }
        val video = File(activity.cacheDir, "b.mp4").apply { writeBytes(ByteArray(20)) }
        var picked: List<LocalMedia>? = null
        var cancelled = 0
        PictureSelectorHelper.selectMedia(activity, 9, SelectMimeType.ofAll(), { picked = it }, { cancelled++ })

        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertTrue(request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val result = Intent().apply {
            // newRawUri puts the photo first and addItem appends the video, so the expected order
            // is photo, then video.
            clipData = android.content.ClipData.newRawUri("", Uri.fromFile(photo)).apply { addItem(android.content.ClipData.Item(Uri.fromFile(video))) }
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result)
        // getPath must map each returned file Uri back to its file path, in clip order.
        assertEquals(listOf(photo.path, video.path), picked!!.map { PictureSelectorHelper.getPath(it) })
        assertEquals(listOf("image/jpeg", "video/mp4"), picked!!.map { it.mimeType })

        PictureSelectorHelper.takePhoto(activity, { picked = it }, { cancelled++ })
        val camera = shadow.nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        // The album result added no cancels, so this one cancelled camera result brings the count
        // to exactly 1.
        assertEquals(1, cancelled)
    }
}
