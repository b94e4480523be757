@file:JvmName("CouponTransferConfigKt")

package app.coupon.transfer

import androidx.compose.ui.graphics.Color

/** Text and colour for one coupon transfer page. */
data class CouponTransferConfig(
    val pageTitle: String,
    val recordPageTitle: String,
    val couponLabel: String,
    val couponPlaceholder: String,
    val couponValuePrefix: String,
    val couponValueColor: Color,
) {
    /** The prefix put before a coupon's source text in the picker: the same as [couponValuePrefix]. */
    val sourcePrefix: String get() = couponValuePrefix
}

/** Every type shares the same record title string. */
fun createTransferConfig(type: CouponTransferType): CouponTransferConfig = when (type) {
    CouponTransferType.Experience -> CouponTransferConfig("经验券转赠", "转赠记录", "经验券", "请选择经验券", "券码：", Color.Black)
    CouponTransferType.Member -> CouponTransferConfig("会员券转赠", "转赠记录", "会员券", "请选择会员券", "会员时长：", Color.Black)
    CouponTransferType.Discount -> CouponTransferConfig("折扣券转赠", "转赠记录", "折扣券", "请选择折扣券", "折扣：", Color.Black)
    CouponTransferType.ChangeBind -> CouponTransferConfig("换绑卡转赠", "转赠记录", "换绑卡", "请选择换绑卡", "卡券：", Color.Black)
    CouponTransferType.Unbind -> CouponTransferConfig("解绑卡转赠", "转赠记录", "解绑卡", "请选择解绑卡", "卡券：", Color.Black)
    CouponTransferType.Level -> CouponTransferConfig("等级卡转赠", "转赠记录", "等级卡", "请选择等级卡", "等级卡：", Color.Black)
    // This uses the same colour as DorriTro below. Every other type uses black, so keep these two in step.
    CouponTransferType.GroupDorriTro -> CouponTransferConfig("群靓号券转赠", "转赠记录", "群靓号券", "请选择群靓号券", "群号：", Color(4280203253L))
    CouponTransferType.GroupCapacity -> CouponTransferConfig("群容量升级卡转赠", "转赠记录", "群容量升级卡", "请选择群容量升级卡", "卡券：", Color.Black)
    CouponTransferType.GroupActivityPoint -> CouponTransferConfig("群活跃点券转赠", "转赠记录", "群活跃点券", "请选择群活跃点券", "卡券：", Color.Black)
    CouponTransferType.DorriTro -> CouponTransferConfig("靓号券转赠", "转赠记录", "靓号券", "请选择靓号券", "靓号：", Color(4280203253L))
    CouponTransferType.DorriTroService -> CouponTransferConfig("靓号服务券转赠", "转赠记录", "靓号服务券", "请选择靓号服务券", "有效时间：", Color.Black)
    CouponTransferType.VipGrowth -> CouponTransferConfig("成长值券转赠", "转赠记录", "成长值券", "请选择成长值券", "卡券：", Color.Black)
}
