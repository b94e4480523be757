/*
 * Snapshot of the notice screen: list, paging counters, loading flags and the detail id in flight.
 */
package presentation.notice

import com.talbezo.zhiliao.data.entity.NoticeItemEntity

internal data class SystemNoticeState(
    val items: List<NoticeItemEntity> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val pageNum: Int = 0,
    val totalPages: Int = 0,
    val detailId: Long? = null,
)
