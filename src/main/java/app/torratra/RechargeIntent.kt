/*
 * Sealed set of requests, so a when over RechargeIntent can cover every case; seven are singletons
 * carrying no data and three carry the chosen package id, payment method index or terms flag.
 */
package app.torratra

/** What the points pages ask of PointsViewModel.handleIntent. */
sealed interface RechargeIntent {
    data object LoadMoreLogs : RechargeIntent
    data object HidePaymentSheet : RechargeIntent
    data object LoadMyPoints : RechargeIntent
    data object RefreshMyPoints : RechargeIntent
    data object ShowPaymentSheet : RechargeIntent
    data object LoadRechargeOptions : RechargeIntent
    data object RefreshBalance : RechargeIntent
    data class SelectPackage(val packageId: String) : RechargeIntent
    data class SelectPaymentMethod(val index: Int) : RechargeIntent
    data class SetAgreeToTerms(val agree: Boolean) : RechargeIntent
}
