package app.viewmodel

import androidx.compose.runtime.Immutable

/** Pay flow state: whether an order is being created (the no-argument state is not loading). */
@Immutable
data class PayUiState(val isLoading: Boolean = false) {
    /** The same flag, under the name the number-detail page reads. */
    val creatingOrder: Boolean get() = isLoading
}
