/*
 * Saves a bitmap as a full-quality JPEG under the app's external files Images/tmp folder and
 * returns the file, or null on any throwable.
 */
package app.qrcode

import android.app.Activity
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

/** Creates a temporary share file. */
suspend fun shareFileCoroutine(
    activity: Activity,
    bitmap: Bitmap,
    scope: CoroutineScope,
): File? = try {
    // getExternalFilesDir can return null; the function then returns null without writing
    // anything.
    val ext = activity.getExternalFilesDir(null) ?: return null
    val dir = File(ext, "Images/tmp").apply { mkdirs() }
    val file = File(dir, "qr_share_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    file
} catch (e: Throwable) {
    null
}
