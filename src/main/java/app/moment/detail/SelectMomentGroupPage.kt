/*
 * Lets the user pick a group for a moment. The view model's group list is split by role into two
 * pager pages under a search box and a two-tab row. Rendering each page is handed to
 * GroupPagerContent, along with the selection callback, the navigation state and the trimmed
 * keyword. Groups load once when the page enters composition. Every recomposition re-splits the
 * current list and rebuilds the page content from it.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.moments.viewmodel.SelectMomentGroupViewModel
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import app.ui.components.SearchViewNormal
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** One group row: its avatar and name; a tap runs onClick. */
@Composable
fun GroupItem(name: String, avatar: String, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    // Clickable comes before padding, so the whole row, padding included, takes the tap, and no
    // ripple is drawn.
    Row(Modifier.fillMaxWidth().noRippleClickable(onClick).padding(15.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(avatar, null, Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Text(name, color = colors.textPrimary, fontSize = 15.sp)
    }
}

/**
 * The group a moment is posted to: my groups in two pages, the ones I own or manage and the
 * others, filtered by the search keyword; a tap hands the group's id and name to onSelected and
 * closes the page.
 */
@Composable
fun SelectMomentGroupPage(currentGroupId: String?, onSelected: (String, String) -> Unit) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val viewModel: SelectMomentGroupViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, so the load runs once when the page enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadGroups() }
    val search = rememberTextFieldState()
    val tabs = listOf("我管理的", "我加入的")
    // The page count comes from tabs, so the pager and the tab row always agree on two pages.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // A group goes to the first page when either flag is true and to the second otherwise. For
    // example, isOwner false with isManager true lands in managed. The split is recomputed from
    // the latest state on every recomposition.
    val (managed, joined) = state.groups.partition { it.isOwner || it.isManager }
    // The keyword is read and trimmed here, so leading or trailing spaces never reach the
    // filtering. Reading the field's text during composition rebuilds the content as the user
    // types.
    val content = GroupPagerContent(managed, joined, colors, onSelected, navState, search.text.toString().trim())
    BaseFullScreen(null) {
        Column(Modifier.fillMaxSize().background(colors.background)) {
            NormalHeader("选择群聊")
            SearchViewNormal(search, Modifier.padding(vertical = 10.dp, horizontal = 15.dp))
            PagerTabRow(tabs, pagerState.currentPage, pagerState.currentPageOffsetFraction,
                onTabClick = { scope.launch { pagerState.animateScrollToPage(it) } }, scrollable = false)
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> with(content) { renderPage(page) } }
        }
    }
}
