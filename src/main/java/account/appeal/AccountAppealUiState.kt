/*
 * Holds whether an appeal submission is in flight; false by default.
 */
package account.appeal

data class AccountAppealUiState(
    val submitting: Boolean = false,
)
