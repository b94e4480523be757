/*
 * Shows a channel's subscribers in collapsible sections inside a lazy list. The page refreshes the
 * view model for channelId, then watches the list's first visible index through snapshotFlow. It
 * passes each non-null index to a LoadMoreOnScroll built from the view model and the collected
 * state. A centred spinner stands in for the list while the state reports loading; otherwise
 * SubscriberListBuilder supplies the list content. SubscriberSection draws one section: a tappable
 * header with a count and, when expanded, one avatar row per subscriber.
 */
package channelsubscriber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity
import kotlinx.coroutines.flow.filterNotNull
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/** A channel's subscribers, paged as the list scrolls. */
@Composable
fun ChannelSubscriberListPage(channelId: String, viewModel: ChannelSubscriberListViewModel = hiltViewModel()) {
    val colors = LocalExtendedColors.current
    // The State object, not its value, is handed to LoadMoreOnScroll and SubscriberListBuilder, so
    // they can read the latest state whenever they run.
    val uiState = viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on channelId, so a new channel triggers a refresh while a recomposition with the same
    // id does not.
    LaunchedEffect(channelId) { viewModel.refresh(channelId) }
    // Remembered per view model, so recompositions reuse one instance.
    val loadMore = remember(viewModel) { LoadMoreOnScroll(viewModel, uiState) }
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the read value changes, and nulls are dropped before
        // loadMore sees an index.
        snapshotFlow(FirstVisibleIndex(listState)).filterNotNull().collect { loadMore.invokeAt(it) }
    }
    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.pageBackground)) {
            NormalHeader("订阅人员", modifier = Modifier.background(colors.background).statusBarsPadding())
            // While loading, the spinner replaces the LazyColumn. listState is remembered above
            // this branch, so the scroll position survives the swap.
            if (uiState.value.isLoading) {
                Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = colors.primary) }
            } else {
                LazyColumn(Modifier.fillMaxSize(), listState, content = SubscriberListBuilder(viewModel, uiState, colors))
            }
        }
    }
}

/** A titled section with its count; a tap on the title shows or hides its subscribers. */
@Composable
fun SubscriberSection(title: String, subscribers: List<ChannelSubscriberEntity>, expanded: Boolean, onToggle: () -> Unit) {
    val colors = LocalExtendedColors.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp).background(colors.background, RoundedCornerShape(10.dp))) {
        Row(Modifier.fillMaxWidth().noRippleClickable(onToggle).padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
            // The header puts the count after the title: a title of "Admins" with 3 subscribers
            // reads "Admins(3)". The right-hand label switches between collapse and expand.
            Text("$title(${subscribers.size})", Modifier.weight(1f), color = colors.textPrimary, fontSize = 15.sp)
            Text(if (expanded) "收起" else "展开", color = colors.textSecondary, fontSize = 13.sp)
        }
        // Rows are built with forEach inside the column, not lazily, so an open section composes
        // all of its subscribers at once and a closed one composes none.
        if (expanded) {
            subscribers.forEach { subscriber ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(subscriber.portrait, null, Modifier.size(40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                    Spacer(Modifier.width(10.dp))
                    // A blank nickname falls back to the userId.
                    Text(subscriber.nickname.ifBlank { subscriber.userId }, color = colors.textPrimary, fontSize = 15.sp)
                }
            }
        }
    }
}
