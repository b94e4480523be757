package app.membership

import androidx.compose.runtime.Immutable
import app.vip.VipPackage

/** PC privilege state; a fresh state counts as expired, with no packages and no expire time. */
@Immutable
data class PcPrivilegeUiState(
    val isLoading: Boolean = false,
    val packages: List<VipPackage> = emptyList(),
    val expireTime: String? = null,
    val isExpired: Boolean = true,
)
