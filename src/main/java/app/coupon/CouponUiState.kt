package app.coupon

import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import com.talbezo.zhiliao.data.entity.CouponTypesResponse
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/**
 * Immutable snapshot of coupon screen state. Changes go through copy, which builds a new instance,
 * and equality covers all nine fields.
 */
data class CouponUiState(
    val typesResponse: CouponTypesResponse? = null,
    val couponMap: Map<String, List<UserCouponDTO>> = emptyMap(),
    val totalMap: Map<String, Long> = emptyMap(),
    val loadingTypes: Set<String> = emptySet(),
    val transferRecords: List<TransferRecordItem> = emptyList(),
    val isLoadingTransferRecords: Boolean = false,
    val couponGoodsMap: Map<String, List<CouponGoodsDTO>> = emptyMap(),
    val loadingGoods: Set<String> = emptySet(),
    val loadedTypeCodes: Set<String> = emptySet(),
)
