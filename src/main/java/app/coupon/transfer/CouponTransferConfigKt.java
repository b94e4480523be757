/*
 * Maps each CouponTransferType constant to a fixed CouponTransferConfig holding literal titles,
 * labels, placeholders and value prefixes. Every case shares the same record page title. The
 * colour is n2_2.a() except for GroupDorriTro and DorriTro, which use p2_2.d with one shared
 * literal. Any constant without a case makes the method throw.
 */
package app.coupon.transfer;

import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;

import annotations.NotNull;

import core.UnmatchedBranchException;

import internal.Intrinsics;

public final class CouponTransferConfigKt {

    @NotNull
    public static final CouponTransferConfig createTransferConfig(@NotNull CouponTransferType couponTransferType) {
        // Rejects a null receiver before the switch, so a null input produces this check's
        // exception rather than one from switching on null.
        Intrinsics.checkNotNullParameter(couponTransferType, "<this>");
        switch (couponTransferType) {
            case Experience:
                // Arguments follow constructor order: page title, record title, label,
                // placeholder, then the prefix shown before the coupon value.
                return new CouponTransferConfig("经验券转赠", "转赠记录", "经验券", "请选择经验券", "券码：", n2_2.a());
            case Member:
                return new CouponTransferConfig("会员券转赠", "转赠记录", "会员券", "请选择会员券", "会员时长：", n2_2.a());
            case Discount:
                return new CouponTransferConfig("折扣券转赠", "转赠记录", "折扣券", "请选择折扣券", "折扣：", n2_2.a());
            case ChangeBind:
                return new CouponTransferConfig("换绑卡转赠", "转赠记录", "换绑卡", "请选择换绑卡", "卡券：", n2_2.a());
            case Unbind:
                return new CouponTransferConfig("解绑卡转赠", "转赠记录", "解绑卡", "请选择解绑卡", "卡券：", n2_2.a());
            case Level:
                return new CouponTransferConfig("等级卡转赠", "转赠记录", "等级卡", "请选择等级卡", "等级卡：", n2_2.a());
            case GroupDorriTro:
                // This uses the same p2_2.d colour value as DorriTro below. Every other type
                // uses n2_2.a(), so keep these two in step.
                return new CouponTransferConfig("群靓号券转赠", "转赠记录", "群靓号券", "请选择群靓号券", "群号：", p2_2.d(4280203253L));
            case GroupCapacity:
                return new CouponTransferConfig("群容量升级卡转赠", "转赠记录", "群容量升级卡", "请选择群容量升级卡", "卡券：", n2_2.a());
            case GroupActivityPoint:
                return new CouponTransferConfig("群活跃点券转赠", "转赠记录", "群活跃点券", "请选择群活跃点券", "卡券：", n2_2.a());
            case DorriTro:
                return new CouponTransferConfig("靓号券转赠", "转赠记录", "靓号券", "请选择靓号券", "靓号：", p2_2.d(4280203253L));
            case DorriTroService:
                return new CouponTransferConfig("靓号服务券转赠", "转赠记录", "靓号服务券", "请选择靓号服务券", "有效时间：", n2_2.a());
            case VipGrowth:
                return new CouponTransferConfig("成长值券转赠", "转赠记录", "成长值券", "请选择成长值券", "卡券：", n2_2.a());
            // Reached by any enum constant that has no case above, which throws instead of
            // returning a config.
            default:
                throw new UnmatchedBranchException(0);
        }
    }
}
