/*
 * Backs a screen for posting a moment. All screen state lives in one `PostMomentUiState` flow, and
 * the setters, location and group helpers change it through `update`. `submitMoment` runs a fixed
 * pipeline for each selected media: find a usable local file, build a JPEG thumbnail on the
 * Default dispatcher, upload all originals, then upload all thumbnails. It then deletes the cached
 * thumbnails and sends one create request. Nearby places come from the Tencent search SDK, and
 * joined groups come from `ChatManager`; both answer through callbacks that write back into the
 * same state flow.
 */
package app.moments.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.file.LocalFileChecker
import app.location.LocationItem2
import app.util4.OssStsSdkUploader
import app.util4.error
import app.util4.errorText
import app.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.MomentMediaRequest
import com.talbezo.zhiliao.data.entity.TopicEntity
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.StringListCallback
import java.io.File
import java.io.FileOutputStream

@HiltViewModel
class PostMomentViewModel @Inject constructor(
    private val api: ApiService,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {
    /**
     * Every mutator goes through `update`, which applies the copy atomically, so SDK callbacks and
     * coroutines can write without losing each other's changes.
     */
    private val _uiState = MutableStateFlow(PostMomentUiState())
    val uiState: StateFlow<PostMomentUiState> = _uiState.asStateFlow()


    // 清空选中的地址
    fun clearSelectedLocation(){
        // Only the picked place and its coordinates are cleared; `currentCity` keeps its last
        // value.
        _uiState.update {
            it.copy(
                selectedLocationName = null,
                selectedLat = null,
                selectedLng = null
            )
        }
    }

    //删除本地文件
    fun deleteFiles(paths:List<String>){
        paths.forEach {
            // `runCatching` isolates each path, so one failing delete does not stop the rest; a
            // missing file just makes `delete` return false.
            runCatching {
                File(it).delete()
            }
        }
    }

    /**
     * One entry per selected media, in selection order; its list index later pairs the original's
     * URL with its thumbnail URL and gives `sortOrder`.
     */
    data class MomentUploadItem(
        val localPath: String,
        val thumbnailLocalPath: String,
        val isVideo: Boolean,
        val width: Int,
        val height: Int
    )

    //生成图片缩略图
    private fun createImageThumbnail(path: String): String? {
        /**
         * This pass reads only dimensions without allocating pixels. For an unreadable file,
         * `computeThumbnailSize` falls back to 300x300 and the full decode below returns null.
         */
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val (thumbWidth, thumbHeight) = computeThumbnailSize(bounds.outWidth, bounds.outHeight)
        if (thumbWidth <= 0 || thumbHeight <= 0) return null

        val options = BitmapFactory.Options().apply {
            // Power-of-two subsampling cuts memory before the exact scale. For example, 4000x3000
            // to 400x300 gives sample 8, which decodes about 500x375.
            inSampleSize = computeSampleSize(bounds.outWidth, bounds.outHeight, thumbWidth, thumbHeight)
        }
        var bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        /**
         * Subsampling rarely lands on the exact size, so a final scale brings it to the computed
         * dimensions.
         */
        if (bitmap.width != thumbWidth || bitmap.height != thumbHeight) {
            val scaled = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true)
            // `createScaledBitmap` may return the same object when no change is needed; recycling
            // it then would destroy the result.
            if (scaled != bitmap) bitmap.recycle()
            bitmap = scaled
        }
        /**
         * `saveThumbnail` recycles the bitmap, so it must not be used after this call.
         */
        return saveThumbnail(bitmap, "moment_image_thumb_", 75)
    }

    //生成视频缩略图
    private fun createVideoThumbnail(path: String): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Takes the sync frame nearest the start, which decodes cheaply; a null frame ends
            // with no thumbnail.
            val raw = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return null
            val (thumbWidth, thumbHeight) = computeThumbnailSize(raw.width, raw.height)
            // `extractThumbnail` scales and centre-crops the frame to exactly the computed size.
            val thumb = ThumbnailUtils.extractThumbnail(raw, thumbWidth, thumbHeight)
            saveThumbnail(thumb, "moment_video_thumb_", 85)
        } catch (_: Exception) {
            null
        } finally {
            // The retriever holds native resources, so it is released on every path, early returns
            // and exceptions included.
            runCatching { retriever.release() }
        }
    }

    /**
     * 发布朋友圈主流程：
     * 1) 逐个读取本地媒体，生成缩略图
     * 2) 先上传媒体原图/原视频
     * 3) 再上传缩略图（顺序与原媒体一致）
     * 4) 删除本地缩略图缓存并提交，成功后回调 onSuccess
     */
    fun submitMoment(
        content: String,
        groupId: String?,
        topic: String?,
        selectedMedia: List<LocalMedia>,
        isPublic: Boolean,
        visibilityScope: Int,
        isAnonymous:Boolean,
        latitude: Double? = null,
        longitude: Double? = null,
        locationName:String? = null,
        city: String? = null,
        onSuccess: () -> Unit
    ) {
        // Drops repeat calls while a submission runs; every exit path below clears the flag again.
        if(_uiState.value.submitting) return
        viewModelScope.launch {
            _uiState.update { it.copy(submitting = true) }
            val requests = mutableListOf<MomentMediaRequest>()
            val localItems = mutableListOf<MomentUploadItem>()
            for (media in selectedMedia) {
                val path = resolveMediaPath(media)
                // An unusable path aborts the whole post, and thumbnails already made for earlier
                // items are deleted so the cache keeps no orphans.
                if (path.isBlank()) {
                    sendToast("媒体读取失败")
                    deleteFiles(localItems.map { it.thumbnailLocalPath })
                    _uiState.update { state -> state.copy(submitting = false) }
                    return@launch
                }
                val mime = media.mimeType.orEmpty().lowercase()
                // A null or empty MIME type counts as an image.
                val isVideo = mime.contains("video")
                // Decoding and JPEG compression run off the main thread.
                val thumbPath = withContext(Dispatchers.Default) {
                    if (isVideo) createVideoThumbnail(path) else createImageThumbnail(path)
                }
                if (thumbPath.isNullOrBlank()) {
                    sendToast(if (isVideo) "视频缩略图生成失败" else "图片缩略图生成失败")
                    deleteFiles(localItems.map { it.thumbnailLocalPath })
                    _uiState.update { state -> state.copy(submitting = false) }
                    return@launch
                }
                localItems.add(
                    MomentUploadItem(
                        localPath = path,
                        thumbnailLocalPath = thumbPath,
                        isVideo = isVideo,
                        width = media.width,
                        height = media.height
                    )
                )
            }

            var uploadedUrls = OssStsSdkUploader.uploadBatch(api, UploadFileScene.Moment.name, localItems.map { it.localPath })
            // Results are used by position, so this needs exactly one non-blank URL per item; any
            // gap fails the whole batch.
            if (uploadedUrls.size != localItems.size || uploadedUrls.any { it.isNullOrBlank() }) {
                sendToast("媒体上传失败")
                deleteFiles(localItems.map { it.thumbnailLocalPath })
                _uiState.update { it.copy(submitting = false) }
                return@launch
            }

            // Thumbnails upload only after every original succeeded, so a failed original never
            // leaves uploaded thumbnails behind.
            val uploadedThumbUrls = OssStsSdkUploader.uploadBatch(api, UploadFileScene.Moment.name, localItems.map { it.thumbnailLocalPath })
            if (uploadedThumbUrls.size != localItems.size || uploadedThumbUrls.any { it.isNullOrBlank() }) {
                sendToast("缩略图上传失败")
                deleteFiles(localItems.map { it.thumbnailLocalPath })
                _uiState.update { it.copy(submitting = false) }
                return@launch
            }

            localItems.forEachIndexed { index, item ->
                val url = uploadedUrls[index].orEmpty()
                val thumbUrl = uploadedThumbUrls[index].orEmpty()
                if (url.isBlank() || thumbUrl.isBlank()) {
                    sendToast("媒体上传失败")
                    _uiState.update { it.copy(submitting = false) }
                    return@launch
                }
                requests.add(
                    MomentMediaRequest(
                        mediaType = if (item.isVideo) 2 else 1,
                        url = url,
                        thumbnailUrl = thumbUrl,
                        width = item.width,
                        height = item.height,
                        sortOrder = index + 1
                    )
                )
            }
            // The thumbnails are already uploaded cache copies, so they are removed before the
            // create call; the original media files are left untouched.
            deleteFiles(localItems.map { it.thumbnailLocalPath })

            // Content is trimmed; the location fields stay null when the caller passes none.
            val body = MomentCreateRequest(
                content = content.trim(),
                groupId = groupId,
                topicId = topic,
                medias = requests,
                forbidComment = isPublic,
                visibilityScope = visibilityScope,
                forbidDownload = isAnonymous,
                latitude = latitude,
                longitude = longitude,
                poiName = locationName,
                city = city
            )
            // A thrown exception is handled like a failed response: `resp` stays null and the
            // generic failure text is shown.
            val resp = runCatching { api.createMoment(body) }.getOrNull()
            if (resp?.isSuccess() == true) {
                sendToast("你的动态正在审核中，通过后将自动展示。")
                onSuccess()
            } else {
                sendToast(resp?.msg ?: "发布失败")
            }
            // Reached after both success and server failure, so the button state recovers either
            // way.
            _uiState.update { it.copy(submitting = false) }
        }
    }

    //按指定质量保存到本地缓存
    private fun saveThumbnail(bitmap: Bitmap, prefix: String, quality: Int): String? {
        // `mkdirs` does nothing when the folder already exists.
        val dir = File(appContext.cacheDir, "moment_thumbs").apply { mkdirs() }
        // `createTempFile` adds a unique part to each name, so thumbnails made in one submission
        // never overwrite each other.
        val file = runCatching { File.createTempFile(prefix, ".jpg", dir) }.getOrNull() ?: return null
        return try {
            FileOutputStream(file).use { out ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    file.absolutePath
                } else {
                    null
                }
            }
        } catch (_: Exception) {
            null
        } finally {
            // The bitmap is recycled whether or not writing succeeded, so callers hand over
            // ownership.
            bitmap.recycle()
        }
    }

    //计算缩略图尺寸
    private fun computeThumbnailSize(originWidth: Int, originHeight: Int): Pair<Int, Int> {
        val MIN_WIDTH = 300
        val DIVISOR = 400

        // Unknown or invalid dimensions fall back to a 300x300 square.
        if (originWidth <= 0 || originHeight <= 0) {
            return MIN_WIDTH to MIN_WIDTH
        }

        // Integer division buckets each side into 400-pixel steps. The larger bucket picks the
        // branch; equal buckets, as with a 500x500 square, take the portrait branch and give
        // 400x400.
        val ratioW = originWidth / DIVISOR
        val ratioH = originHeight / DIVISOR

        var newWidth: Int
        var newHeight: Int

        if (ratioW > ratioH) {
            if (originWidth >= 400) {
                // Landscape example: 4000x3000 has buckets 10 and 7 and becomes 400x300.
                newHeight = (originHeight * 400) / originWidth
                newWidth = 400
            } else {
                newWidth = originWidth
                newHeight = originHeight
            }

            // Very flat images are forced to height 250 with width capped at 400. For example,
            // 1000x200 becomes 400x250 instead of 400x80.
            if (originHeight < 250) {
                newWidth = (originWidth * 250) / originHeight
                if (newWidth > 400) newWidth = 400
                newHeight = 250
            }
        } else {
            if (originHeight >= 400) {
                // A bucket above 10 means a height of at least 4400. For example, 1000x5000 gives
                // 1000*2000/5000 = 400 wide, while 3000x4000 (bucket 10) gives 300x400.
                if (ratioH > 10) {
                    newWidth = (originWidth * 2000) / originHeight
                } else {
                    newWidth = (originWidth * 400) / originHeight
                }
                newHeight = 400
            } else {
                newWidth = originWidth
                newHeight = originHeight
            }

            if (originWidth >= 300) {
            } else {
                // Images narrower than 300 are widened to 300 with height capped at 400. For
                // example, 200x100 becomes 300x150.
                newHeight = (originHeight * 300) / originWidth
                newWidth = 300
                if (newHeight > 400) newHeight = 400
            }
        }
        // The final clamp keeps both sides within 400 whichever branch ran.
        newWidth = Math.min(newWidth, 400)
        newHeight = Math.min(newHeight, 400)
        return newWidth to newHeight
    }

    //计算解码采样率：按 2 的倍数缩小，直到再缩小会小于目标尺寸
    private fun computeSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): Int {
        var sampleSize = 1
        // Images no larger than the target on both sides decode at full size.
        if (srcHeight > dstHeight || srcWidth > dstWidth) {
            val halfHeight = srcHeight / 2
            val halfWidth = srcWidth / 2
            // Doubling continues only while the next halving still meets the target on both sides,
            // so the decoded bitmap is never smaller than the target.
            while (halfHeight / sampleSize >= dstHeight && halfWidth / sampleSize >= dstWidth) {
                sampleSize *= 2
            }
        }
        return if (sampleSize < 1) 1 else sampleSize
    }

    //按压缩、裁剪、真实、原始路径的顺序返回第一个可用的文件路径
    private fun resolveMediaPath(media: LocalMedia): String {
        // Each candidate is trimmed and must pass `LocalFileChecker.isUsable`; the empty string
        // means none qualified, which `submitMoment` treats as a read failure.
        val compressPath = media.compressPath?.trim().orEmpty()
        if (compressPath.isNotBlank() && LocalFileChecker.isUsable(compressPath)) return compressPath
        val cutPath = media.cutPath?.trim().orEmpty()
        if (cutPath.isNotBlank() && LocalFileChecker.isUsable(cutPath)) return cutPath
        val realPath = media.realPath?.trim().orEmpty()
        if (realPath.isNotBlank() && LocalFileChecker.isUsable(realPath)) return realPath
        val path = media.path?.trim().orEmpty()
        if (path.isNotBlank() && LocalFileChecker.isUsable(path)) return path
        return ""
    }

    fun searchNearbyLocations(context: Context, lat: Double, lng: Double, filter: String? = null) {
        // Set before the asynchronous request; both callbacks clear it.
        _uiState.update { it.copy(locationSearching = true) }

        val search = TencentSearch(context)
        val center = LatLng(lat, lng)
        val nearby = ExploreParam.Nearby(
            center,
            5000 // 5km
        )
        val params = ExploreParam(nearby).apply {
            // 默认策略
            policy(ExploreParam.Policy.DEFAULT)
            filter?.takeIf { it.isNotBlank() }?.let { filter(it) }
        }

        search.explore(params, object : HttpResponseListener<ExploreResultObject> {
            override fun onSuccess(statusCode: Int, result: ExploreResultObject?) {
                // A null result or null data yields an empty list. Ids are list positions as
                // strings, so they are unique only within one search result.
                val items = (result?.data ?: emptyList()).mapIndexed { i, loc ->
                    LocationItem2(
                        i.toString(),
                        loc.title,
                        loc.address,
                        loc.latLng.latitude,
                        loc.latLng.longitude
                    )
                }
                items.error()
                // Replaces the previous list entirely; on failure below the old list is kept.
                _uiState.update { it.copy(locationSearching = false, nearbyLocations = items) }
            }

            override fun onFailure(statusCode: Int, message: String?, e: Throwable?) {
                ("status"+statusCode).errorText()
                ("message"+message).errorText()
                _uiState.update { it.copy(locationSearching = false) }
            }
        })
    }

    fun updateLocation(name: String,city:String, lat: Double, lng: Double) {
        // Sets the city together with the selection; `clearSelectedLocation` later leaves the city
        // in place.
        _uiState.update { it.copy(selectedLocationName = name, selectedLat = lat, selectedLng = lng,currentCity = city) }
    }

    fun loadJoinedGroups() {
        // Ignores calls while a load is in flight.
        if (_uiState.value.loadingGroups) return
        _uiState.update { it.copy(loadingGroups = true) }
        ChatManager.Instance().getMyGroups(object : StringListCallback {
            override fun onFail(code: Int) {
                _uiState.update { it.copy(loadingGroups = false) }
                // On failure the previously loaded groups stay in state.
                sendToast("获取群聊失败($code)")
            }

            override fun onSuccess(list: MutableList<String>) {
                viewModelScope.launch {
                    // `getGroupInfo` runs once per returned group id, so the lookups go to the IO
                    // dispatcher.
                    val groups = withContext(Dispatchers.IO) {
                        list.asSequence()
                            .mapNotNull { target -> ChatManager.Instance().getGroupInfo(target,false) }
                            .filter { it.deleted == 0 && it.memberDt >= 0 }
                            .map { group ->
                                val groupId = group.target.orEmpty()
                                // The display name falls back from a non-blank remark to the group
                                // name, then to the id.
                                val groupName = group.remark.orEmpty().takeIf { it.isNotBlank() }
                                    ?: group.name
                                    ?: group.target.orEmpty()
                                MomentGroupOption(id = groupId, name = groupName)
                            }
                            .filter { it.id.isNotBlank() }
                            .distinctBy { it.id }
                            .sortedBy { it.name }
                            .toList()
                    }
                    _uiState.update { it.copy(loadingGroups = false, joinedGroups = groups) }
                }
            }
        })
    }

    fun setContent(value: String) {
        _uiState.update { it.copy(content = value) }
    }

    fun setPublic(value: Boolean) {
        _uiState.update { it.copy(disableComments = value) }
    }

    fun setAnonymous(value: Boolean) {
        _uiState.update { it.copy(disableDownload = value) }
    }

    fun setTopicInfo(id: String, name: String) {
        _uiState.update { it.copy(selectedGroupId = id, selectedGroupName = name) }
    }

    fun setTopic(topic: TopicEntity?) {
        _uiState.update { it.copy(selectedTopic = topic) }
    }

    fun setMaxSelection(value: Int) {
        _uiState.update { it.copy(visibilityScope = value) }
    }
}
