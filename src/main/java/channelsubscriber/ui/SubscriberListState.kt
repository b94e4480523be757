package channelsubscriber.ui

import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity

/** A channel's subscriber list: the loaded subscribers, paging flags and the expanded section keys. */
data class SubscriberListState(
    val channelId: String = "",
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val items: List<ChannelSubscriberEntity> = emptyList(),
    val hasMore: Boolean = true,
    val expandedSections: Set<String> = emptySet(),
)
