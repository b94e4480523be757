/*
 * Compresses a bitmap to a full-quality JPEG in a cache subfolder, then passes that file to
 * ImageUtils.saveToGallery.
 */
package app.invite

import android.content.Context
import android.graphics.Bitmap
import app.util4.ImageUtils
import java.io.File

internal fun PosterSaver(
        context: Context,
        bitmap: Bitmap
    ): Boolean = runCatching {
        val cacheDir = File(context.cacheDir, "invite_friend").apply { mkdirs() }
        val filename = File(cacheDir, "invite_friend_${System.currentTimeMillis()}.jpg")
        filename.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
        ImageUtils.saveToGallery(context, filename, true)
        // Any exception from creating the folder, writing the file or saving to the gallery yields
        // false and is not rethrown.
        true
    }.getOrDefault(false)
