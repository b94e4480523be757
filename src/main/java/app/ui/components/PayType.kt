package app.ui.components

/** Payment channel picked in PayTypeSheet. */
enum class PayType {
    POINTS,
    ALIPAY,
    WECHAT
}
