/*
 * Drives the invite page: it binds an inviter code, loads paged invite records into a single state
 * flow and fetches the user's inviter. Each record load marks isLoading and clears the error
 * first, then merges the page or stores the error. loadNextPage reads that state to decide whether
 * another page is due.
 */
package app.welfare.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.BindInviterRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    private val mutableState = MutableStateFlow(InviteRecordUiState())
    val uiState: StateFlow<InviteRecordUiState> = mutableState.asStateFlow()

    /**
     * Errors use the response msg, else the exception message, else 绑定失败, and the UI state is
     * never changed here.
     */
    fun bindInviter(inviterCode: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val resp = api.bindInviter(BindInviterRequest(inviterCode))
                if (resp.isSuccess) {
                    onSuccess()
                } else {
                    onError(resp.msg)
                }
            } catch (e: Exception) {
                onError(e.message ?: "绑定失败")
            }
        }
    }

    /** The invite page's count of valid invitees: the first page of records, whose total is that count. */
    fun loadInviteStats() = loadInviteRecords()

    fun loadInviteRecords(page: Int = 1) {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isLoading = true, errorMessage = null)
            try {
                val resp = api.getInviteRecords(page)
                if (resp.isSuccess) {
                    val data = resp.data
                    // Page 1 replaces the list and later pages append, so page 2 with 10 existing
                    // and 5 new records gives 15. A null list counts as empty, and missing totals
                    // become 0.
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        records = if (page == 1) data?.list ?: emptyList() else mutableState.value.records + (data?.list ?: emptyList()),
                        totalCount = data?.total ?: 0,
                        currentPage = data?.page ?: page,
                        totalPages = data?.totalPages ?: 0
                    )
                } else {
                    // Failures keep the records already shown and only set the message.
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        errorMessage = resp.msg
                    )
                }
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    errorMessage = e.message
                )
            }
        }
    }

    fun loadInviter(userId: String) {
        viewModelScope.launch {
            try {
                val resp = api.getInviter(userId)
                // A failed or empty lookup, or any exception, leaves the previous inviter in
                // place.
                if (resp.isSuccess && resp.data != null) {
                    mutableState.value = mutableState.value.copy(inviter = resp.data)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    fun loadNextPage() {
        val current = mutableState.value
        // With currentPage 2 of 3 this loads page 3, but on the last page or during a load nothing
        // happens.
        if (current.currentPage < current.totalPages && !current.isLoading) {
            loadInviteRecords(current.currentPage + 1)
        }
    }
}
