package app.coupon.ui

/** State of a coupon card: only a Normal (unused) coupon offers its actions. */
enum class CouponStatus { Normal, Used, Expired }
