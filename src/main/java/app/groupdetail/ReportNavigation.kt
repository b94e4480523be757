/*
 * One-shot navigation events the view model emits for the page to act on.
 */
package app.groupdetail

sealed interface ReportNavigation {
    data class NavigateToReport(val groupId: String?) : ReportNavigation
}
