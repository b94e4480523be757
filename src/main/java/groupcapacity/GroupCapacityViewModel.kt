/*
 * Keeps one screen state for group capacity in a StateFlow and fills it from ApiService: products
 * are fetched at construction, and a group's records are fetched in pages. loadRecords resets to
 * page 1 and replaces the list, while loadMoreRecords appends the next page. Each load sets its
 * own busy flag before its request and clears it on success or failure, and a call made while that
 * flag is set returns at once. Errors change nothing but the flag.
 */
package groupcapacity

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GroupCapacityViewModel @Inject constructor(
  private val api: ApiService,
) : BaseViewModel() {

  private val mutableState = MutableStateFlow(GroupCapacityUiState())

  val state: StateFlow<GroupCapacityUiState> = mutableState.asStateFlow()

  init {
    loadProducts()
  }

  fun loadMoreRecords(groupId: String) {
    val current = mutableState.value
    if (current.isLoadingMore || !GroupCapacityUtils.canLoadMore(current)) return

    viewModelScope.launch {
      // nextPage and pageSize come from the snapshot taken before launch; after page 2 loads,
      // nextPage is 3, and page only advances on success, so a failed fetch asks for the same page
      // again.
      val nextPage = current.page + 1
      mutableState.update {
        it.copy(isLoadingMore = true)
      }
      runCatching {
        api.getGroupCapacityRecords(
          groupId = groupId,
          page = nextPage,
          pageSize = current.pageSize,
        )
      }.onSuccess { resp ->
        val data = resp.data
        // Appends to the list in the latest state; a null data keeps the old total.
        mutableState.update {
          it.copy(
            records = it.records + (data?.records ?: emptyList()),
            isLoadingMore = false,
            page = nextPage,
            total = data?.total ?: it.total,
          )
        }
      }.onFailure {
        mutableState.update {
          it.copy(isLoadingMore = false)
        }
      }
    }
  }

  fun loadProducts() {
    if (mutableState.value.isLoadingProducts) return

    viewModelScope.launch {
      mutableState.update { it.copy(isLoadingProducts = true) }
      runCatching { api.getGroupCapacityProducts() }
        .onSuccess { resp ->
          mutableState.update {
            // A null product list becomes empty rather than failing.
            it.copy(
              products = resp.data.orEmpty(),
              isLoadingProducts = false,
            )
          }
        }
        .onFailure {
          mutableState.update { it.copy(isLoadingProducts = false) }
        }
    }
  }

  fun loadRecords(groupId: String) {
    if (mutableState.value.isLoadingRecords) return

    viewModelScope.launch {
      // Records and page are cleared before the request.
      mutableState.update {
        it.copy(
          isLoadingRecords = true,
          page = 1,
          records = emptyList(),
        )
      }
      val pageSize = mutableState.value.pageSize
      runCatching {
        api.getGroupCapacityRecords(
          groupId = groupId,
          page = 1,
          pageSize = pageSize,
        )
      }.onSuccess { resp ->
        val data = resp.data
        // Null data yields no records and a total of 0, unlike loadMoreRecords, which keeps the
        // old total.
        mutableState.update {
          it.copy(
            records = data?.records ?: emptyList(),
            isLoadingRecords = false,
            page = 1,
            total = data?.total ?: 0,
          )
        }
      }.onFailure {
        mutableState.update { it.copy(isLoadingRecords = false) }
      }
    }
  }
}
