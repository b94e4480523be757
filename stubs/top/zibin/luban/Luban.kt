// Stand-in for the Luban image compressor (top.zibin:Luban), which no registry reached here
// serves: the members the app calls, doing the compression with the platform's BitmapFactory.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Decides whether a path is compressed; a path it refuses is handed back as it is. */
fun interface CompressionPredicate {
    fun apply(path: String): Boolean
}

class Luban private constructor(private val builder: Builder) {
    class Builder internal constructor(private val context: Context) {
        internal val paths = mutableListOf<String>()
        internal var leastCompressSize = 100
        internal var predicate: CompressionPredicate? = null

        fun load(path: String): Builder = apply { paths += path }
        fun load(list: List<String>): Builder = apply { paths += list }
        /** Files up to this many KB are not compressed. */
        fun ignoreBy(size: Int): Builder = apply { leastCompressSize = size }
        fun filter(compressionPredicate: CompressionPredicate): Builder = apply { predicate = compressionPredicate }

        /** Compresses every path now, on the calling thread, in the order loaded. */
        fun get(): List<File> = paths.map { compress(context, it) }

        private fun compress(context: Context, path: String): File {
            val source = File(path)
            if (predicate?.apply(path) == false || source.length() <= leastCompressSize * 1024L) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            // Halve the size until the longer side is at most 1280 px.
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return source
            val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
            val target = File(dir, System.currentTimeMillis().toString() + "_" + source.nameWithoutExtension + ".jpg")
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            bitmap.recycle()
            return target
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
