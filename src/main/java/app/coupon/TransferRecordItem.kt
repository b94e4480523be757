package app.coupon

/** One row of the coupon transfer records: title, the recipient's id, the coupon's value and the time text. */
data class TransferRecordItem(
    val title: String,
    val targetId: String,
    val couponValue: String,
    val timeText: String,
)
