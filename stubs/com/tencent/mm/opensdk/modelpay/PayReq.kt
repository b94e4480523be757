// Plain stand-in for the WeChat open SDK's payment request (com.tencent.mm.opensdk.modelpay.PayReq): the fields the app sets.
package com.tencent.mm.opensdk.modelpay

class PayReq {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
    var signType: String? = null
}
