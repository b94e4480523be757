package groupcapacity

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.GroupCapacityRecordEntity

/** What GroupCapacityViewModel shows: the capacity products and the group's purchase records, paged. */
data class GroupCapacityUiState(
    val products: List<GroupCapacityProductEntity> = emptyList(),
    val isLoadingProducts: Boolean = false,
    val records: List<GroupCapacityRecordEntity> = emptyList(),
    val isLoadingRecords: Boolean = false,
    val isLoadingMore: Boolean = false,
    val page: Int = 1,
    val pageSize: Int = 20,
    val total: Int = 0,
)

object GroupCapacityUtils {
    /** More records wait on the server while fewer than its total are held. */
    fun canLoadMore(state: GroupCapacityUiState): Boolean = state.records.size < state.total
}

// The page's state setters its action classes call.
fun setFlagValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setRefundFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSheetFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSalePrice(state: MutableState<Double>, value: Double) { state.value = value }
