package app.dorritro.coupon

/** Whose number service DorriTroServiceCouponPage sells: the user's own (Personal) or a group's. */
enum class ServiceType { Personal, Group }
