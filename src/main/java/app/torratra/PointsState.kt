package app.torratra

import com.talbezo.zhiliao.data.entity.PointLogEntity
import com.talbezo.zhiliao.data.entity.PointPackageEntity

/** Points balance, its log pages and the recharge options, shared by the points pages. */
data class PointsState(
    val balance: String = "0",
    val isBalanceLoaded: Boolean = false,
    val logs: List<PointLogEntity> = emptyList(),
    val logsPage: Int = 1,
    val logsPageSize: Int = 20,
    val logsTotalPages: Int = 0,
    val isLoadingLogs: Boolean = false,
    val isLoadingMoreLogs: Boolean = false,
    val logsErrorMessage: String? = null,
    val packages: List<PointPackageEntity> = emptyList(),
    val isLoadingPackages: Boolean = false,
    val packagesErrorMessage: String? = null,
    val selectedPackageId: String? = null,
    val selectedPaymentMethod: Int = 0,
    val agreeToTerms: Boolean = true,
    val isPaymentSheetVisible: Boolean = false,
)
