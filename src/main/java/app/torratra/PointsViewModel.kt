/*
 * Holds the points screen's state in a single state flow and drives it through the API service.
 * The screen sees it only through the read-only `uiState`. UI intents are dispatched to loaders
 * that launch coroutines; each loader turns a thrown exception into a failed `BaseEntity` with
 * code -1, so network errors and server errors take the same branch. The balance is fetched at
 * construction and again by `loadMyPoints`. `exchangeScore`, `adjustBalance` and `setAmountInput`
 * also write it. Point logs need `loadMyPoints` to fetch page 1 before `loadMoreLogs` can append
 * further pages.
 */
package app.torratra

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.error
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.ExchangeScoreRequest
import com.talbezo.zhiliao.data.entity.ExchangeScoreResponse
import com.talbezo.zhiliao.data.entity.PointLogEntity
import com.talbezo.zhiliao.data.entity.PointLogPageEntity
import com.talbezo.zhiliao.data.entity.PointPackageEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.abs

@HiltViewModel
class PointsViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    /**
     * Every write goes through `update`, so results from overlapping coroutines are applied to the
     * latest state instead of overwriting each other.
     */
    private val state = MutableStateFlow(PointsState())
    val uiState: StateFlow<PointsState> = state.asStateFlow()

    init {
        // 初始化时获取一次积分余额
        refreshBalance()
    }

    /**
     * `LoadMyPoints` and `RefreshMyPoints` do the same thing. `ShowPaymentSheet` goes through the
     * terms check, while `HidePaymentSheet` clears the flag with no check.
     */
    fun handleIntent(intent: RechargeIntent) {
        when (intent) {
            RechargeIntent.RefreshBalance -> refreshBalance()
            RechargeIntent.LoadMyPoints -> loadMyPoints()
            RechargeIntent.RefreshMyPoints -> loadMyPoints()
            RechargeIntent.LoadMoreLogs -> loadMoreLogs()
            RechargeIntent.LoadRechargeOptions -> loadRechargeOptions()
            is RechargeIntent.SelectPackage -> {
                state.update { it.copy(selectedPackageId = intent.packageId) }
            }
            is RechargeIntent.SelectPaymentMethod -> {
                state.update { it.copy(selectedPaymentMethod = intent.index) }
            }
            is RechargeIntent.SetAgreeToTerms -> {
                state.update { it.copy(agreeToTerms = intent.agree) }
            }
            RechargeIntent.ShowPaymentSheet -> {
                agreeRechargeProtocol()
            }
            RechargeIntent.HidePaymentSheet -> {
                state.update { it.copy(isPaymentSheetVisible = false) }
            }
        }
    }

    /**
     * An unparseable balance counts as 0, and the result is clamped at 0. For example, a balance
     * of "30" with a delta of -50 gives -20, which is stored as "0".
     */
    fun adjustBalance(delta: Int) {
        state.update {
            val current = it.balance.toLongOrNull() ?: 0L
            val next = (current + delta.toLong()).let { value -> if (value < 0L) 0L else value }
            it.copy(balance = next.toString(), isBalanceLoaded = true)
        }
    }

    private fun loadMoreLogs() {
        val current = state.value
        // Returns early if either log load is running. A total of 0 means the page count is
        // unknown, so no upper limit applies; otherwise page 3 of 3 stops here because 4 > 3. With
        // no logs loaded, nothing is fetched, because the first page must come from
        // `loadMyPoints`.
        if (current.isLoadingLogs || current.isLoadingMoreLogs) return
        val nextPage = current.logsPage + 1
        val total = current.logsTotalPages
        if (total != 0 && nextPage > total) return
        if (current.logs.isEmpty()) return
        viewModelScope.launch {
            state.update { it.copy(isLoadingMoreLogs = true, logsErrorMessage = null) }
            val resp = try { api.getPointLogs(page = nextPage, size = current.logsPageSize) }
                catch (e: Exception) { BaseEntity<PointLogPageEntity?>(-1, e.message ?: "网络错误", null) }
            if (resp.isSuccess()) {
                val data = resp.data
                state.update {
                    // Appends to the `current` snapshot taken before launch, not to the latest
                    // state. If the response has no page number, the requested page is assumed.
                    it.copy(
                        logs = current.logs + (data?.list ?: emptyList()),
                        logsPage = data?.page ?: nextPage,
                        logsTotalPages = data?.totalPages ?: current.logsTotalPages,
                        isLoadingMoreLogs = false,
                    )
                }
            } else {
                state.update {
                    it.copy(
                        isLoadingMoreLogs = false,
                        logsErrorMessage = resp.msg.ifBlank { "加载失败" },
                    )
                }
            }
        }
    }

    fun exchangeScore(points: Int, onSuccess: (ExchangeScoreResponse) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            val resp = try {
                // A fresh random UUID is used on each call, with its hyphens stripped, as the
                // idempotency key.
                val requestId = UUID.randomUUID().toString().replace("-", "")
                api.exchangeScore(ExchangeScoreRequest(amount = points, clientIdempotencyKey = requestId))
            }
                catch (e: Exception) { e.error(); BaseEntity<ExchangeScoreResponse?>(-1, e.message ?: "网络错误", null) }
            val data = resp.data
            // The call succeeds only when the response reports success and also carries data.
            // Otherwise `onError` receives the server message, or a fallback text if that message
            // is blank.
            if (resp.isSuccess() && data != null) {
                state.update { it.copy(balance = data.pointBalance) }
                onSuccess(data)
            } else {
                onError(resp.msg.ifBlank { "兑换失败" })
            }
        }
    }

    fun loadMyPoints() {
        // Only `isLoadingLogs` blocks a reload. A running `loadMoreLogs` is not cancelled, but its
        // loading flag is reset below.
        if (state.value.isLoadingLogs) return
        refreshBalance()
        viewModelScope.launch {
            state.update { it.copy(isLoadingLogs = true, logsPage = 1, isLoadingMoreLogs = false, logsErrorMessage = null) }
            val resp = try { api.getPointLogs(page = 1, size = state.value.logsPageSize) }
                catch (e: Exception) { BaseEntity<PointLogPageEntity?>(-1, e.message ?: "网络错误", null) }
            if (resp.isSuccess()) {
                val data = resp.data
                val latest = data?.list?.firstOrNull()
                state.update { current ->
                    val updatedBalance = if (current.isBalanceLoaded) current.balance else (latest?.afterBalance?.toString() ?: current.balance)
                    current.copy(
                        balance = updatedBalance,
                        isBalanceLoaded = current.isBalanceLoaded || latest != null,
                        logs = data?.list ?: emptyList(),
                        logsPage = data?.page ?: 1,
                        logsTotalPages = data?.totalPages ?: 0,
                        isLoadingLogs = false,
                        isLoadingMoreLogs = false,
                        logsErrorMessage = null
                    )
                }
            } else {
                state.update { it.copy(isLoadingLogs = false, isLoadingMoreLogs = false, logsErrorMessage = resp.msg.ifBlank { "加载失败" }) }
            }
        }
    }

    fun loadRechargeOptions() {
        if (state.value.isLoadingPackages) return
        viewModelScope.launch {
            state.update { it.copy(isLoadingPackages = true, packagesErrorMessage = null) }
            val resp = try { api.getPointPackages() }
                catch (e: Exception) { BaseEntity<List<PointPackageEntity>?>(-1, e.message ?: "网络错误", null) }
            if (resp.isSuccess()) {
                val list = resp.data ?: emptyList()
                list.error()
                // An existing selection is kept even if the new list lacks it. Otherwise the first
                // package is chosen, and an empty list leaves the selection null.
                val selected = state.value.selectedPackageId ?: list.firstOrNull()?.id
                state.update {
                    it.copy(
                        packages = list,
                        isLoadingPackages = false,
                        packagesErrorMessage = null,
                        selectedPackageId = selected,
                    )
                }
            } else {
                state.update {
                    it.copy(
                        isLoadingPackages = false,
                        packagesErrorMessage = resp.msg.ifBlank { "获取充值套餐失败" }
                    )
                }
            }
        }
    }

    fun isIncome(log: PointLogEntity): Boolean {
        // Uses `changeAmount` unless it is 0, then falls back to the balance difference; zero
        // counts as income. For example, a change of 0 with before 100 and after 80 gives -20,
        // which returns false.
        val delta = if (log.changeAmount != 0) log.changeAmount else (log.afterBalance - log.beforeBalance)
        return delta >= 0
    }

    fun refreshBalance() {
        viewModelScope.launch {
            val resp = try { api.getPointBalance() }
                catch (e: Exception) { e.error(); BaseEntity<String?>(-1, e.message ?: "网络错误", null) }
            // On failure the previous balance and its loaded flag stay untouched, and no error is
            // exposed. A blank success payload is shown as "0".
            if (resp.isSuccess()) {
                val text = resp.data?.takeIf { it.isNotBlank() } ?: "0"
                state.update { it.copy(balance = text, isBalanceLoaded = true) }
            }
        }
    }

    fun setAmountInput(amount: Int) {
        // Negative input is clamped to 0. The value is written into `balance` and marks it as
        // loaded.
        val next = if (amount < 0) 0 else amount
        state.update { it.copy(balance = next.toString(), isBalanceLoaded = true) }
    }

    fun agreeRechargeProtocol() {
        // Without agreement, the user gets a toast and the payment sheet stays hidden.
        if (!state.value.agreeToTerms) {
            sendToast("请已阅读并同意《充值协议》")
            return
        }
        state.update { it.copy(isPaymentSheetVisible = true) }
    }

    fun formatChange(log: PointLogEntity): String {
        // Uses the same delta rule as `isIncome`, then prefixes the sign to the absolute value.
        // For example, a change of -15 gives "-15", and a zero change with equal balances gives
        // "+0".
        val delta = if (log.changeAmount != 0) log.changeAmount else (log.afterBalance - log.beforeBalance)
        val sign = if (delta >= 0) "+" else "-"
        val absValue = abs(delta)
        return sign + absValue
    }
}
