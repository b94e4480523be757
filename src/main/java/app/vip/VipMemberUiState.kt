package app.vip

/** VIP centre state; a fresh state reports isExpired true until the assets arrive. */
data class VipMemberUiState(
    val isLoading: Boolean = false,
    val packages: List<VipPackage> = emptyList(),
    val privileges: List<VipPrivilege> = emptyList(),
    val vipLevel: Int = 0,
    val expireTime: String = "",
    val isExpired: Boolean = true,
    val pointBalance: Int = 0,
)
