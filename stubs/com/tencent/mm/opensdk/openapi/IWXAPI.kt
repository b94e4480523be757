// Plain stand-in for the WeChat open SDK's API (com.tencent.mm.opensdk.openapi): WeChat and its payment
// cannot be had here, so no request reaches it and nothing is ever paid.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq

interface IWXAPI {
    fun registerApp(appId: String?): Boolean
    /** Hands a request to WeChat; false: WeChat is not there, so the request goes nowhere. */
    fun sendReq(req: PayReq?): Boolean
    /** WeChat is never installed here. */
    fun isWXAppInstalled(): Boolean = false
    /** A share to WeChat; false: WeChat is not there, so the share goes nowhere. */
    fun sendReq(req: com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req?): Boolean = false
}

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean): IWXAPI = object : IWXAPI {
        override fun registerApp(appId: String?) = !appId.isNullOrEmpty()
        override fun sendReq(req: PayReq?) = false
    }
}
