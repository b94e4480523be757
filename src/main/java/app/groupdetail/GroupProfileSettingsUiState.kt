/*
 * Holds the group id the settings page acts on, null until set.
 */
package app.groupdetail

data class GroupProfileSettingsUiState(
    val groupId: String? = null
)
