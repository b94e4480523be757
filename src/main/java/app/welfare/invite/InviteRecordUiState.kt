package app.welfare.invite

import com.talbezo.zhiliao.data.entity.InviteeResponse
import com.talbezo.zhiliao.data.entity.InviterResponse

/** State of the invite records: the invitees page by page and my inviter. currentPage starts at 1, totalPages at 0. */
data class InviteRecordUiState(
    val isLoading: Boolean = false,
    val records: List<InviteeResponse> = emptyList(),
    val totalCount: Long = 0L,
    val currentPage: Int = 1,
    val totalPages: Int = 0,
    val errorMessage: String? = null,
    val inviter: InviterResponse? = null,
)
