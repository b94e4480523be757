package app.util4

/** WeChat's answer to a payment request, posted on the EventBus under this class's name; errCode 0 is paid. */
data class WechatPayResultEvent(val errCode: Int)
