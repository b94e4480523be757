/*
 * Intents the page sends: set the group id, or handle a report click.
 */
package app.groupdetail

sealed interface ReportAction {
    data class InitReport(val groupId: String?) : ReportAction
    data object ClickReport : ReportAction
}
