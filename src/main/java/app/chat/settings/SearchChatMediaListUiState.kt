package app.chat.settings

import cn.wildfirechat.message.Message

/** The chat media list's state; hasMore starts true, everything else empty or false. */
data class SearchChatMediaListUiState(
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    val offset: Int = 0,
    val groups: List<MediaGroup> = emptyList(),
    val selectionMode: Boolean = false,
    val selectedKeys: Set<Long> = emptySet(),
    val isActionLoading: Boolean = false,
    val actionLoadingText: String = "",
)

/** One month of media (SearchMediaGroup in the Java form): [month] is its header, "这个月" or yyyy/MM. */
data class MediaGroup(val key: String, val month: String, val items: List<MediaItem>)

/** An image or video message; [key] is its messageUid, or messageId when that is 0. */
data class MediaItem(val message: Message, val url: String, val isVideo: Boolean, val key: Long, val time: Long)

sealed class SearchChatMediaListEvent {
    data class ScrollToIndex(val index: Int) : SearchChatMediaListEvent()
}
