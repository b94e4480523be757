/*
 * Shows a paged list of hot topics to pick from. SelectTopicPage collects MomentsViewModel's topic
 * pager and hands it to HotTopicsList. That list chooses what to render from the refresh and
 * append load states and the item count. A pick is passed to the caller before the page is popped.
 * JvmName fixes the name of the JVM class that holds these top-level functions.
 */
@file:JvmName("SelectTopicPageKt")

package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.moments.viewmodel.MomentsViewModel
import app.route.useNavState
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.data.entity.TopicEntity
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * The hot topics with pull to refresh (the indicator shows only while reloading a list that has
 * items): a spinner while the first page loads, "暂无话题" when none, the rows, then "加载失败，请重试"
 * after a failed load or a spinner while more load.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HotTopicsList(hotTopics: LazyPagingItems<TopicEntity>, onTopicClick: (TopicEntity) -> Unit) {
    val colors = LocalExtendedColors.current
    // The pull indicator is tied only to reloads of a non-empty list. A first load with no items
    // shows the in-list spinner instead, so the two never appear together.
    val isRefreshing = hotTopics.loadState.refresh is LoadState.Loading && hotTopics.itemCount > 0
    val state = rememberPullToRefreshState()
    PullToRefreshBox(isRefreshing, { hotTopics.refresh() }, Modifier.fillMaxSize(), state, indicator = {
        PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(Alignment.TopCenter), color = colors.accent.primary)
    }) {
        LazyColumn(Modifier.fillMaxSize()) {
            val refresh = hotTopics.loadState.refresh
            // The checks run in order, and each early return ends the list: first a first load
            // with nothing yet, then an empty result. For example, refresh Error with zero items
            // skips both checks, emits no rows and reaches the failure row below.
            if (refresh is LoadState.Loading && hotTopics.itemCount == 0) {
                item { Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.accent.primary) } }
                return@LazyColumn
            }
            if (hotTopics.itemCount == 0 && refresh !is LoadState.Error) {
                item { EmptyState("暂无话题", "暂时没有热门话题", modifier = Modifier.fillMaxWidth()) }
                return@LazyColumn
            }
            items(hotTopics.itemCount) { index ->
                val topic = hotTopics[index] ?: return@items
                TopicItem(topic) { onTopicClick(topic) }
            }
            // A refresh error shows the failure row after any rows already present. It takes
            // precedence over the append spinner.
            if (refresh is LoadState.Error) {
                item { EmptyState("加载失败，请重试", modifier = Modifier.fillMaxWidth()) }
            } else if (hotTopics.loadState.append is LoadState.Loading) {
                item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.accent.primary) } }
            }
        }
    }
}

/** Full-screen topic picker on MomentsViewModel's topics: a picked topic goes to onSelect, then the page closes. */
@Composable
fun SelectTopicPage(onSelect: (TopicEntity) -> Unit) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val viewModel: MomentsViewModel = hiltViewModel()
    val topics = viewModel.topicPager.collectAsLazyPagingItems()
    BaseFullScreen(null) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader("话题", showIcon = false, modifier = Modifier.background(colors.background))
            HotTopicsList(topics) { topic ->
                onSelect(topic)
                navState.popLast()
            }
        }
    }
}
