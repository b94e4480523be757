/*
 * Turns the data of a Coil image request into an image source by testing its URI scheme and
 * runtime type in a fixed order and returning the first match. Web URLs go to c_2.a_2, while local
 * data goes through a factory that takes l_2.a and is wrapped by m_2.a. Unmatched data gives null.
 * The legacy entry point builds a request and delegates, and the ByteBuffer adapter lets a buffer
 * be read into a byte array.
 */
package app.imagesource

import android.content.Context
import android.net.Uri
import cn.b_2
import cn.e_2
import cn.g_2
import cn.j_2
import cn.l_2
import cn.m_2
import cn.n_2
import cn.q_2
import coil3.ImageLoader
import coil3.pathSegments
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.toUri
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import okio.Source
import okio.Timeout
import okio.buffer
import om.c_2

/**
 * Reads from a slice, which has its own position and limit, so the caller's buffer is not moved.
 * Its capacity equals the bytes that remained. Returns -1 once the slice position reaches that
 * capacity, and close does nothing.
 */
public fun ByteBuffer.bufferSource(): Source {
    return object : Source {
        private val slice: ByteBuffer = this@bufferSource.slice()
        private val sliceCapacity = slice.capacity()

        public override fun read(sink: Buffer, byteCount: Long): Long {
            if (this.slice.position() == this.sliceCapacity) {
                return -1
            }

            // Example: with 10 bytes left and byteCount 8192, newPosition is 8192, so the limit is
            // capped at 10 and 10 bytes are written. The next call then returns -1.
            val newPosition = (this.slice.position() + byteCount).toInt()

            // Cap the slice so that at most byteCount bytes reach the sink
            this.slice.limit(if (newPosition > this.sliceCapacity) this.sliceCapacity else newPosition)

            return sink.write(this.slice).toLong()
        }

        public override fun timeout(): Timeout {
            return Timeout.NONE
        }

        public override fun close() {}
    }
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Please use dataToImageSource(context, imageLoader, request) instead")
public suspend fun dataToImageSourceLegacy(context: Context, imageLoader: ImageLoader, data: Any): l_2.b_2? {
    val request = ImageRequest.Builder(context).run {
        data(data)
        r = CachePolicy.ENABLED
        q = CachePolicy.ENABLED
        build()
    }
    return dataToImageSource(context, imageLoader, request)
}

/**
 * Finds a URI from a String, a coil3.Uri or an Android Uri. The order of the checks decides which
 * case wins, and http/https is checked first.
 */
public suspend fun dataToImageSource(context: Context, imageLoader: ImageLoader, request: ImageRequest): l_2.b_2? {
    val data = request.data

    val uri = (data as? String)?.toUri() ?: data as? coil3.Uri ?: (data as? Uri)?.toString()?.toUri()

    if (uri != null && (uri.scheme == "http" || uri.scheme == "https")) {
        return c_2.a_2(context, imageLoader, request)
    }

    if (uri != null && uri.scheme == "content") {
        // Parses the data's text again as an Android Uri for g_2.a.
        val contentUri = Uri.parse(data.toString())
        return m_2.a(g_2.a(l_2.a, context, contentUri))
    }

    if (uri != null && uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
        return m_2.a(b_2.a(l_2.a, context, uri.pathSegments.drop(1).joinToString(separator = "/")))
    }

    // Handles a bare absolute path such as /sdcard/a.jpg, with no scheme or authority.
    if (uri != null && uri.scheme.isNullOrEmpty() && uri.authority.isNullOrEmpty() && uri.path?.startsWith("/") == true) {
        return m_2.a(j_2.a(l_2.a, uri.path!!.toPath()))
    }

    if (uri != null && uri.scheme == "file" && uri.authority.isNullOrEmpty() && uri.path?.startsWith("/") == true) {
        return m_2.a(j_2.a(l_2.a, uri.path!!.toPath()))
    }

    if (data is Path) {
        return m_2.a(j_2.a(l_2.a, data))
    }

    if (data is File) {
        return m_2.a(n_2.b(l_2.a, data))
    }

    if (data is Int) {
        return m_2.a(q_2.a(l_2.a, context, data))
    }

    if (uri != null && uri.scheme == "android.resource" && uri.pathSegments.size == 2) {
        // An empty authority falls back to this app's own package.
        val packageName = uri.authority.takeUnless { it.isNullOrEmpty() } ?: context.packageName
        val resources = context.packageManager.getResourcesForApplication(packageName)
        val identifier = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
        return m_2.a(q_2.b(l_2.a, resources, identifier))
    }

    if (uri != null && uri.scheme == "android.resource" && uri.pathSegments.size == 1) {
        val packageName = uri.authority.takeUnless { it.isNullOrEmpty() } ?: context.packageName
        val resources = context.packageManager.getResourcesForApplication(packageName)
        // A single segment must be a numeric id, or toInt throws.
        val identifier = uri.pathSegments.first().toInt()
        return m_2.a(q_2.b(l_2.a, resources, identifier))
    }

    if (data is ByteArray) {
        return m_2.a(e_2.a(l_2.a, data))
    }

    if (data is ByteBuffer) {
        // Copies on the IO dispatcher.
        val byteArray = withContext(Dispatchers.IO) {
            data.bufferSource().buffer().use { it.readByteArray() }
        }
        return m_2.a(e_2.a(l_2.a, byteArray))
    }

    return null
}
