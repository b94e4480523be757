package app.util4

/**
 * Result of a WeChat Pay request, posted on the EventBus by the pay callback. Only errCode is
 * non-null; equality, hashing and copies cover every field.
 */
data class WechatPayResultEvent(
    val errCode: Int,
    val errStr: String?,
    val transaction: String?,
    val openId: String?
)
