// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by the registries
// here): the members that app.picture.PictureSelectorHelper calls. The album is the device's own
// picker (ACTION_GET_CONTENT of the chosen kind, several items when more than one may be picked),
// the camera is the device's camera app; each item that comes back is looked up in the device's
// media store (path, type, size, dimensions, duration) and handed back as LocalMedia. An item whose
// file the media store does not name is copied into the app's cache first.
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks images or videos through the device's own ACTION_GET_CONTENT picker or camera app, where
 * the library instead shows its own album screen. create walks context wrappers down to the
 * activity. forResult registers a one-off launcher under a fresh numbered key and unregisters it
 * on the first result. Each returned item is read into LocalMedia, and copied into the cache when
 * its path cannot be read; an empty or failed read ends in onCancel.
 */
class PictureSelector private constructor(private val activity: ComponentActivity) {
    fun openGallery(chooseMode: Int) = PictureSelectionModel(activity, chooseMode, camera = false)
    fun openCamera(chooseMode: Int) = PictureSelectionModel(activity, chooseMode, camera = true)

    companion object {
        @JvmStatic
        fun create(context: Context): PictureSelector {
            var c: Context? = context
            while (c is ContextWrapper && c !is ComponentActivity) c = c.baseContext
            return PictureSelector(c as? ComponentActivity ?: error("PictureSelector needs an activity"))
        }
    }
}

class PictureSelectionModel internal constructor(
    private val activity: ComponentActivity,
    private val chooseMode: Int,
    private val camera: Boolean,
) {
    private var maxSelectNum = 1

    fun setMaxSelectNum(count: Int) = apply { maxSelectNum = count }

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        val key = "picture_selector#" + requests.getAndIncrement()
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { r ->
            launcher?.unregister()
            val data = r.data
            val medias = if (r.resultCode != Activity.RESULT_OK || data == null) emptyList() else runCatching { read(data) }.getOrDefault(emptyList())
            if (medias.isEmpty()) listener.onCancel() else listener.onResult(ArrayList(medias))
        }
        launcher.launch(intent())
    }

    private fun intent(): Intent = when {
        camera && chooseMode == SelectMimeType.ofVideo() -> Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        camera -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
            when (chooseMode) {
                SelectMimeType.ofImage() -> type = "image/*"
                SelectMimeType.ofVideo() -> type = "video/*"
                else -> { type = "*/*"; putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")) }
            }
            if (maxSelectNum > 1) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    private fun read(data: Intent): List<LocalMedia> {
        // The camera app hands back a small picture in "data" when no output file was given.
        @Suppress("DEPRECATION")
        val shot = data.extras?.get("data") as? Bitmap
        if (shot != null) {
            val file = File(activity.cacheDir, "camera/IMG_${System.currentTimeMillis()}.jpg")
            file.parentFile?.mkdirs()
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return listOf(LocalMedia().apply {
                path = file.absolutePath; realPath = file.absolutePath; fileName = file.name
                mimeType = "image/jpeg"; size = file.length(); width = shot.width; height = shot.height
            })
        }
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        // The system picker does not cap the count as the library's album does, so items beyond
        // maxSelectNum are dropped here.
        return uris.take(maxSelectNum).mapNotNull { resolve(it) }
    }

    /** Looks [uri] up in the media store; a file uri names its file itself. */
    private fun resolve(uri: Uri): LocalMedia? {
        val media = LocalMedia().apply { path = uri.toString() }
        if (uri.scheme == "file" || uri.scheme == null) {
            val file = File(uri.path ?: return null)
            if (!file.isFile) return null
            media.path = file.absolutePath
            media.realPath = file.absolutePath
            media.fileName = file.name
            media.size = file.length()
            media.mimeType = mimeOf(file.name)
            return media
        }
        val resolver = activity.contentResolver
        resolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                fun str(col: String) = c.getColumnIndex(col).takeIf { it >= 0 && !c.isNull(it) }?.let { c.getString(it) }
                fun num(col: String) = c.getColumnIndex(col).takeIf { it >= 0 && !c.isNull(it) }?.let { c.getLong(it) } ?: 0L
                media.id = num(MediaStore.MediaColumns._ID)
                media.realPath = str(MediaStore.MediaColumns.DATA)
                media.fileName = str(MediaStore.MediaColumns.DISPLAY_NAME)
                media.mimeType = str(MediaStore.MediaColumns.MIME_TYPE)
                media.size = num(MediaStore.MediaColumns.SIZE)
                media.width = num(MediaStore.MediaColumns.WIDTH).toInt()
                media.height = num(MediaStore.MediaColumns.HEIGHT).toInt()
                media.duration = num(MediaStore.MediaColumns.DURATION)
            }
        }
        if (media.mimeType == null) media.mimeType = resolver.getType(uri) ?: mimeOf(media.fileName ?: uri.lastPathSegment.orEmpty())
        if (media.realPath?.let { File(it).canRead() } != true) {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(media.mimeType) ?: media.mimeType?.substringAfter('/') ?: "bin"
            val copy = File(activity.cacheDir, "picked/${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')?.substringBefore('.') ?: "media"}.$ext")
            copy.parentFile?.mkdirs()
            val input = resolver.openInputStream(uri) ?: return null
            input.use { i -> copy.outputStream().use { i.copyTo(it) } }
            media.realPath = copy.absolutePath
            if (media.size == 0L) media.size = copy.length()
            if (media.fileName == null) media.fileName = copy.name
        }
        return media
    }

    private fun mimeOf(name: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: URLConnection.guessContentTypeFromName(name)

    private companion object {
        val requests = AtomicInteger()
    }
}
