/*
 * Writes a bitmap as a full-quality JPEG into a cache file named with the current millisecond
 * time.
 */
package app.invite

import android.app.Activity
import android.graphics.Bitmap
import java.io.File

internal fun SharePosterFileWriter(activity: Activity, bitmap: Bitmap): File? =
    runCatching {
        val cacheDir = File(activity.cacheDir, "invite_share").apply { mkdirs() }
        val filename = File(cacheDir, "invite_share_${System.currentTimeMillis()}.jpg")
        filename.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        // Returns the written file, and any exception along the way makes the whole result null.
        filename
    }.getOrNull()
