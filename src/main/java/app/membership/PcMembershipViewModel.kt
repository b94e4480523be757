/*
 * Holds the state for a membership purchase screen by fetching the "PC_PRIVILEGE" products and the
 * "PC_ACCESS" asset record through ApiService and publishing both in one StateFlow. init starts
 * both requests, each in its own viewModelScope coroutine. Products are sorted by duration and
 * mapped to VipPackage entries with a duration label and a per-day price text, while the asset
 * result fills the expiry fields. Error messages go out through sendToast.
 */
package app.membership

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import app.vip.VipPackage
import com.talbezo.zhiliao.data.entity.MembershipProductEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PcMembershipViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {
    /**
     * Both loaders write here through update, so each copies only its own fields and keeps the
     * other's results.
     */
    private val _state = MutableStateFlow(PcPrivilegeUiState())
    val state: StateFlow<PcPrivilegeUiState> = _state.asStateFlow()

    private var loaded = false

    init {
        loadPlans()
        refreshAccessAssets()
    }

    fun loadPlans() {
        // The flag is set before the request starts, so every later call returns at once, even
        // while the first load is still running.
        if (loaded) return
        loaded = true
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val packages = try {
                val entity = api.getMembershipProducts("PC_PRIVILEGE")
                val products = if (entity.isSuccess) {
                    entity.data.orEmpty()
                } else {
                    // An unsuccessful response shows the server message and continues with an
                    // empty list, so loading is still cleared at the end.
                    sendToast(entity.msg)
                    emptyList()
                }
                products
                    .sortedWith(DurationComparator())
                    .map { product ->
                        VipPackage(
                            duration = formatDurationLabel(product.durationDays),
                            price = product.price,
                            dailyPrice = formatDailyPrice(product.price.toDouble(), product.durationDays),
                            pointPrice = product.pointPrice,
                            productId = product.id,
                            level = product.level,
                            durationDays = product.durationDays,
                            name = product.name
                        )
                    }
            } catch (e: Exception) {
                sendToast("获取套餐失败")
                emptyList()
            }
            // Both the success and the exception path reach this line, so isLoading never stays
            // true after a finished request.
            _state.update { it.copy(isLoading = false, packages = packages) }
        }
    }

    fun refreshAccessAssets() {
        viewModelScope.launch {
            val entity = api.getMembershipAssets("PC_ACCESS")
            if (entity.isSuccess && entity.data != null) {
                val assets = entity.data!!
                _state.update {
                    it.copy(
                        expireTime = assets.expireTime,
                        isExpired = assets.isExpired
                    )
                }
            } else {
                sendToast(entity.msg)
            }
        }
    }

    private fun formatDailyPrice(price: Double, days: Int): String {
        if (days <= 0 || price <= 0) return ""
        val daily = price / days.toDouble()
        // Locale.US keeps a dot as the decimal separator; for example, 30 over 30 days gives 1.00.
        return "低至¥" + String.format(Locale.US, "%.2f", daily) + " / 日"
    }

    /**
     * Common lengths match exactly first. Otherwise 730 gives a 2-year label, 60 gives 2 months
     * and 45 falls through to a day count.
     */
    private fun formatDurationLabel(days: Int): String = when (days) {
        180, 183 -> "半年"
        365, 366 -> "1年"
        90, 92, 93 -> "3个月"
        30, 31 -> "1个月"
        else -> {
            if (days > 366 && days % 365 == 0) {
                "${days / 365}年"
            } else if (days > 30 && days % 30 == 0) {
                "${days / 30}个月"
            } else {
                "${days}天"
            }
        }
    }

    /**
     * Orders products by durationDays, shortest first; sortedWith is stable, so ties keep their
     * server order.
     */
    private class DurationComparator : Comparator<MembershipProductEntity> {
        override fun compare(a: MembershipProductEntity, b: MembershipProductEntity): Int =
            a.durationDays.compareTo(b.durationDays)
    }
}
