/*
 * Builds the state for a membership screen by loading membership products once and the user's
 * membership assets, then publishing both through one StateFlow of VipMemberUiState. Products are
 * sorted by duration. The first product with non-blank extra JSON supplies the privilege list, and
 * each product becomes a VipPackage with a formatted duration and a per-day price. Assets fill in
 * the level, expiry time and point balance. Errors are shown with sendToast, and a failed product
 * load leaves the package list empty.
 */
package app.vip

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.camera2.ConcatFormatter
import app.util4.AppLogger
import app.util4.JsonUtils
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.MembershipBenefitEntity
import com.talbezo.zhiliao.data.entity.MembershipProductEntity
import com.talbezo.zhiliao.data.entity.MembershipProductExtraEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class VipMemberViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(VipMemberUiState())
    val uiState: StateFlow<VipMemberUiState> = _uiState.asStateFlow()

    /**
     * Set before the coroutine starts, so a second call to load returns at once even while the
     * first load is still running.
     */
    private var loaded = false

    init {
        load()
        // Assets load in their own coroutine alongside products. Every update copies the current
        // state value, so fields set by the other coroutine are kept.
        refreshAssets()
    }

    fun refreshAssets() {
        viewModelScope.launch {
            fetchAssets(showLoading = false)
        }
    }

    private fun load() {
        if (loaded) return
        loaded = true
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val packages = try {
                val response = api.getMembershipProducts()
                val products = if (response.isSuccess) {
                    response.data.orEmpty()
                } else {
                    sendToast(response.msg)
                    emptyList()
                }
                // Sorts ascending by durationDays. The sort is stable, so products with equal
                // durations keep the server's order.
                val sortedProducts = products.sortedWith(DurationComparator())
                // Only this product's extra drives the shared privilege list. For example, if the
                // 30-day product has no extra but the 90-day product does, the 90-day benefits are
                // shown.
                val priority = sortedProducts.firstOrNull { !it.extra.isNullOrBlank() }
                val benefits = parseBenefits(priority?.extra)
                val privileges = benefits.mapNotNull {
                    val icon = cleanText(it.icon)
                    val title = it.title.trim()
                    // An entry whose title or cleaned icon is blank is dropped, not shown
                    // half-empty.
                    if (title.isBlank() || icon.isBlank()) {
                        null
                    } else {
                        VipPrivilege(
                            name = title,
                            iconUrl = icon
                        )
                    }
                }
                _uiState.value = _uiState.value.copy(privileges = privileges)

                sortedProducts.map { product ->
                    VipPackage(
                        duration = formatDuration(product.durationDays),
                        price = product.price,
                        dailyPrice = formatPrice(product.price, product.durationDays),
                        pointPrice = product.pointPrice,
                        productId = product.id,
                        level = product.level,
                        durationDays = product.durationDays,
                        name = product.name,
                        benefitsUrl = parseProductExtra(product.extra)?.benefitsUrl.orEmpty()
                    )
                }
            } catch (e: Exception) {
                sendToast("获取会员套餐失败")
                emptyList()
            }
            _uiState.value = _uiState.value.copy(
                packages = packages
            )
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    /**
     * When the response succeeds but has null data, the state is left unchanged and no toast is
     * shown.
     */
    private suspend fun fetchAssets(showLoading: Boolean) {
        if (showLoading) {
            _uiState.value = _uiState.value.copy(isLoading = true)
        }
        try {
            val response = api.getMembershipAssets()
            val data = response.data
            if (response.isSuccess && data != null) {
                _uiState.value = _uiState.value.copy(
                    vipLevel = data.level,
                    expireTime = data.expireTime ?: "",
                    isExpired = data.isExpired,
                    pointBalance = data.pointBalance
                )
            } else if (!response.isSuccess) {
                sendToast(response.msg)
            }
        } catch (e: Exception) {
            // Picks a message by exception type. An HttpException adds its status code, so a 500
            // response shows the code 500 in brackets.
            val message = when (e) {
                is HttpException -> "获取会员资产失败(${e.code()})"
                is SerializationException -> "会员资产解析失败"
                else -> "获取会员资产失败"
            }
            sendToast(message)
        } finally {
            if (showLoading) {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * A null input returns null without parsing. A JSON null literal decodes to null through the
     * nullable serializer. Malformed JSON is logged and also returns null.
     */
    private fun parseProductExtra(raw: String?): MembershipProductExtraEntity? {
        if (raw == null) return null
        return try {
            JsonUtils.json.decodeFromString(MembershipProductExtraEntity.serializer().nullable, raw)
        } catch (e: SerializationException) {
            AppLogger.errorWithTag("JsonUtils", "Deserialization failed: ${e.message}")
            null
        }
    }

    private fun parseBenefits(raw: String?): List<MembershipBenefitEntity> {
        return parseProductExtra(raw)?.benefits.orEmpty()
    }

    /**
     * Strips whitespace, then backticks, then whitespace again. For example, " ` a.png ` " becomes
     * "` a.png `", then " a.png ", then "a.png".
     */
    private fun cleanText(text: String): String {
        return text
            .trim()
            .trim('`')
            .trim()
    }

    /**
     * A duration of zero or less returns an empty string and skips the division. For example,
     * price "68" over 90 days gives 0.7555…, which is formatted as "0.76".
     */
    private fun formatPrice(price: String, durationDays: Int): String {
        if (durationDays <= 0) return ""
        val dailyPrice = price.toDouble() / durationDays
        return ConcatFormatter.concat("低至¥", String.format(Locale.CHINA, "%.2f", dailyPrice), "/日")
    }

    /**
     * 365 is checked before the month rule. So 360 yields 12 months, 60 yields 2 months, and 45
     * falls through to days.
     */
    private fun formatDuration(durationDays: Int): String {
        if (durationDays <= 0) return ""
        if (durationDays == 365) return "1年"
        if (durationDays % 30 == 0) return "${durationDays / 30}个月"
        return "${durationDays}天"
    }

    private class DurationComparator : Comparator<MembershipProductEntity> {
        override fun compare(o1: MembershipProductEntity, o2: MembershipProductEntity): Int {
            return compareValues(o1.durationDays, o2.durationDays)
        }
    }
}
