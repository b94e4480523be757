package app.coupon.ui

/** One cell of the mall's menu grid: its title, icon, an optional count badge and what a tap does. */
data class MallMenuItemUi(val title: String, val iconRes: Int, val badgeCount: Int? = null, val onClick: (() -> Unit)? = null)
