// Stand-in for the Aliyun OSS Android SDK client (com.aliyun.dpa:oss-android-sdk) and, behind it,
// the OSS service, which this machine cannot reach: the members the app calls. A put stores the
// file under the app's files folder, oss/<bucket>/<key>, the bucket the server stand-in's STS
// credential names; the service serves each bucket over http on 127.0.0.1 (bucketDomain), the
// credential's domain.
package com.alibaba.sdk.android.oss

import android.content.Context
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.net.InetAddress
import java.util.concurrent.Executors
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ClientConfiguration

class ClientException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class ServiceException(val statusCode: Int, message: String?) : Exception(message)

class OSSClient(
    context: Context,
    private val endpoint: String,
    private val credentialProvider: OSSCredentialProvider,
    private val conf: ClientConfiguration
) {
    private val root = File(context.applicationContext.filesDir, "oss")
    private var region: String? = null

    init { served = root }

    fun setRegion(region: String) {
        this.region = region
    }

    fun asyncPutObject(
        request: PutObjectRequest,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ): OSSAsyncTask<PutObjectResult> {
        val task = OSSAsyncTask<PutObjectResult>()
        task.future = executor.submit {
            try {
                val source = File(request.uploadFilePath)
                if (!source.canRead()) throw ClientException("cannot read " + request.uploadFilePath)
                val target = File(root, request.bucketName + "/" + request.objectKey)
                target.parentFile?.mkdirs()
                source.copyTo(target, overwrite = true)
                if (!task.isCanceled) callback.onSuccess(request, PutObjectResult(200, target.length().toString(16)))
            } catch (e: ClientException) {
                if (!task.isCanceled) callback.onFailure(request, e, null)
            } catch (e: Exception) {
                if (!task.isCanceled) callback.onFailure(request, ClientException(e.message, e), null)
            }
        }
        return task
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        /** The folder the service answers from: the latest client's files/oss. */
        @Volatile private var served: File? = null
        private var server: MockWebServer? = null

        /** The http address of [bucket] under [root] (files/oss): GET <address>/<key> answers the stored object; serves from the first call on. */
        @JvmStatic @Synchronized fun bucketDomain(root: File, bucket: String): String {
            served = root
            val s = server ?: MockWebServer().also { s ->
                s.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        val file = File(served, request.requestUrl?.pathSegments.orEmpty().joinToString("/"))
                        return if (!file.isFile) MockResponse().setResponseCode(404) else MockResponse().setBody(Buffer().apply { file.inputStream().use { readFrom(it) } })
                    }
                }
                s.start(InetAddress.getByName("127.0.0.1"), 0)
                server = s
            }
            return s.url("/$bucket").toString()
        }
    }
}
