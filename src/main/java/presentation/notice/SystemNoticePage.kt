package presentation.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.EmptyState
import com.talbezo.zhiliao.data.entity.NoticeItemEntity
import app.ui.components.HintDialogConfirmOnly
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * System notices (Destination.SystemNotice): the list from api/notice, the next page when the end
 * comes into view, and a notice's text from api/notice/{id} in a dialog when its row is tapped.
 */
@Composable
fun systemNoticePage() {
    SystemNoticePage(hiltViewModel())
}

@Composable
internal fun SystemNoticePage(viewModel: SystemNoticeViewModel) {
    val colors = LocalExtendedColors.current
    val state by viewModel.uiState.collectAsState()
    var detail by remember { mutableStateOf<Pair<String, String>?>(null) }
    val listState = rememberLazyListState()

    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
            .collect { (last, total) -> if (last != null && total > 0 && last >= total - 1) viewModel.loadMore() }
    }

    BaseScreen(viewModel = viewModel) {
        Column(Modifier.fillMaxSize()) {
            NormalHeader(title = "系统通知")
            when {
                state.isLoading && state.items.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.items.isEmpty() -> EmptyState(message = "暂无通知")
                else -> LazyColumn(Modifier.fillMaxSize(), state = listState) {
                    items(state.items, key = { it.noticeId }) { item ->
                        Column(
                            Modifier.fillMaxWidth().background(colors.background)
                                .clickable { viewModel.fetchNoticeDetail(item.noticeId) { detail = item.noticeTitle to it } }
                                .padding(horizontal = 15.dp, vertical = 12.dp)
                        ) {
                            Text(item.noticeTitle, color = colors.textPrimary, fontSize = 15.sp)
                            Spacer(Modifier.height(4.dp))
                            Text(item.createTime, color = colors.textSecondary, fontSize = 12.sp)
                        }
                        HorizontalDivider()
                    }
                    if (state.isLoadingMore) item {
                        Box(Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                }
            }
        }
    }

    HintDialogConfirmOnly(
        showDialog = detail != null,
        title = detail?.first,
        content = detail?.second ?: "",
        onConfirm = { detail = null }
    )
}
