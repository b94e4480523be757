package tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors

/** The pager's tab titles in a row of [width] dp, centred; a tap scrolls the pager to that page. */
@Composable
fun TabTitleCenterWidth(pagerState: PagerState, titles: List<String>, width: Int) {
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TabRow(pagerState.currentPage, Modifier.width(width.dp), containerColor = LocalExtendedColors.current.background) {
            titles.forEachIndexed { index, title ->
                Tab(pagerState.currentPage == index, onClick = { scope.launch { pagerState.animateScrollToPage(index) } }, text = { Text(title) })
            }
        }
    }
}
