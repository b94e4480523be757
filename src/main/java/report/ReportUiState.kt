package report

/** The report form: chosen reason, the target (0 none, 1 a chat, 2 a member of a group chat) and the text. */
data class ReportUiState(
    val reportReasonCategory: String = "",
    val reportReasonText: String = "",
    val targetId: String = "",
    val targetType: Int = 0,
    val targetDisplay: String = "",
    val targetName: String = "",
    val targetPortrait: String = "",
    val content: String = "",
) {
    val reasonCategory: String get() = reportReasonCategory
    val reasonCode: String get() = reportReasonCategory
    val reasonText: String get() = reportReasonText
    val targetDisplayName: String get() = targetName
    val targetAvatarUrl: String get() = targetPortrait
}
