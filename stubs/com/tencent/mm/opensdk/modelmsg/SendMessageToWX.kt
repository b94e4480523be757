// Plain stand-in for the WeChat open SDK's share message types (see stubs/com/tencent/mm/opensdk/openapi/IWXAPI.kt).
package com.tencent.mm.opensdk.modelmsg

class SendMessageToWX {
    class Req {
        @JvmField var transaction: String? = null
        @JvmField var message: WXMediaMessage? = null
        @JvmField var scene: Int = 0
    }
}

class WXImageObject(@JvmField val imageData: ByteArray?)

class WXMediaMessage(@JvmField val mediaObject: Any?) {
    @JvmField var thumbData: ByteArray? = null
}
