/*
 * Called from DragOffsetHandler with the id of the item that was first visible before a reorder.
 * If that id is null or not in phrases, nothing scrolls. Otherwise the item is scrolled back to
 * first place, fallbackOffset pixels past its top.
 */
package app.fenbetra

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 重排后滚动回原先首个可见条目的新位置，保持滚动偏移
internal suspend fun ScrollToSelectedCoroutine(
    selectedId: Int?,
    phrases: SnapshotStateList<VeltaVanEntity>,
    listState: LazyListState,
    fallbackOffset: Int
) {
    if (selectedId != null) {

        val newAnchorIndex = phrases
            .indexOfFirst {
                it.id ==
                        selectedId
            }

        if (newAnchorIndex >= 0) {
            listState.scrollToItem(
                newAnchorIndex,
                fallbackOffset
            )
        }
    }
}
