package app.coupon.transfer

/** The coupon kinds that can be transferred; each has its texts in [createTransferConfig]. */
enum class CouponTransferType {
    Experience, Member, Discount, ChangeBind, Unbind, Level, GroupDorriTro, GroupCapacity,
    GroupActivityPoint, DorriTro, DorriTroService, VipGrowth,
}
