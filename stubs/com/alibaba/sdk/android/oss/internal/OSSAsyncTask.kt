// Stand-in for the Aliyun OSS Android SDK's task handle (see OSSClient.kt).
package com.alibaba.sdk.android.oss.internal

import java.util.concurrent.Future

class OSSAsyncTask<T> {
    internal var future: Future<*>? = null
    @Volatile var isCanceled: Boolean = false
        private set

    fun cancel() {
        isCanceled = true
        future?.cancel(true)
    }
}
