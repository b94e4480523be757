/*
 * Draws a row of text tabs with a short bar under the selected tab, and the bar slides toward a
 * neighbouring tab as a pager offset changes. The main composable records each tab's left edge and
 * width after layout into a snapshot list. On the next composition it reads that list to place the
 * bar at a centre blended between the current tab and its neighbour. The second overload reads the
 * page and offset from a PagerState and scrolls the pager on click, so the bar follows swipes. In
 * weighted mode the tabs split the width; otherwise the row scrolls and the bar is shifted back by
 * the scroll amount.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.pager.PagerState
import app.util4.noRippleClickable
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import ui.theme.LocalExtendedColors

/**
 * The second name of each pair wins. selectedTabIndex, pagerFraction, lineColor, textCheckedColor,
 * textUnCheckedColor and fillWidth default to their twins, so passing either name works, but when
 * both are passed the later one is used.
 */
@Composable
fun PagerTabRow(
    tabs: List<String>,
    selectedTab: Int = 0,
    pageOffset: Float = 0f,
    indicatorColor: Color = LocalExtendedColors.current.accent.primary,
    selectedTextColor: Color = LocalExtendedColors.current.textPrimary,
    unselectedTextColor: Color = LocalExtendedColors.current.textSecondary,
    onTabClick: (Int) -> Unit = {},
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
    weight: Float = 1f,
    indicatorWidth: Dp = 30.dp,
    tabPaddingShort: Dp = 10.dp,
    tabPaddingLong: Dp = 16.dp,
    rowHeight: Dp = 44.dp,
    indicatorHeight: Dp = 3.dp,
    selectedTabIndex: Int = selectedTab,
    pagerFraction: Float = pageOffset,
    lineColor: Color = indicatorColor,
    textCheckedColor: Color = selectedTextColor,
    textUnCheckedColor: Color = unselectedTextColor,
    fillWidth: Boolean = scrollable,
    showIndicator: Boolean = true,
) {
    // Callers also name the selection selectedTabIndex, the offset pagerFraction, the colors
    // lineColor, textCheckedColor and textUnCheckedColor, and scrollable fillWidth; showIndicator
    // false leaves the indicator out.
    @Suppress("NAME_SHADOWING") val selectedTab = selectedTabIndex
    @Suppress("NAME_SHADOWING") val pageOffset = pagerFraction
    @Suppress("NAME_SHADOWING") val indicatorColor = lineColor
    @Suppress("NAME_SHADOWING") val selectedTextColor = textCheckedColor
    @Suppress("NAME_SHADOWING") val unselectedTextColor = textUnCheckedColor
    // Because fillWidth defaults to scrollable, passing only scrollable still sets the mode. True
    // gives weighted tabs that fill the width; false gives a horizontally scrolling row of tabs
    // sized to their text.
    @Suppress("NAME_SHADOWING") val scrollable = fillWidth
    // Stores tab (leftPx, widthPx) *relative to the Row content* in pixels.
    val tabMetrics = remember(tabs.size) {
        // Holds one nullable slot per tab, null until that tab has been laid out. It is keyed on
        // tabs.size, so a new list of the same length keeps the old measurements until each tab
        // reports again. Writes from onGloballyPositioned recompose the readers below, which is
        // how the bar appears after the first layout.
        SnapshotStateList<PagerTabMetric?>().apply { repeat(tabs.size) { add(null) } }
    }

    val density = LocalDensity.current
    // Converted to pixels so the bar's centre maths uses the same units as the recorded metrics.
    val indicatorWidthPx = with(density) { indicatorWidth.toPx() }

    // Single scroll state shared by Row content and indicator offset.
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier.height(rowHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // In weighted mode the scroll state is never attached, so its value stays 0.
        Row(
            modifier = (if (scrollable) Modifier.fillMaxWidth() else Modifier.horizontalScroll(scrollState))
                .then(if (scrollable) Modifier else Modifier.wrapContentWidth()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs.forEachIndexed { index, tab ->
                val isSelected = selectedTab == index
                // Padding comes after the measure and click modifiers, so the recorded width and
                // the click area both include it. Labels of two characters or fewer get the short
                // padding.
                Box(
                    modifier = (if (scrollable) Modifier.weight(weight) else Modifier.wrapContentWidth())
                        // Record position/width (relative to the row content). IMPORTANT: the indicator box lives
                        // outside this Row, so we must offset by -scrollOffset.
                        .onGloballyPositioned { coords ->
                            tabMetrics[index] = PagerTabMetric(
                                leftPx = coords.positionInParent().x,
                                widthPx = coords.size.width.toFloat()
                            )
                        }
                        .noRippleClickable { onTabClick(index) }
                        .padding(
                            horizontal = if (tab.length <= 2) tabPaddingShort else tabPaddingLong,
                            vertical = 10.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = tab,
                        color = if (isSelected) selectedTextColor else unselectedTextColor,
                        fontSize = 15.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }

        // Sliding indicator.
        val currentMetric = tabMetrics.getOrNull(selectedTab)
        // The null check also covers an empty tab list or a selectedTab outside it. That matters
        // because coerceIn below would throw when lastIndex is -1.
        if (currentMetric != null && showIndicator) {
            // A positive offset looks right and any other value looks left. At either end the
            // neighbour is clamped to the selected tab itself, so the bar stays put. With an
            // offset of 0 the fraction is 0, so the choice of neighbour has no effect.
            val neighborIndex = (selectedTab + if (pageOffset > 0f) 1 else -1).coerceIn(0, tabs.lastIndex)
            // A neighbour not yet measured falls back to the current tab, so the bar holds still
            // instead of jumping.
            val nextMetric = tabMetrics.getOrNull(neighborIndex) ?: currentMetric

            val fraction = abs(pageOffset)

            val curCenterPx = currentMetric.leftPx + currentMetric.widthPx / 2f
            val nextCenterPx = nextMetric.leftPx + nextMetric.widthPx / 2f
            // Example: the current tab has left 100 px and width 80 (centre 140), and the next has
            // left 180 and width 60 (centre 210). An offset of 0.25 gives 140 + 70 × 0.25 = 157.5.
            // A 30 dp bar at density 2 is 60 px wide, so its left edge is 127.5, which the offset
            // lambda rounds to 128.
            val interpolatedCenterPx = curCenterPx + (nextCenterPx - curCenterPx) * fraction
            val indicatorLeftPxAbsolute = interpolatedCenterPx - indicatorWidthPx / 2f

            // Because indicator is rendered outside the Row, we must remove the Row scroll.
            val scrollOffsetPx = if (scrollable) 0f else scrollState.value.toFloat()

            // Aligned to the bottom of the outer Box, which is rowHeight tall. The x offset is
            // computed inside a lambda at placement time, and a corner radius of half the height
            // rounds the bar's ends.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset { IntOffset((indicatorLeftPxAbsolute - scrollOffsetPx).roundToInt(), 0) }
                    .width(indicatorWidth)
                    .height(indicatorHeight)
                    .background(
                        color = indicatorColor,
                        shape = RoundedCornerShape(indicatorHeight / 2)
                    )
            )
        }
    }
}

/**
 * Convenience overload that binds the [PagerTabRow] to a [PagerState], animating to pages on click.
 */
@Composable
fun PagerTabRow(
    tabs: List<String>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
    weight: Float = 1f,
    indicatorColor: Color = LocalExtendedColors.current.accent.primary,
    selectedTextColor: Color = LocalExtendedColors.current.textPrimary,
    unselectedTextColor: Color = LocalExtendedColors.current.textSecondary,
    indicatorWidth: Dp = 30.dp,
    tabPaddingShort: Dp = 10.dp,
    tabPaddingLong: Dp = 16.dp,
    rowHeight: Dp = 44.dp,
    indicatorHeight: Dp = 3.dp,
) {
    // This scope is tied to the composition, so a page animation started by a click is cancelled
    // if the row leaves the composition.
    val scope = rememberCoroutineScope()

    // currentPage feeds the selection and the signed currentPageOffsetFraction feeds pageOffset,
    // so the bar moves as the pager scrolls. A click animates the pager, and the new page then
    // flows back in as selectedTab.
    PagerTabRow(
        tabs = tabs,
        selectedTab = pagerState.currentPage,
        pageOffset = pagerState.currentPageOffsetFraction,
        indicatorColor = indicatorColor,
        selectedTextColor = selectedTextColor,
        unselectedTextColor = unselectedTextColor,
        onTabClick = { index ->
            scope.launch { pagerState.animateScrollToPage(index) }
        },
        modifier = modifier,
        scrollable = scrollable,
        weight = weight,
        indicatorWidth = indicatorWidth,
        tabPaddingShort = tabPaddingShort,
        tabPaddingLong = tabPaddingLong,
        rowHeight = rowHeight,
        indicatorHeight = indicatorHeight,
    )
}
