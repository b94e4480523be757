package app.jalsalix

import androidx.compose.runtime.Immutable
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity

/**
 * Screen state for the mass assistant. Fields are final, so every change makes a new instance
 * through copy.
 *
 * Kotlin form of JalsaLixUiState.java. The flags carry the names that the view model and the pages
 * read and write (isLoading, isLoadingMore, isDeleting, isSending, isSelecting); the Java spells
 * them loading, loadingMore, deleting, sending and selectionMode.
 */
@Immutable
data class JalsaLixUiState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isDeleting: Boolean = false,
    val isSending: Boolean = false,
    val histories: List<MsgMulticastHistoryEntity> = emptyList(),
    /** Starts at 1 when defaulted. */
    val page: Int = 1,
    /** Starts true when defaulted, so the first load is allowed. */
    val hasMore: Boolean = true,
    val msgType: String = "",
    val isSelecting: Boolean = false,
    val selectedIds: Set<String> = emptySet()
)
