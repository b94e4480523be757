package app.viewmodel

/** What an order buys; [value] is the businessType the order endpoints take. */
enum class BusinessType(val value: String) {
    COUPON("COUPON"),
    GROUP_CAPACITY("GROUP_CAPACITY"),
    MEMBERSHIP("MEMBERSHIP"),
    POINT_RECHARGE("POINT_RECHARGE"),
    PREMIUM_NUMBER("PREMIUM_NUMBER"),
    PREMIUM_NUMBER_COUPON("PREMIUM_NUMBER_COUPON")
}
