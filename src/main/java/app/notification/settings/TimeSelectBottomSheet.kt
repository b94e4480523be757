/*
 * Shows a modal bottom sheet where the user picks a daily time range on four wheels (start hour,
 * start minute, end hour, end minute) and returns it as an "HH:mm-HH:mm" string. parseTimeRange
 * and parseTime turn the incoming string into clamped hour and minute pairs. These pairs seed four
 * state values. Each TimeWheelPicker writes the index of the row that settles in its centre back
 * into one of those values. 确定 passes them through formatTimeRangeValue to onConfirm. The visible
 * flag drives both the sheet state animation and whether the sheet is composed at all, and closing
 * from inside the sheet animates it away before onDismiss runs.
 */
package app.notification.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 时间选择底部弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeSelectBottomSheet(
    visible: Boolean,
    initialDate: String,
    title: String? = "选择时间",
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // With partial expansion skipped, show() takes the sheet straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val colors = LocalExtendedColors.current

    // 解析初始时间
    val timeParts = remember(initialDate) {
        // A blank value falls back to the whole day, so the wheels open at 00:00 and 23:59 rather
        // than both at midnight, which parseTime would give for an empty string.
        if (initialDate.isBlank()) {
            parseTimeRange("00:00-23:59")
        } else {
            parseTimeRange(initialDate)
        }
    }

    // Keyed on the range and on each opening, so the wheels start at the stored range every time
    // the sheet opens (after a 取消 too).
    var startHour by remember(timeParts, visible) { mutableIntStateOf(timeParts.first.first) }
    var startMinute by remember(timeParts, visible) { mutableIntStateOf(timeParts.first.second) }
    var endHour by remember(timeParts, visible) { mutableIntStateOf(timeParts.second.first) }
    var endMinute by remember(timeParts, visible) { mutableIntStateOf(timeParts.second.second) }

    // 生成时间选项
    val hourOptions = remember { (0..23).toList() }
    // Each option equals its own index, so a wheel index can be used directly as the hour or
    // minute value and the other way round.
    val minuteOptions = remember { (0..59).toList() }

    LaunchedEffect(visible) {
        // Restarts on every change of visible. True animates the sheet up; false hides it only
        // while it is still showing, so a sheet already hidden by handleDismiss is not hidden a
        // second time.
        if (visible) sheetState.show() else if (sheetState.isVisible) sheetState.hide()
    }

    // 处理关闭
    val handleDismiss = remember(onDismiss) {
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    }

    // 销毁时收起弹窗
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            // Runs when the lifecycle owner or sheet state key changes or this composable leaves
            // composition, launching a hide on the remembered scope.
            scope.launch { sheetState.hide() }
        }
    }

    // The sheet is composed only while visible. The scrim or back request, 取消 and 确定 all go
    // through handleDismiss, which hides the sheet and calls onDismiss when that hide job
    // completes or is cancelled.
    if (visible) {
        DisposableEffect(Unit) {
            onDispose { }
        }

        ModalBottomSheet(
            onDismissRequest = { handleDismiss() },
            sheetState = sheetState,
            containerColor = colors.cardBackground,
            scrimColor = colors.scrim,
            dragHandle = null
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground)
                    .padding(bottom = 20.dp)
            ) {
                // 标题
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Equal weights on both sides centre the title; a null title shows empty text,
                    // but the row keeps its padding and height.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = title ?: "",
                        color = colors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                // 双时间选择
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    // 选中行背景
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .align(Alignment.Center)
                            .background(colors.surface, RoundedCornerShape(12.dp))
                    )
                    // The 48dp band drawn just above is centred in this Box, matching the middle
                    // of the five 48dp rows each wheel draws by default, so every wheel's settled
                    // value sits on the band.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // hourOptions.map builds a new list on each recomposition, but it is equal
                        // by content, so the picker's effect keyed on items does not restart for
                        // it. coerceIn keeps the already clamped state from indexing past the
                        // list.
                        TimeWheelPicker(
                            items = hourOptions.map { it.toString().padStart(2, '0') },
                            selectedIndex = startHour.coerceIn(0, hourOptions.lastIndex),
                            onSelectedIndexChange = { startHour = hourOptions[it] },
                            modifier = Modifier.weight(1f)
                        )
                        Text(":", modifier = Modifier.align(Alignment.CenterVertically))
                        TimeWheelPicker(
                            items = minuteOptions.map { it.toString().padStart(2, '0') },
                            selectedIndex = startMinute.coerceIn(0, minuteOptions.lastIndex),
                            onSelectedIndexChange = { startMinute = minuteOptions[it] },
                            modifier = Modifier.weight(1f)
                        )
                        // The end is not compared with the start, so a range such as 22:00至06:00
                        // that crosses midnight is kept exactly as picked.
                        Text("至", modifier = Modifier.align(Alignment.CenterVertically))
                        TimeWheelPicker(
                            items = hourOptions.map { it.toString().padStart(2, '0') },
                            selectedIndex = endHour.coerceIn(0, hourOptions.lastIndex),
                            onSelectedIndexChange = { endHour = hourOptions[it] },
                            modifier = Modifier.weight(1f)
                        )
                        Text(":", modifier = Modifier.align(Alignment.CenterVertically))
                        TimeWheelPicker(
                            items = minuteOptions.map { it.toString().padStart(2, '0') },
                            selectedIndex = endMinute.coerceIn(0, minuteOptions.lastIndex),
                            onSelectedIndexChange = { endMinute = minuteOptions[it] },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }

                // 操作按钮
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(1f)
                            .background(colors.surface, RoundedCornerShape(16.dp))
                            .clickable { handleDismiss() }
                            .padding(horizontal = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("取消", color = colors.textSecondary, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Box(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(1f)
                            .background(colors.brand.main, RoundedCornerShape(16.dp))
                            .clickable {
                                // The four values are read at click time and sent before the sheet
                                // hides; for example 7, 5, 23, 0 gives "07:05-23:00".
                                onConfirm(formatTimeRangeValue(startHour, startMinute, endHour, endMinute))
                                // Hiding starts after onConfirm returns, and onDismiss follows
                                // once the hide finishes, so both callbacks run on confirm.
                                handleDismiss()
                            }
                            .padding(horizontal = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("确定", color = colors.onPrimary, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/**
 * 格式化时间范围
 */
internal fun formatTimeRangeValue(
    startHour: Int,
    startMinute: Int,
    endHour: Int,
    endMinute: Int
): String {
    // Each part is clamped and then zero-padded, so out-of-range input still yields a well-formed
    // string: (25, -3, 9, 70) becomes "23:00-09:59".
    val startHourStr = startHour.coerceIn(0..23).toString().padStart(2, '0')
    val startMinuteStr = startMinute.coerceIn(0..59).toString().padStart(2, '0')
    val endHourStr = endHour.coerceIn(0..23).toString().padStart(2, '0')
    val endMinuteStr = endMinute.coerceIn(0..59).toString().padStart(2, '0')
    return "$startHourStr:$startMinuteStr-$endHourStr:$endMinuteStr"
}

/**
 * 解析时间范围
 */
private fun parseTimeRange(text: String): Pair<Pair<Int, Int>, Pair<Int, Int>> {
    // limit = 2 splits on the first hyphen only. "22:00-06:30" gives "22:00" and "06:30", while
    // text without a hyphen leaves the end null, which parseTime turns into 00:00.
    val parts = text.split("-", limit = 2)
    val startParts = parseTime(parts.getOrNull(0))
    val endParts = parseTime(parts.getOrNull(1))
    return Pair(startParts, endParts)
}

/**
 * 解析单个时间
 */
private fun parseTime(text: String?): Pair<Int, Int> {
    // Null and missing parts become 0, and out-of-range numbers are clamped: "9" gives (9, 0),
    // "25:70" gives (23, 59) and "ab:cd" gives (0, 0).
    val parts = (text ?: "").split(":")
    val hour = parts.getOrNull(0)?.toIntOrNull()?.coerceIn(0, 23) ?: 0
    val minute = parts.getOrNull(1)?.toIntOrNull()?.coerceIn(0, 59) ?: 0
    return Pair(hour, minute)
}

/**
 * 时间滚轮选择器
 */
@Composable
private fun TimeWheelPicker(
    items: List<String>,
    selectedIndex: Int,
    visibleCount: Int = 5,
    itemHeight: Dp = 48.dp,
    paddingCount: Int = 2,
    onSelectedIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalExtendedColors.current
    val scope = rememberCoroutineScope()
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }

    // An empty list draws a blank box of the same height and returns before any list state or
    // effects are created.
    if (items.isEmpty()) {
        Box(modifier = modifier.height(itemHeight * visibleCount).fillMaxWidth())
        return
    }

    // The item index doubles as the first visible list index: with two blank rows on top, first
    // visible row i places item i in the centre row.
    val initialIndex = selectedIndex.coerceIn(0, items.lastIndex)
    val topPadding = paddingCount.coerceAtLeast(0)
    // With the defaults (5 rows, 2 padding) this also adds two blank rows below, so the last item
    // can reach the centre. For example, 24 hours become 28 rows, and the largest first visible
    // index is 23.
    val bottomPadding = (visibleCount - paddingCount - 1).coerceAtLeast(0)

    // 首尾补空项，使首尾选项也能滚动到中间
    val paddedItems = remember(items, topPadding, bottomPadding) {
        buildList {
            repeat(topPadding) { add("") }
            addAll(items)
            repeat(bottomPadding) { add("") }
        }
    }

    // Starting at initialIndex puts the selected value in the centre on first display without an
    // animation.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

    // 计算中间索引
    val centerIndex by remember {
        derivedStateOf {
            // Rounds the partial scroll to the nearest row. At 48dp and density 2 (96px), an
            // offset of 50px rounds to 1, so first visible 3 gives centre 3 + 1 + 2 = 6, the
            // padded row of item 4. The result only drives the text fading below.
            val offsetItems = (listState.firstVisibleItemScrollOffset / itemHeightPx).roundToInt()
            (listState.firstVisibleItemIndex + offsetItems + paddingCount).coerceIn(0, paddedItems.lastIndex)
        }
    }

    // 选中项变化时滚动到对应位置
    LaunchedEffect(items, initialIndex) {
        // Restarts when the index from the parent changes, including when the parent stores a
        // value this wheel just reported. It is skipped while a scroll is running, so a drag or
        // snap in progress is not interrupted.
        if (!listState.isScrollInProgress) {
            listState.animateScrollToItem(initialIndex)
        }
    }

    // 滚动结束后更新选中索引
    LaunchedEffect(listState) {
        // The first emission is false and passes the filter, so on launch the wheel reports the
        // row it starts at. After that, every scroll that stops reports again.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .map {
                // Uses the same rounding as centerIndex but without the padding offset, giving the
                // first visible row to snap to.
                val offsetItems = (listState.firstVisibleItemScrollOffset / itemHeightPx).roundToInt()
                (listState.firstVisibleItemIndex + offsetItems).coerceIn(0, paddedItems.lastIndex)
            }
            .collectLatest { firstIndex ->
                // The snap is itself a scroll whose stop comes back here: it runs only off the row.
                if (listState.firstVisibleItemIndex != firstIndex || listState.firstVisibleItemScrollOffset != 0) scope.launch { listState.animateScrollToItem(firstIndex) }
                // With topPadding equal to paddingCount, centre minus topPadding is firstIndex
                // itself, and the clamp keeps it inside items.
                val center = (firstIndex + paddingCount).coerceIn(0, paddedItems.lastIndex)
                val itemIndex = (center - topPadding).coerceIn(0, items.lastIndex)
                // The index is reported on every stop, including the stop that ends the snap, so
                // the parent can receive the same value twice. The snap is launched on scope, so
                // collectLatest cancelling this block does not stop it.
                onSelectedIndexChange(itemIndex)
            }
    }

    Box(
        modifier = modifier.height(itemHeight * visibleCount)
    ) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            itemsIndexed(paddedItems) { index, item ->
                val distance = abs(index - centerIndex)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // Alpha falls off linearly with distance from centerIndex: with five visible
                    // rows it is 1 at the centre, 0.8 one row away and 0.6 two rows away, and it
                    // never drops below 0.
                    Text(
                        text = item,
                        color = colors.text.copy(
                            alpha = (1f - distance.toFloat() / visibleCount).coerceIn(0f, 1f)
                        ),
                        fontSize = 16.sp
                    )
                }
            }
        }

        // 上下渐变遮罩
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight * 2)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(colors.cardBackground.copy(alpha = 0.65f), Color.Transparent)
                    )
                )
        )
        // Together with the top fade, this covers two rows at each edge and leaves the centre row
        // of the five uncovered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight * 2)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, colors.cardBackground.copy(alpha = 0.65f))
                    )
                )
        )
    }
}
