// Stand-in for the Tencent LBS search SDK's response callback (com.tencent.lbssearch.httpresponse).
package com.tencent.lbssearch.httpresponse

interface HttpResponseListener<T> {
    fun onSuccess(statusCode: Int, result: T?)
    fun onFailure(statusCode: Int, message: String?, e: Throwable?)
}
