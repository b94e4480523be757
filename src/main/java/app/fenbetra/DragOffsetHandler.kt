/*
 * Turns drag deltas into live reordering of the selected phrase. Deltas build up in progress, the
 * visible item whose center is nearest the dragged item's center becomes the target, phrases is
 * reordered, progress is offset against the jump, and a launched coroutine restores the former
 * first visible item. selectedIndex holds an entity id.
 */
package app.fenbetra

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class DragOffsetHandler(
    private val phrases: SnapshotStateList<VeltaVanEntity>,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int?>,
    private val progress: MutableFloatState
) : (Float) -> Unit {

    override fun invoke(delta: Float) = onDrag(delta)

    fun onDrag(delta:
    Float) {

        val selected = selectedIndex
            .value ?: return

        val fromIndex = phrases
            .indexOfFirst {
                it.id ==
                        selected
            }

        if (fromIndex
            < 0
        ) return

        // Added before the visibility check, so the delta is kept even when the item is off screen
        // and the call returns.
        progress.floatValue += delta

        val visibleItems = listState.layoutInfo.visibleItemsInfo

        val fromInfo = visibleItems
            .firstOrNull {
                it.index ==
                        fromIndex
            }
            ?: return

        // 中心线

        val dragTop =
            fromInfo.offset +
                    progress.floatValue

        // Example: offset 100, size 60 and progress 40 give top 140 and center 170.
        val dragCenter =
            dragTop +
                    fromInfo.size / 2f

        // ===== 找最接近条目 =====

        val targetInfo =
            visibleItems
                .minByOrNull {

                    val center =
                        it.offset +
                                it.size / 2f

                    // The dragged item is itself a candidate, so small drags end with no reorder;
                    // ties go to the first item.
                    abs(center - dragCenter)
                }
                ?: return

        val targetIndex =
            targetInfo.index

        // When another item wins, progress drops by oldDelta: source at 100 and target at 160 give
        // 60, so progress 40 becomes -20 and 160 - 20 keeps the drawn top at 140 once the item
        // sits in the target's slot.
        if (targetIndex ==
            fromIndex
        ) return

        // =====================================
        // 锚点：滚动前
        // =====================================
        val firstIndexBefore =
            listState
                .firstVisibleItemIndex

        val scrollOffsetBefore =
            listState
                .firstVisibleItemScrollOffset

        // Read before reorderItems, since the item at this position can change; only its id is
        // carried into the scroll.
        val selectedItem =
            phrases.getOrNull(
                firstIndexBefore
            )

        val newSelectedId =
            selectedItem?.id

        // 记录回弹前的偏移（用于保持视觉连续）
        val oldDelta =
            (targetInfo.offset -
                    fromInfo.offset)
                .toFloat()

        // 执行 reorder
        reorderItems(
            phrases,
            fromIndex,
            targetIndex
        )

        // =====================================
        // 补偿顺序变化产生的跳动
        // =====================================
        progress.floatValue -= oldDelta

        // =====================================
        // 滚动：保持原首个可见条目的位置
        // =====================================
        scope.launch {

            // Launched in scope because scrollToItem suspends; onDrag does not wait for it.
            ScrollToSelectedCoroutine(
                selectedId =
                    newSelectedId,
                phrases =
                    phrases,
                listState =
                    listState,
                fallbackOffset =
                    scrollOffsetBefore
            )
        }
    }
}
