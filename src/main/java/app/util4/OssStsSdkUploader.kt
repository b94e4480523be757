/*
 * Uploads local files straight to an Alibaba Cloud OSS bucket, using temporary STS credentials
 * fetched from the backend. uploadBatch drives the whole flow. It keeps only readable files, gives
 * each a random name that keeps its extension, and asks the backend for all object keys in one
 * request. It then builds a client from a cached credential and uploads the files one at a time,
 * writing each URL back at its input position. The credential cache is shared by all calls and
 * guarded by a mutex. putObject turns the SDK's async callback into a suspending call and cancels
 * the SDK task if the coroutine is cancelled.
 */
package app.util4

import android.util.Log
import app.api.ApiService
import cn.wildfirechat.remote.ChatManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.OssStsCredentialEntity
import com.talbezo.zhiliao.data.entity.OssStsFilePathsEntity
import com.talbezo.zhiliao.data.entity.OssStsFilePathsRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.time.Instant
import java.util.UUID

/**
 * OSS 上传器：使用 STS 凭证（access key + security token + endpoint）
 * 通过阿里云 OSS SDK 直传文件到阿里云
 */
object OssStsSdkUploader {
    private const val TAG = "OssStsSdkUploader"

    /**
     * Serializes the cache check and refresh, so concurrent uploads do not both fetch a
     * credential; the two fields below are only touched inside this lock.
     */
    private val credentialMutex = Mutex()
    private var cachedCredential: OssStsCredentialEntity? = null
    /**
     * Epoch milliseconds, or null when the credential carried no usable expiry; null is read as 0,
     * which forces a fresh fetch on every call.
     */
    private var credentialExpiresAt: Long? = null

    data class UploadContext(
        val client: OSSClient,
        val bucketName: String,
        val domain: String
    )

    /**
     * index is the position in the caller's list, so results stay aligned even when some paths are
     * dropped before upload.
     */
    private data class UploadTarget(
        val index: Int,
        val localPath: String,
        val fileName: String,
        val objectName: String,
    )

    /**
     * 批量上传多个文件
     * @param sceneCode 业务场景代码
     * @param localPaths 本地文件路径列表
     * @return 上传成功的 OSS URL 列表，失败的位置为 null（按输入顺序返回）
     */
    suspend fun uploadBatch(api: ApiService, sceneCode: String, localPaths: List<String>): List<String?> {
        if (localPaths.isEmpty()) return emptyList()

        /**
         * Pre-filled with null so skipped or failed positions stay null and the output always
         * matches the input size.
         */
        val results = MutableList<String?>(localPaths.size) { null }
        val targets = mutableListOf<UploadTarget>()

        localPaths.forEachIndexed { idx, path ->
            val file = File(path)
            // Missing or unreadable paths are never sent to the backend; their result stays null.
            if (file.exists() && file.canRead()) {
                val fileName = generateObjectName(path)
                // objectName stays empty until the backend assigns one below.
                targets.add(UploadTarget(index = idx, localPath = path, fileName = fileName, objectName = ""))
            }
        }
        if (targets.isEmpty()) return results

        // 批量向后端申请所有文件的 objectName
        val fileNames = targets.map { it.fileName }
        /**
         * Returns an empty list on any request failure, which makes every target invalid in the
         * loop below.
         */
        val objectNames = requestObjectName(api, sceneCode, fileNames)

        // 确保 objectNames 和 targets 一一对应
        val validatedTargets = mutableListOf<UploadTarget>()
        targets.forEachIndexed { index, target ->
            val objectName = objectNames.getOrNull(index) ?: ""
            if (objectName.isBlank()) {
                Log.e(TAG, "Missing objectName for file: ${target.fileName} at index $index")
                return@forEachIndexed
            }
            // Leading slashes are removed so the object key never starts with '/'.
            validatedTargets.add(target.copy(objectName = objectName.trimStart('/')))
        }

        if (validatedTargets.isEmpty()) {
            Log.w(TAG, "No valid targets to upload")
            return results
        }

        /**
         * The credential is fetched only after at least one key is known, so nothing is requested
         * when there is nothing to upload.
         */
        val uploadContext = createUploadContext(api)
        if (uploadContext == null) {
            Log.e(TAG, "Failed to create upload context (credential/context missing)")
            return results
        }

        // 逐个上传文件
        validatedTargets.forEach { target ->
            Log.d(TAG, "Starting upload: ${target.fileName} -> ${target.objectName}")
            // Uploads run sequentially; a failure only logs and leaves that slot null, and later
            // files still upload.
            val success = putObject(uploadContext.client, uploadContext.bucketName, target.objectName, target.localPath)
            if (success) {
                val ossUrl = buildObjectPath(uploadContext.domain, target.objectName)
                Log.i(TAG, "Upload success: ${target.fileName} -> $ossUrl")
                results[target.index] = ossUrl
            } else {
                Log.e(TAG, "Upload failed: ${target.fileName}")
            }
        }

        return results
    }

    private suspend fun createUploadContext(api: ApiService): UploadContext? {
        // Null here means the fetch failed or the backend returned no data; the caller then leaves
        // every result null.
        val credential = getValidCredential(api) ?: return null

        val accessKeyId = credential.accessKeyId.orEmpty()
        val accessKeySecret = credential.accessKeySecret.orEmpty()
        val securityToken = credential.securityToken.orEmpty()
        val endpoint = normalizeEndpoint(credential.endpoint.orEmpty())
        // bucketName takes precedence over bucket when both are present.
        val bucketName = credential.bucketName ?: credential.bucket

        if (
            accessKeyId.isBlank() ||
            accessKeySecret.isBlank() ||
            securityToken.isBlank() ||
            endpoint.isBlank() ||
            bucketName.isNullOrBlank()
        ) {
            return null
        }
        // OSSClient needs an Android context, taken from the application context held by
        // ChatManager.
        val ctx = ChatManager.Instance().getApplicationContext() ?: return null

        val conf = ClientConfiguration()
        val ossCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)

        val oss = OSSClient(ctx, endpoint, ossCredentialProvider, conf)
        // The region is applied only when one is declared; any error from setRegion is swallowed
        // and the client keeps its default.
        credential.region.orEmpty().trim().takeIf { it.isNotBlank() }?.let { declared ->
            try {
                oss.setRegion(declared)
            } catch (_: Throwable) {
            }
        }
        return UploadContext(oss, bucketName, credential.domain.toString())
    }

    /**
     * 用本机可读路径直传：objectName 由后端返回
     * @return 完整 OSS URL（域名 + objectName），失败返回 null
     */
    suspend fun uploadSingle(
        api: ApiService,
        sceneCode: String,
        localPath: String
    ): String? {
        // Delegates to uploadBatch with a one-element list, so a missing file, a missing key or a
        // failed upload all yield null.
        return uploadBatch(api, sceneCode, listOf(localPath)).firstOrNull()
    }

    private fun generateObjectName(localPath: String, fallbackExt: String = "bin"): String {
        val fileName = File(localPath).name
        // The extension is taken after the last dot: "photo.jpg" gives a UUID plus ".jpg",
        // "archive.tar.gz" keeps only ".gz", and "README" falls back to ".bin".
        val ext = fileName.substringAfterLast('.', missingDelimiterValue = "")
            .ifBlank { fallbackExt }
        return UUID.randomUUID().toString() + "." + ext
    }

    private fun buildObjectPath(domain: String, objectName: String): String {
        // Slashes are trimmed on both sides so exactly one joins them: domain "cdn/" and key
        // "/a.png" give "cdn/a.png".
        val safeDomain = domain.trim().trimEnd('/')
        return "$safeDomain/${objectName.trimStart('/')}"
    }

    private suspend fun getValidCredential(api: ApiService): OssStsCredentialEntity? {
        return credentialMutex.withLock {
            val now = System.currentTimeMillis()
            val cachedExpiry = credentialExpiresAt ?: 0L
            val cached = cachedCredential
            // A cached credential is reused only if more than 60 seconds remain: expiry at now+90s
            // is reused, now+30s is refetched.
            if (cached != null && cachedExpiry != 0L && now + 60_000L < cachedExpiry) {
                return@withLock cached
            }
            val response = try {
                api.getOssStsCredential()
            } catch (e: Exception) {
                // A thrown network error is turned into a failing response, so it takes the same
                // null path as a backend error.
                BaseEntity<OssStsCredentialEntity>(-1, e.message ?: "网络错误", null)
            }
            if (!response.isSuccess) {
                return@withLock null
            }
            val data = response.data ?: return@withLock null
            // The cache is overwritten only on success; a failed refresh returns null but leaves
            // the old entry in place.
            cachedCredential = data
            credentialExpiresAt = computeExpiryMillis(data)
            data
        }
    }

    private fun normalizeEndpoint(raw: String): String {
        val v = raw.trim().trim('"', '\'', '`').trim()
        if (v.isBlank()) return ""
        if (v.startsWith("https://")) return v
        if (v.startsWith("http://")) return "https://" + v.substringAfter("http://")
        return "https://$v"
    }

    private suspend fun requestObjectName(api: ApiService, sceneCode: String, fileNames: List<String>): List<String> {
        val response = try {
            api.getOssStsFilePaths(OssStsFilePathsRequest(sceneCode = sceneCode, fileNames = fileNames))
        } catch (e: Exception) {
            BaseEntity<OssStsFilePathsEntity>(-1, e.message ?: "网络错误", null)
        }
        if (!response.isSuccess) return emptyList()
        val paths = response.data ?: return emptyList()
        return paths.objectNames
    }

    /**
     * 发送上传请求到 OSS
     * @return true 表示上传成功，false 表示失败
     */
    private suspend fun putObject(
        oss: OSSClient,
        bucketName: String,
        objectName: String,
        localPath: String
    ): Boolean {
        // Suspends until the SDK callback resumes the continuation with a result or null.
        val callbackResult: PutObjectResult? = suspendCancellableCoroutine { cont ->
            val put = PutObjectRequest(bucketName, objectName, localPath)
            val task = oss.asyncPutObject(
                put,
                PutCompletionCallback(cont)
            )
            // If the coroutine is cancelled while the upload is in flight, the SDK task is
            // cancelled too.
            cont.invokeOnCancellation(PutTaskCanceller(task))
        }

        // 检查响应状态码：OSS 返回 200 或 204 表示上传成功
        return when (callbackResult?.statusCode) {
            // Only status 200 or 204 counts as success; a failure callback delivers null, which
            // falls through to false.
            200, 204 -> true
            else -> false
        }
    }

    private class PutCompletionCallback(
        private val cont: CancellableContinuation<PutObjectResult?>
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            // The isActive check avoids resuming a continuation that cancellation has already
            // completed.
            if (cont.isActive) cont.resumeWith(Result.success(result))
        }

        override fun onFailure(request: PutObjectRequest, e: ClientException?, e1: ServiceException?) {
            // Failures resume with null instead of an exception, so putObject returns false rather
            // than throwing.
            if (cont.isActive) cont.resumeWith(Result.success(null))
        }
    }

    private class PutTaskCanceller(
        private val task: OSSAsyncTask<PutObjectResult>
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            try {
                // Runs inside the cancellation handler, where any exception from cancel is
                // deliberately ignored.
                task.cancel()
            } catch (_: Throwable) {
            }
        }
    }

    private fun computeExpiryMillis(credential: OssStsCredentialEntity): Long? {
        // Uses the first non-null of the three numeric expiry fields.
        val expire = credential.expire ?: credential.expireTime ?: credential.expiresAt
        if (expire != null && expire > 0) {
            // Values above 1e12 are treated as milliseconds and smaller ones as seconds, so 5
            // becomes 5000.
            return if (expire > 1_000_000_000_000L) expire else expire * 1000L
        }

        // ISO8601 过期时间转换为毫秒
        val iso = credential.expiration.orEmpty().trim()
        // With no expiry at all this returns null, so the cached credential is never reused.
        if (iso.isBlank()) return null
        // Instant.parse accepts only ISO-8601 instants such as ones ending in Z; any parse failure
        // yields null.
        return runCatching { Instant.parse(iso).toEpochMilli() }.getOrNull()
    }
}
