/*
 * Renders a paged list of topics from LazyPagingItems. Once the first load finishes with nothing,
 * an empty notice replaces the list. Otherwise each loaded topic becomes a TopicItem row, and
 * tapping a row hands that topic to the caller.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui.components.EmptyState
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.TopicEntity
import ui.theme.LocalExtendedColors

/** The circle tab of the moments feed: the hot topics, paged; a tap opens the topic. */
@Composable
fun CircleTopicList(topics: LazyPagingItems<TopicEntity>, onTopicClick: (TopicEntity) -> Unit) {
    val colors = LocalExtendedColors.current
    // Only a finished refresh counts as empty; while refresh is Loading or Error with no items,
    // the list is still built, so nothing is shown instead of the notice.
    if (topics.loadState.refresh is LoadState.NotLoading && topics.itemCount == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { EmptyState("", "暂无话题") }
        // Returning here skips the LazyColumn entirely.
        return
    }
    LazyColumn(Modifier.fillMaxSize().background(colors.pageBackground)) {
        // Reading topics[index] also tells the pager which position is being viewed, so scrolling
        // toward the end triggers the next page load.
        items(topics.itemCount) { index ->
            val topic = topics[index] ?: return@items
            TopicItem(topic) { onTopicClick(topic) }
        }
    }
}

/** One topic row: icon, "#title" and its moment count; a tap runs onClick. */
@Composable
fun TopicItem(topic: TopicEntity, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    Row(
        Modifier.fillMaxWidth().noRippleClickable(onClick).padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Topic icons are cropped into a 44dp rounded square, and ic_topic is shown when the image
        // fails to load.
        AsyncImage(
            model = topic.icon,
            contentDescription = null,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
            error = painterResource(R.drawable.ic_topic),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text("#${topic.title}", color = colors.textPrimary, fontSize = 15.sp)
            // A null count reads as "0条动态".
            Text("${topic.count ?: 0}条动态", color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
