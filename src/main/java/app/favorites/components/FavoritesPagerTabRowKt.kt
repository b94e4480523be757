package app.favorites.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.util4.noRippleClickable
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Tab row nằm phía trên pager
 * => phải đồng bộ indicator với swipe của pager
 *
 * Chỉ cần cập nhật 2 giá trị:
 * 1. selectedTabIndex
 * 2. pageOffset
 *
 * Cách tính:
 * - pageOffset mà lớn hơn 0 thì nhảy sang tab bên phải
 * - pageOffset mà nhỏ hơn 0 thì nhảy sang tab bên trái
 * - fraction càng lớn thì indicator càng trôi gần hết sang tab kia
 */
@Composable
fun FavoritesPagerTabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    pageOffset: Float,
    indicatorColor: Color,
    selectedColor: Color,
    unselectedColor: Color,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    indicatorWidth: Dp = 30.dp,
    indicatorHeight: Dp = 3.dp,
) {
    // tabMetrics lưu vị trí và size thật của từng tab
    val tabMetrics = remember(tabs.size) {
        // Pre-filled with one null per tab so the indexed assignment in onGloballyPositioned never
        // goes out of bounds. Keyed on tabs.size, so a new tab count starts from an all-null list.
        mutableStateListOf<FavoritesPagerTabMetric?>().apply {
            repeat(tabs.size) { add(null) }
        }
    }
    // With an empty list the upper bound becomes 0, so this yields 0. getOrNull then returns null
    // and no indicator is drawn.
    val safeSelectedIndex = selectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))

    // The offset modifier below works in pixels, while the width stays in Dp for the indicator's
    // own size.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.toPx() }

    Box(
        modifier = modifier
            .height(34.dp)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { index, title ->
                val isSelected = index == safeSelectedIndex

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .onGloballyPositioned { coordinates ->
                            // Ghi nhận vị trí và chiều rộng thực tế của tab
                            tabMetrics[index] = FavoritesPagerTabMetric(
                                leftPx = coordinates.positionInParent().x,
                                widthPx = coordinates.size.width.toFloat(),
                            )
                        }
                        .noRippleClickable {
                            // Click tab -> gọi ra ngoài để scroll pager
                            onTabClick(index)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = title,
                        color = if (isSelected) selectedColor else unselectedColor,
                        fontSize = 15.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
        // Nếu tab hiện tại chưa biết size thật
        // => chưa vẽ indicator để tránh nhảy lệch
        val currentMetric = tabMetrics.getOrNull(safeSelectedIndex) ?: return@Box

        // Clamped at both ends, so at the first or last tab an overscroll targets the same tab and
        // the indicator stays put.
        val targetIndex = when {
            pageOffset > 0f -> (safeSelectedIndex + 1).coerceAtMost(tabs.lastIndex)
            pageOffset < 0f -> (safeSelectedIndex - 1).coerceAtLeast(0)
            else -> safeSelectedIndex
        }

        // If the neighbouring tab has not been measured yet, slide toward the current tab, so the
        // indicator does not move.
        val targetMetric = tabMetrics.getOrNull(targetIndex) ?: currentMetric

        // PagerState keeps this fraction within -0.5..0.5, and currentPage flips at the halfway
        // point. The indicator therefore meets the midpoint from both sides without a jump.
        val fraction = abs(pageOffset)

        // Vị trí tâm hiện tại của tab đang selected
        val currentCenterX = currentMetric.leftPx + currentMetric.widthPx / 2f

        // Vị trí tâm của tab đích
        val targetCenterX = targetMetric.leftPx + targetMetric.widthPx / 2f
        // Example: centers 50px and 150px with fraction 0.3 give 50 + 100 * 0.3 = 80px.
        val indicatorCenterX = currentCenterX + (targetCenterX - currentCenterX) * fraction

        // indicatorStartX là mép trái của vạch indicator.
        val indicatorStartX = indicatorCenterX - indicatorWidthPx / 2f

        // positionInParent is measured against the Row, which starts at x = 0 of this Box.
        // BottomStart plus an x offset therefore lines up with the tab centers.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset { IntOffset(indicatorStartX.roundToInt(), 0) }
                .width(indicatorWidth)
                .height(indicatorHeight)
                .background(
                    color = indicatorColor,
                    shape = RoundedCornerShape(indicatorHeight / 2),
                ),
        )
    }
}

@Composable
fun FavoritesPagerTabRow(
    tabs: List<String>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    indicatorColor: Color = LocalExtendedColors.current.tabIndicator,
    selectedColor: Color = LocalExtendedColors.current.tabSelected,
    unselectedColor: Color = LocalExtendedColors.current.tabUnselected,
    indicatorWidth: Dp = 30.dp,
    indicatorHeight: Dp = 3.dp,
    spacing: Dp = 0.dp,
) {
    // Scrolls launched here are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    FavoritesPagerTabRow(
        tabs = tabs,
        selectedTabIndex = pagerState.currentPage,
        pageOffset = pagerState.currentPageOffsetFraction,
        indicatorColor = indicatorColor,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        onTabClick = { index ->
            // Khi người dùng bấm tab, scroll pager tới tab tương ứng
            coroutineScope.launch {
                pagerState.animateScrollToPage(index)
            }
        },
        modifier = modifier,
        indicatorWidth = indicatorWidth,
        indicatorHeight = indicatorHeight,
    )
}
