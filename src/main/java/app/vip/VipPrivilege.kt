/*
 * Holds a privilege's display name and the URL of its icon.
 */
package app.vip

data class VipPrivilege(val name: String, val iconUrl: String)
