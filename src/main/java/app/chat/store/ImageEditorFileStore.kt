package app.chat.store

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

// Kotlin form of ImageEditorFileStore.java: Kotlin callers use it as an object and read
// saveBitmap's Result.
object ImageEditorFileStore {
    const val folderName = "image_editor"

    fun getEditorDir(context: Context): File {
        val dir = File(context.cacheDir, folderName)
        // The result of mkdirs is not checked, because the directory usually exists after the first
        // call.
        dir.mkdirs()
        return dir
    }

    fun newOutputFile(context: Context, sourcePath: String, prefix: String = "edited"): File {
        val extension = File(sourcePath).extension.takeUnless { it.isBlank() } ?: "jpg"
        // Names are unique only to the millisecond, so two calls in the same millisecond with the
        // same prefix and extension give the same file.
        return File(getEditorDir(context), prefix + "_" + System.currentTimeMillis() + "." + extension)
    }

    fun crop(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Bitmap {
        // The left and top edges are clamped one pixel short of the size, so the crop always starts
        // inside the bitmap. With a width of 100, left 150 becomes 99.
        val safeLeft = left.coerceIn(0, bitmap.width - 1)
        val safeTop = top.coerceIn(0, bitmap.height - 1)
        val safeWidth = right.coerceIn(0, bitmap.width) - safeLeft
        val safeHeight = bottom.coerceIn(0, bitmap.height) - safeTop
        // The cropped area is never smaller than one pixel in either direction.
        return Bitmap.createBitmap(bitmap, safeLeft, safeTop, safeWidth.coerceAtLeast(1), safeHeight.coerceAtLeast(1))
    }

    fun decodeSampledBitmap(context: Context, path: String, maxLongEdge: Int = 2048): Bitmap? {
        // This first pass reads only the dimensions, without allocating pixels, and it consumes
        // the stream, so the second decode opens the source again.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openStream(context, path)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // An unreadable or missing source leaves the bounds at zero, and the method returns null
        // without a second decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        // Halve the resolution until both edges fit within maxLongEdge.
        while (bounds.outWidth / sampleSize > maxLongEdge || bounds.outHeight / sampleSize > maxLongEdge) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return openStream(context, path)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    fun openStream(context: Context, path: String): InputStream? = runCatching {
        if (!path.startsWith("content://") && !path.startsWith("file://")) {
            // A missing file gives null instead of throwing.
            File(path).takeIf { it.exists() }?.let { FileInputStream(it) }
        } else {
            context.contentResolver.openInputStream(Uri.parse(path))
        }
    }.getOrNull()

    fun rotate90(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90f)
        // For a non-square input, the result has the width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Saves the bitmap next to the editor's other files. Returns the saved file's
     * absolute path, or a Result failure holding the error.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, sourcePath: String, prefix: String = "edited"): Result<String> = runCatching {
        val file = newOutputFile(context, sourcePath, prefix)
        // Only a "png" extension, in any case, is written as PNG. Every other extension is
        // encoded as JPEG, and PNG ignores the quality of 95.
        val format = if (file.extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 95, it) }
        file.absolutePath
    }

    fun toUri(path: String): Uri =
        // This uses the same scheme rule as openStream, so a bare path becomes a file URI.
        if (!path.startsWith("content://") && !path.startsWith("file://")) Uri.fromFile(File(path)) else Uri.parse(path)
}
