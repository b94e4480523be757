package app.vip

/** One membership product as the VIP centre lists it. */
data class VipPackage(
    val duration: String,
    val price: String,
    val originalPrice: String? = null,
    val dailyPrice: String,
    val pointPrice: Int = 0,
    val productId: String = "",
    val level: Int = 0,
    val durationDays: Int = 0,
    val name: String = "",
    val benefitsUrl: String = "",
)
