/*
 * Holds the coupon screens' state in one immutable state object behind a StateFlow and changes it
 * only by copying through update. Each loader launches in viewModelScope, calls ApiService, stores
 * the data on success, and shows a toast: the server message on failure, or a fixed text on an
 * exception. Loading markers are set before a request and removed in finally. User coupon lists
 * are cached per type code and status. Buying, redeeming and transferring a coupon clear the
 * affected cache entries, refetch every status, reset and refetch the coupon types, and only then
 * call the caller's onSuccess.
 */
package app.coupon

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.CouponGoodsDTO
import com.talbezo.zhiliao.data.entity.CouponRedeemRequest
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.TransferCouponRequest
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive

/**
 * 卡券管理 ViewModel。
 *
 * 全部状态聚合在一个 [CouponUiState]，对外只暴露 `StateFlow<CouponUiState>`。
 * `couponMap` / `totalMap` 的 key 用 `"${typeCode}#${status}"` 串联。
 */
@HiltViewModel
class CouponViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    companion object {
        /** 全部券状态，清缓存后重新预取时循环用。 */
        private val ALL_STATUSES = listOf("UNUSED", "USED", "EXPIRED")
    }

    /**
     * Every write goes through update, so coroutines finishing in any order each apply their
     * change to the latest value rather than to a stale copy.
     */
    private val mutableState = MutableStateFlow(CouponUiState())
    val uiState: StateFlow<CouponUiState> = mutableState.asStateFlow()

    init {
        // Fetches the types once at construction; later calls without silent return early while
        // typesResponse is set.
        loadCouponTypes()
    }

    // ─── 类型 ───

    fun loadCouponTypes(silent: Boolean = false) {
        // silent=false 且已有类型数据时不重复请求
        if (!silent && mutableState.value.typesResponse != null) return
        // A silent=true call refetches even when types are present; refreshAfterChange instead
        // nulls typesResponse first, so its non-silent call gets past the guard.
        viewModelScope.launch {
            try {
                val entity = api.getCouponTypes()
                if (entity.isSuccess()) {
                    mutableState.update { it.copy(typesResponse = entity.data) }
                } else {
                    // On failure the previous typesResponse is kept.
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("获取券类型失败")
            }
        }
    }

    // ─── 转赠记录 ───

    /** The coupons the user transferred away, newest first, as the server lists them under its TRANSFERRED tab. */
    fun loadTransferRecords() {
        viewModelScope.launch {
            // The flag is set before the request and cleared in finally, so a failed or thrown
            // request still clears it.
            mutableState.update { it.copy(isLoadingTransferRecords = true) }
            try {
                val entity = api.getCouponMy(status = "TRANSFERRED", type = "ALL")
                if (entity.isSuccess()) {
                    val records = entity.data?.list.orEmpty().map {
                        // The recipient comes from extra["toUniqueNumber"] and is empty when
                        // absent; a non-primitive value there throws, which the catch turns into a
                        // toast, and the whole list is dropped.
                        TransferRecordItem("转赠" + it.couponName, it.extra?.get("toUniqueNumber")?.jsonPrimitive?.content.orEmpty(), it.couponNo, "转赠时间：" + it.transferTime)
                    }
                    mutableState.update { s -> s.copy(transferRecords = records) }
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("获取转赠记录失败")
            } finally {
                mutableState.update { it.copy(isLoadingTransferRecords = false) }
            }
        }
    }

    // ─── 商品 ───

    fun getCouponGoods(couponType: String): List<CouponGoodsDTO> {
        // Empty until loadCouponGoods has succeeded for this type.
        return mutableState.value.couponGoodsMap[couponType] ?: emptyList()
    }

    fun loadCouponGoods(couponType: String) {
        viewModelScope.launch {
            mutableState.update { it.copy(loadingGoods = it.loadingGoods + couponType) }
            try {
                val entity = api.getCouponGoods(couponType, 1, 10)
                if (entity.isSuccess()) {
                    val list = entity.data?.list.orEmpty()
                    // Replaces only this type's entry; lists of other types stay as they were.
                    mutableState.update { s ->
                        s.copy(couponGoodsMap = s.couponGoodsMap + (couponType to list))
                    }
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("获取商品列表失败")
            } finally {
                mutableState.update { s -> s.copy(loadingGoods = s.loadingGoods - couponType) }
            }
        }
    }

    // ─── 用户券（key=typeCode#status） ───

    fun getUserCoupons(typeCode: String, status: String): List<UserCouponDTO> {
        // For example, ("VIP", "UNUSED") reads the key "VIP#UNUSED"; a missing entry gives an
        // empty list.
        return mutableState.value.couponMap[keyOf(typeCode, status)].orEmpty()
    }

    fun isLoaded(typeCode: String, status: String): Boolean {
        return keyOf(typeCode, status) in mutableState.value.loadingTypes
    }

    /** 加载成功后插入缓存。 */
    fun loadCoupons(typeCode: String, status: String) {
        val key = keyOf(typeCode, status)
        // Deduplication is per typeCode#status, so a call for a status already being fetched does
        // nothing.
        val s = mutableState.value
        // 去重：已在加载中则跳过
        if (key in s.loadingTypes) return
        viewModelScope.launch {
            mutableState.update {
                // The typeCode is recorded here, even if the request later fails, so that clearAll
                // knows which types to reset and reload.
                it.copy(loadingTypes = it.loadingTypes + key, loadedTypeCodes = it.loadedTypeCodes + typeCode)
            }
            try {
                val entity = api.getUserCoupons(typeCode, status, 1, 10)
                if (entity.isSuccess()) {
                    mutableState.update { cur ->
                        cur.copy(
                            couponMap = cur.couponMap + (key to entity.data?.list.orEmpty()),
                            totalMap = cur.totalMap + (key to (entity.data?.total ?: 0L)),
                        )
                    }
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("获取券列表失败")
            } finally {
                // The key is removed in finally, so a failed fetch can be retried by calling
                // again.
                mutableState.update { cur -> cur.copy(loadingTypes = cur.loadingTypes - key) }
            }
        }
    }

    /** 仅清该 typeCode 的状态 key，并重新加载。 */
    fun clearCouponCache(typeCode: String) {
        // The prefix includes '#', so clearing "VIP" removes "VIP#USED" but keeps "VIP2#USED".
        mutableState.update { s ->
            s.copy(
                couponMap = s.couponMap.filterKeys { !it.startsWith("$typeCode#") },
                totalMap = s.totalMap.filterKeys { !it.startsWith("$typeCode#") },
            )
        }
        // 立即重新预加载该类型全部状态
        for (status in ALL_STATUSES) {
            // Three fetches start, one per status; any status already in flight is skipped by the
            // guard in loadCoupons.
            loadCoupons(typeCode, status)
        }
    }

    /** 清掉所有已加载过的 typeCode 的缓存，并重新加载。 */
    fun clearAll() {
        // Only types passed to loadCoupons appear here; if there are none, nothing is cleared or
        // fetched.
        val typeCodes = mutableState.value.loadedTypeCodes
        if (typeCodes.isEmpty()) return
        mutableState.update { s ->
            s.copy(
                couponMap = s.couponMap.filterKeys { key -> typeCodes.none { key.startsWith("$it#") } },
                totalMap = s.totalMap.filterKeys { key -> typeCodes.none { key.startsWith("$it#") } },
            )
        }
        for (typeCode in typeCodes) {
            for (status in ALL_STATUSES) {
                loadCoupons(typeCode, status)
            }
        }
    }

    /** After a coupon was used elsewhere: reloads the coupon types and every loaded list. */
    fun invalidateCoupons() {
        clearAll()
        // The list reloads are launched first, then the types are reset and refetched.
        refreshAfterChange()
    }

    fun refreshAfterChange() {
        // The UI sees typesResponse as null until the new response arrives.
        mutableState.update { it.copy(typesResponse = null) }
        loadCouponTypes(silent = false)
    }

    // ─── 写操作 ───

    fun createCouponOrder(goodsId: Long, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            try {
                val req = CreateOrderRequest(goodsId, "WALLET", "COUPON_GOODS")
                val entity = api.createOrder(req)
                if (entity.isSuccess()) {
                    sendToast("购买成功")
                    // The reloads are only launched here, so onSuccess runs before they finish.
                    clearAll()
                    refreshAfterChange()
                    onSuccess()
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("购买失败")
            }
        }
    }

    fun redeemCoupon(
        couponNo: String,
        targetId: String? = null,
        typeCode: String? = null,
        onSuccess: () -> Unit = {},
    ) {
        viewModelScope.launch {
            try {
                val req = CouponRedeemRequest(couponNo = couponNo, targetId = targetId)
                val entity = api.redeemCoupon(req)
                if (entity.isSuccess()) {
                    sendToast("兑换成功")
                    // A known typeCode limits the reset to that type's lists; null resets every
                    // loaded type.
                    if (typeCode != null) {
                        clearCouponCache(typeCode)
                    } else {
                        clearAll()
                    }
                    refreshAfterChange()
                    onSuccess()
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("兑换失败")
            }
        }
    }

    /** Uses a coupon on its target (a group, a number ...): the pages' name for [redeemCoupon]. */
    fun useCoupon(couponNo: String, targetId: String? = null, categoryCode: String? = null, onSuccess: () -> Unit = {}) =
        redeemCoupon(couponNo, targetId, categoryCode, onSuccess)

    /**
     * Same as useCoupon; categoryCode is passed as the typeCode that picks which cache to clear.
     */
    fun applyCoupon(couponNo: String, targetId: String? = null, categoryCode: String? = null, onSuccess: () -> Unit = {}) =
        redeemCoupon(couponNo, targetId, categoryCode, onSuccess)

    /**
     * The groupId is sent as the redeem request's targetId.
     */
    fun useCouponInGroup(couponNo: String, groupId: String, categoryCode: String? = null, onSuccess: () -> Unit = {}) =
        redeemCoupon(couponNo, groupId, categoryCode, onSuccess)

    fun transferCoupon(couponNo: String, toUserId: String, password: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                // The trading password must verify before the transfer is sent.
                val verify = api.verifyPayPassword(PayPasswordVerifyRequest(password))
                if (!verify.isSuccess()) {
                    sendToast(verify.msg)
                    // If verification fails, nothing is transferred and the server's message is
                    // shown.
                    return@launch
                }
                val req = TransferCouponRequest(couponNo = couponNo, toUserId = toUserId)
                val entity = api.transferCoupon(req)
                if (entity.isSuccess()) {
                    sendToast("转赠成功")
                    clearAll()
                    refreshAfterChange()
                    onSuccess()
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                // Covers an exception from either the password check or the transfer call.
                sendToast("转赠失败")
            }
        }
    }

    /**
     * Builds the cache key, for example ("VIP", "USED") gives "VIP#USED".
     */
    fun keyOf(typeCode: String, status: String) = "$typeCode#$status"
}
