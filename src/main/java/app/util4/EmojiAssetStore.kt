package app.util4

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * The emoji files kept on the device, under files/emoji:
 * preset/ the emojis bundled in the app's assets (assets/emoji), copied out once;
 * remote/ the user's own emojis, mirrored from the server's list by [syncRemoteEmojis];
 * packages/<id>/ the files of each downloaded emoji package; covers/ package cover icons.
 * Each file downloaded from a URL is named after the URL's hash, so a URL is fetched once.
 */
object EmojiAssetStore {
    private const val ASSET_DIR = "emoji"

    private fun root(context: Context) = File(context.filesDir, "emoji")
    private fun dir(context: Context, name: String) = File(root(context), name).apply { mkdirs() }

    @JvmStatic
    fun init(context: Context) {
        listOf("preset", "remote", "packages", "covers").forEach { dir(context, it) }
        copyPresetEmojisIfNeeded(context)
    }

    /** Copies every bundled emoji that is not on disk yet. */
    @JvmStatic
    fun copyBundledAssets(context: Context) {
        val preset = dir(context, "preset")
        val names = context.assets.list(ASSET_DIR) ?: return
        names.forEach { name ->
            val target = File(preset, name)
            if (!target.exists()) {
                context.assets.open("$ASSET_DIR/$name").use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
    }

    @JvmStatic
    fun copyPresetEmojisIfNeeded(context: Context) {
        if (dir(context, "preset").list().isNullOrEmpty()) copyBundledAssets(context)
    }

    @JvmStatic
    fun listPresetEmojis(context: Context): List<String> = files(dir(context, "preset"))

    /** The local (bundled) emoji files, shown after the user's own ones. */
    @JvmStatic
    fun listLocalEmojiFiles(context: Context): List<String> = listPresetEmojis(context)

    /** Every emoji on the device: the user's own first, then the bundled ones. */
    @JvmStatic
    fun listLocalEmojis(context: Context): List<String> = files(dir(context, "remote")) + listPresetEmojis(context)

    /**
     * Makes remote/ hold exactly the files of [urls]: missing ones are downloaded, files of URLs no
     * longer listed are deleted. Returns the local paths in the order of [urls]; a URL that cannot be
     * fetched is left out.
     */
    @JvmStatic
    fun syncRemoteEmojis(context: Context, urls: List<String>): List<String> {
        val remote = dir(context, "remote")
        val paths = urls.mapNotNull { fetch(it, remote) }
        val keep = paths.map { File(it).name }.toSet()
        remote.listFiles()?.filter { it.name !in keep }?.forEach { it.delete() }
        return paths
    }

    /** The local files of [urls] (downloaded when missing), in their order. */
    @JvmStatic
    fun resolveEmojiFiles(context: Context, urls: List<String>): List<String> =
        urls.mapNotNull { fetch(it, dir(context, "remote")) }

    @JvmStatic
    fun hasPackageFiles(context: Context, packageId: Long): Boolean =
        listPackageFiles(context, packageId).isNotEmpty()

    @JvmStatic
    fun listPackageFiles(context: Context, packageId: Long): List<String> = files(dir(context, "packages/$packageId"))

    /** Downloads a package's files; returns the paths that arrived (empty: the download failed). */
    @JvmStatic
    fun downloadPackageFiles(context: Context, packageId: Long, urls: List<String>): List<String> {
        val target = dir(context, "packages/$packageId")
        val paths = urls.mapNotNull { fetch(it, target) }
        if (paths.isEmpty()) target.delete()
        return paths
    }

    /** The local copy of a package's cover icon, or null when it cannot be fetched. */
    @JvmStatic
    fun cacheCoverIcon(context: Context, url: String?): String? =
        url?.takeIf { it.isNotBlank() }?.let { fetch(it, dir(context, "covers")) }

    private fun files(dir: File): List<String> =
        dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.map { it.absolutePath } ?: emptyList()

    private fun fetch(url: String, dir: File): String? {
        val ext = url.substringAfterLast('/').substringBefore('?').substringAfterLast('.', "").take(5)
        val hash = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        val target = File(dir, if (ext.isEmpty()) hash else "$hash.$ext")
        if (target.exists()) return target.absolutePath
        return runCatching {
            val local = File(url)
            val input = if (local.isFile) local.inputStream() else URL(url).openStream()
            val tmp = File(dir, target.name + ".part")
            input.use { i -> tmp.outputStream().use { i.copyTo(it) } }
            tmp.renameTo(target)
            target.absolutePath
        }.getOrNull()
    }
}
