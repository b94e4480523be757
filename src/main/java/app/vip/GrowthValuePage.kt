/*
 * Shows a screen with the user's total growth value and a paged list of growth-change records,
 * both read from the activity's VipGrowthViewModel. On first composition it asks the view model
 * for the total and the first page of logs. After that, scroll position drives requests for
 * further pages. The screen collects the view model's uiState, which picks between a loading
 * spinner, an error message, an empty message or the log list. Each row is drawn by GrowthLogItem,
 * which formats its timestamp with formatLogTime.
 */
package app.vip

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.data.entity.VipGrowthLogDTO
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import app.route.Destination
import app.route.useNavState
import ui.theme.NumberFontFamily
import vip.growth.viewmodel.VipGrowthViewModel
import app.viewmodel.BaseViewModel
import unnamed.BaseFullScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun GrowthValuePage() {
    // The cast throws if the composition is not hosted by a ComponentActivity; passing the
    // activity to hiltViewModel scopes the view model to the activity rather than to a navigation
    // entry.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: VipGrowthViewModel = hiltViewModel(activity)
    val uiStateValue = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val navState = useNavState()

    // Keyed on Unit, so this runs once each time the page enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadGrowth()
        viewModel.loadLogs()
    }

    // These two values are keys of the effect below; when either changes, the effect restarts and
    // snapshotFlow emits the current last visible index again, so the end-of-list check reruns
    // even if the user has not scrolled.
    val logsSize = uiStateValue.value.logs.size
    val loadingState = uiStateValue.value.isLoading
    
    // Request the next page once the observed visible index comes within 3 items of the end
    LaunchedEffect(listState, logsSize, loadingState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { lastVisible ->
                val uiState = uiStateValue.value
                // Item indices match log indices because the list holds only log rows; for
                // example, with 20 logs a last visible index of 17 or more triggers
                // loadNextLogPage.
                val shouldLoadMore = uiState.logs.isNotEmpty() &&
                    lastVisible >= uiState.logs.size - 3
                if (shouldLoadMore) viewModel.loadNextLogPage()
            }
    }

    BaseFullScreen<BaseViewModel>(null) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA))) {
            NormalHeader(
                title = "成长值",
                modifier = Modifier.background(Color(0xFFFFFFFF)).statusBarsPadding(),
                content = {
                    Text(
                        text = "说明",
                        color = Color(0xFF814801),
                        fontSize = 15.sp,
                        lineHeight = 15.sp,
                        modifier = Modifier.noRippleClickable { navState.push(Destination.GrowthRule) }
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 15.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color(0xFFFFE4C3), Color(0xFFFFB98E))
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "总成长值",
                        color = Color(0xFF814801),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // totalGrowth falls back to 0 when growth or its total is null.
                    val uiSnap = uiStateValue.value
                    val total = uiSnap.growth?.totalGrowth?.toInt() ?: 0
                    Text(
                        text = total.toString(),
                        color = Color(0xFF814801),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = NumberFontFamily
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "成长值明细",
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            val snap = uiStateValue.value
            // The three checks run in order, and each applies only while there are no logs; once
            // any logs are loaded, later loading or error states leave the list on screen.
            if (snap.isLoading && snap.logs.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                // Returning from the BaseFullScreen lambda skips every element below, so only the
                // header, total card, section title and spinner are shown.
                return@BaseFullScreen
            }
            if (snap.errorMessage != null && snap.logs.isEmpty()) {
                // The description falls back to the same text as the title when errorMessage reads
                // as null.
                EmptyState(
                    message = "加载失败",
                    description = snap.errorMessage ?: "加载失败"
                )
                return@BaseFullScreen
            }

            if (snap.logs.isEmpty()) {
                EmptyState(
                    message = "暂无成长值明细",
                    description = "暂时没有成长值变动记录"
                )
            } else {
                // Uses the same listState that the paging effect above reads, so scrolling this
                // list is what drives page requests.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(15.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    items(snap.logs) { item ->
                        GrowthLogItem(item, ::formatLogTime)
                    }
                }
            }
        }
    }
}

/**
 * Draws one log record as a white rounded card, with details on the left, the signed growth change
 * on the right and the formatted time underneath.
 */
@Composable
private fun GrowthLogItem(
    item: VipGrowthLogDTO,
    formatLogTime: (String) -> String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
            .padding(15.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this column all width not taken by the change text, so long names
            // wrap instead of pushing the amount off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (item.productName.isBlank()) "成长值变动" else item.productName,
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                if (item.payChannel.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "支付方式: ${item.payChannel}",
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
                // The amount line appears only for positive payAmount; zero or negative amounts
                // are hidden.
                if (item.payAmount > 0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "支付金额: ¥${item.payAmount}",
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
            }
            // Zero and positive values get a leading "+" and orange text; negative values already
            // carry their minus sign from toInt and are shown in red. For example, 5 becomes "+5"
            // and -3 stays "-3".
            Text(
                text = if (item.changeGrowth >= 0) "+${item.changeGrowth.toInt()}" else "${item.changeGrowth.toInt()}",
                color = if (item.changeGrowth >= 0) Color(0xFFFF9500) else Color(0xFFFF3C3C),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = formatLogTime(item.createTime),
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
    }
}

/**
 * Turns a raw createTime into display text. Blank input gives "-". Input that is not a whole
 * number is returned unchanged. A number is read as an epoch timestamp: for example, 1000 is below
 * 10^12, so it becomes 1,000,000 ms before formatting, while 1,500,000,000,000 is used as is.
 */
private fun formatLogTime(raw: String): String {
    if (raw.isBlank()) return "-"
    val millis = raw.toLongOrNull() ?: return raw
    // Values below 10^12 are taken as seconds and converted to milliseconds
    val safeMillis = if (millis < 1_000_000_000_000L) millis * 1000L else millis
    return runCatching {
        // The pattern uses the device's default time zone, and any formatting failure returns the
        // raw string instead of throwing.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(safeMillis))
    }.getOrElse { raw }
}
