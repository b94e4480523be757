/*
 * Binds one UserCouponDTO to a callback, so each invoke passes that same dto.
 */
package app.coupon.transfer

import com.talbezo.zhiliao.data.entity.UserCouponDTO

private class UserCouponCallback(
    private val callback: (UserCouponDTO) -> Unit,
    private val dto: UserCouponDTO,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(dto)
    }
}
