/*
 * Keeps the user's collected emoji list and the emoji package catalogue in one state flow, and
 * runs every change through coroutines in viewModelScope. The list is fetched when the ViewModel
 * is created. collect and collectFromUrl both upload a local image, read its MD5, pixel size and
 * byte length, register it with createEmoji, and put the result at the front of the list. The
 * operating flag makes collect, collectFromUrl and delete skip new requests while one is running.
 * downloadingPackageId limits package downloads to one at a time, and EmojiAssetStore holds the
 * package files and cover icons on disk.
 */
package app.emoji

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.EmojiAssetStore
import app.util4.OssStsSdkUploader
import app.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.data.entity.EmojiCreateRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request

@HiltViewModel
class EmojiManageViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * This is the single source of screen state. Every write goes through update, so writes from
     * separate coroutines each apply to the latest state rather than overwrite one another.
     */
    private val _uiState = MutableStateFlow(EmojiManageUiState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // The list starts loading as soon as the ViewModel is created, so the screen does not need
        // to call load first.
        load()
    }

    fun load() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // runCatching turns a thrown network error into null. The null case shows the fixed
            // message, while a response that came back unsuccessful shows the server's own msg.
            val result = runCatching { api.getEmojis() }.getOrNull()
            if (result != null && result.isSuccess()) {
                _uiState.update { it.copy(emojis = result.data ?: emptyList(), loading = false) }
            } else {
                _uiState.update { it.copy(loading = false) }
                sendToast(if (result != null) result.msg else "获取表情失败")
            }
        }
    }

    fun collect(media: LocalMedia) {
        // A second collect, collectFromUrl or delete started while one is running returns at once,
        // without any toast.
        if (_uiState.value.operating) return
        // realPath may be null. orEmpty turns null into a blank string, so the single isBlank
        // check covers both cases.
        val path = media.realPath.orEmpty()
        if (path.isBlank()) {
            sendToast("图片读取失败")
            return
        }
        val file = File(path)
        if (!file.exists()) {
            sendToast("图片不存在")
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(operating = true) }
            // A null or blank URL is the uploader's only signal that the upload failed.
            val url = OssStsSdkUploader.uploadSingle(api, UploadFileScene.PhraseImage.name, path)
            if (url.isNullOrBlank()) {
                _uiState.update { it.copy(operating = false) }
                sendToast("上传失败")
                return@launch
            }
            // The size is read from the local file, not the uploaded copy. It becomes (0, 0) when
            // the image cannot be decoded.
            val size = readImageSize(path)
            val result = runCatching {
                api.createEmoji(EmojiCreateRequest(url, md5(file), size.first, size.second, file.length()))
            }.getOrNull()
            if (result != null && result.isSuccess()) {
                sendToast("已收藏")
                // The new emoji goes first, and any existing entry with the same id is dropped.
                // For example, the list [5, 3] plus a returned id 3 becomes [3, 5].
                result.data?.let { emoji ->
                    _uiState.update { state ->
                        state.copy(emojis = listOf(emoji) + state.emojis.filterNot { it.id == emoji.id })
                    }
                }
            } else {
                sendToast(result?.msg ?: "收藏失败")
            }
            // The flag is cleared after both success and failure. Without this, every later
            // operation would be blocked.
            _uiState.update { it.copy(operating = false) }
        }
    }

    /**
     * Results go to the callback instead of toasts. When busy it returns without calling onResult
     * at all.
     */
    fun collectFromUrl(url: String, onResult: (Boolean, String?) -> Unit) {
        if (_uiState.value.operating) return
        if (url.isBlank()) {
            onResult(false, "图片地址为空")
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(operating = true) }
            val localFile = downloadImage(url)
            if (localFile == null || !localFile.exists()) {
                _uiState.update { it.copy(operating = false) }
                onResult(false, "图片下载失败")
                return@launch
            }
            val uploadUrl = OssStsSdkUploader.uploadSingle(api, UploadFileScene.PhraseImage.name, localFile.absolutePath)
            if (uploadUrl.isNullOrBlank()) {
                // The downloaded temp file is removed on every path after a successful download:
                // here, and again after createEmoji.
                localFile.delete()
                _uiState.update { it.copy(operating = false) }
                onResult(false, "上传失败")
                return@launch
            }
            val size = readImageSize(localFile.absolutePath)
            val result = runCatching {
                api.createEmoji(EmojiCreateRequest(uploadUrl, md5(localFile), size.first, size.second, localFile.length()))
            }.getOrNull()
            // Deleting before the result check is fine because the MD5 and length were already
            // read into the request.
            localFile.delete()
            if (result != null && result.isSuccess()) {
                result.data?.let { emoji ->
                    _uiState.update { state ->
                        state.copy(emojis = listOf(emoji) + state.emojis.filterNot { it.id == emoji.id })
                    }
                }
                onResult(true, "已添加到表情")
            } else {
                onResult(false, result?.msg ?: "添加失败")
            }
            _uiState.update { it.copy(operating = false) }
        }
    }

    /**
     * This runs on the IO dispatcher. Any exception, such as a malformed URL, a network failure or
     * a disk error, makes the function return null.
     */
    private suspend fun downloadImage(url: String): File? = withContext(Dispatchers.IO) {
        runCatching {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            // A non-2xx response is closed and gives null, which the caller reports as a download
            // failure.
            if (!response.isSuccessful) {
                response.close()
                return@runCatching null
            }
            // The temp file keeps the URL's image suffix; anything unrecognised is saved as .jpg
            val ext = when {
                url.endsWith(".png") -> ".png"
                url.endsWith(".gif") -> ".gif"
                url.endsWith(".webp") -> ".webp"
                else -> ".jpg"
            }
            // createTempFile puts a generated unique part between the prefix and the suffix, so
            // parallel downloads do not collide.
            val tempFile = File.createTempFile("emoji_collect_", ext)
            // When the body is null nothing is copied, and the empty temp file is still returned.
            response.body?.byteStream()?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            tempFile
        }.getOrNull()
    }

    /**
     * The local list is filtered only after the server confirms the delete.
     */
    fun delete(emojiId: Long) {
        if (_uiState.value.operating) return
        viewModelScope.launch {
            _uiState.update { it.copy(operating = true) }
            val result = runCatching { api.deleteEmoji(emojiId) }.getOrNull()
            if (result != null && result.isSuccess()) {
                sendToast("已删除")
                _uiState.update { state -> state.copy(emojis = state.emojis.filterNot { it.id == emojiId }) }
            } else {
                sendToast(result?.msg ?: "删除失败")
            }
            _uiState.update { it.copy(operating = false) }
        }
    }

    /**
     * No busy flag guards this. A failed or thrown request leaves the previous package state
     * unchanged and shows no toast.
     */
    fun loadPackages(context: Context) {
        viewModelScope.launch {
            val result = runCatching { api.getEmojiPackages() }.getOrNull()
            if (result != null && result.isSuccess()) {
                // distinctBy keeps the first package for each repeated id.
                val packages = (result.data ?: emptyList()).distinctBy { it.id }
                val downloadedIds = withContext(Dispatchers.IO) {
                    packages
                        .filter { EmojiAssetStore.hasPackageFiles(context, it.id) }
                        .map { it.id }
                        .toSet()
                }
                val iconPaths = withContext(Dispatchers.IO) {
                    // A cover that could not be cached maps to an empty string and is then
                    // filtered out. As a result, the map holds only packages that have a local
                    // icon path.
                    packages.associate { pkg ->
                        pkg.id to (EmojiAssetStore.cacheCoverIcon(context, pkg.coverUrl) ?: "")
                    }.filterValues { it.isNotBlank() }
                }
                _uiState.update {
                    it.copy(
                        packages = packages,
                        downloadedPackageIds = downloadedIds,
                        packageIconPaths = iconPaths
                    )
                }
            }
        }
    }

    fun downloadPackage(context: Context, packageId: Long) {
        // downloadingPackageId both blocks a second download and tells the screen which package is
        // in progress.
        if (_uiState.value.downloadingPackageId != null) return
        viewModelScope.launch {
            _uiState.update { it.copy(downloadingPackageId = packageId) }
            val result = runCatching { api.getEmojiItems(packageId) }.getOrNull()
            val items = if (result != null && result.isSuccess()) result.data else null
            // An empty item list counts as a failure. If the server answered successfully with no
            // items, its msg is shown.
            if (items.isNullOrEmpty()) {
                sendToast(result?.msg ?: "获取表情包内容失败")
                _uiState.update { it.copy(downloadingPackageId = null) }
                return@launch
            }
            // Blank media URLs are dropped before downloading.
            val urls = items.mapNotNull { it.mediaUrl.takeIf { url -> url.isNotBlank() } }
            val success = withContext(Dispatchers.IO) {
                EmojiAssetStore.downloadPackageFiles(context, packageId, urls)
            }
            // The package is marked downloaded as soon as the store returns any entry, even if
            // some URLs failed.
            if (success.isNotEmpty()) {
                _uiState.update {
                    it.copy(
                        downloadedPackageIds = it.downloadedPackageIds + packageId,
                        downloadingPackageId = null
                    )
                }
                sendToast("下载完成")
            } else {
                _uiState.update { it.copy(downloadingPackageId = null) }
                sendToast("下载失败")
            }
        }
    }

    /**
     * With inJustDecodeBounds set, only the image header is read and no bitmap is allocated. The
     * -1 that BitmapFactory leaves on a decode failure is mapped to 0.
     */
    private fun readImageSize(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        val width = if (options.outWidth > 0) options.outWidth else 0
        val height = if (options.outHeight > 0) options.outHeight else 0
        return Pair(width, height)
    }

    /**
     * The file is streamed in 8 KB chunks, so a large image is never held in memory whole.
     */
    private fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            // read returns -1 at end of stream. The loop also stops on 0.
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte is formatted as two lowercase hex digits, giving 32 characters. A negative
        // byte prints as unsigned, so -1 becomes "ff".
        return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }
}
