// Stand-in for the Aliyun OSS Android SDK client (com.aliyun.dpa:oss-android-sdk) and, behind it,
// the OSS service, which this machine cannot reach: the members the app calls. A put stores the
// file under the app's files folder, oss/<bucket>/<key>, the bucket the server stand-in's STS
// credential names and serves as its domain.
package com.alibaba.sdk.android.oss

import android.content.Context
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.util.concurrent.Executors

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

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
