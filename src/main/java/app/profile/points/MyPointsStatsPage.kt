/*
 * Shows a user's points total and a paged list of point-change records, all read from the view
 * model's scoreLogs state. MyPointsStatsPage starts the first load once, then watches the list's
 * last visible row to ask for more pages. Its body picks a spinner, error, empty or list view from
 * that same state. Each record is drawn by PointsStatsRecordItem, which is passed formatLogTime to
 * turn the raw createTime string into a readable time.
 */
package app.profile.points

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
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
import com.talbezo.zhiliao.data.entity.ScoreLogResponse
import app.torratra.GrowthScoreViewModel
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import unnamed.BaseFullScreen
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun MyPointsStatsPage() {
    val context = LocalContext.current
    // The view model is scoped to the hosting activity, so the cast throws if the context is not a
    // ComponentActivity. Other screens in the same activity get this same instance and the logs it
    // has already loaded.
    val viewModel = hiltViewModel<GrowthScoreViewModel>(context as ComponentActivity)
    val state by viewModel.scoreLogs.collectAsState()
    val listState = rememberLazyListState()
    val extendedColors = LocalExtendedColors.current

    // Keyed on Unit, the first load runs when the page enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadScoreLogs()
    }

    // The size and loading keys restart the collector after each page or load change. That resets
    // distinctUntilChanged, so the same index can request the next page again. The check uses the
    // last visible index: with 20 logs it fires once index 17 or later is on screen.
    LaunchedEffect(listState, state.logs.size, state.isLoading) {
        // The index is null while no rows are laid out, and filterNotNull drops it, so the check
        // below only sees real row indices.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { lastVisible ->
                // 接近列表末尾时加载下一页
                if (state.logs.isNotEmpty() && lastVisible >= state.logs.size - 3) {
                    viewModel.loadMoreScoreLogs()
                }
            }
    }

    BaseFullScreen(null) {
        StatusBarStyle(true)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F6FA))
        ) {
            NormalHeader(
                title = "我的积分",
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding()
            )
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 15.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFF09B6F4),
                                Color(0xFF10D4F1)
                            )
                        ),
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = state.totalScore.toString(),
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = NumberFontFamily
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "积分明细",
                modifier = Modifier.padding(horizontal = 15.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Branch order matters. The spinner and the error view only replace the list while no
            // logs are held, so a later page that is loading or has failed keeps the rows already
            // shown. For example, isLoading true with 20 logs falls through to the list branch.
            when {
                state.isLoading && state.logs.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                state.errorMessage != null && state.logs.isEmpty() -> {
                    EmptyState(
                        title = "加载失败",
                        description = state.errorMessage ?: "加载失败"
                    )
                }

                state.logs.isEmpty() -> {
                    EmptyState(
                        title = "暂无积分记录",
                        description = "暂时没有积分变动记录"
                    )
                }

                else -> {
                    // listState is shared with the paging effect above, which only sees visible
                    // rows while this branch is the one composed.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(15.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        items(state.logs) { item ->
                            PointsStatsRecordItem(
                                response = item,
                                amountColor = extendedColors.brand.primary,
                                formatTime = ::formatLogTime
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PointsStatsRecordItem(
    response: ScoreLogResponse,
    amountColor: Color,
    formatTime: (String) -> String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(15.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The title uses a non-blank reason first, then a non-blank changeTypeDesc, then a
            // fixed label. reason may be null, while changeTypeDesc is used as a non-null value.
            Text(
                text = response.reason?.takeIf { it.isNotBlank() }
                    ?: response.changeTypeDesc.takeIf { it.isNotBlank() }
                    ?: "积分变动",
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            val amount = response.changeAmount
            // Zero and positive amounts get a plus sign and the brand colour. Negative amounts
            // already carry their minus sign from toString. For example, -5 shows "-5" in red and
            // 0 shows "+0".
            Text(
                text = if (amount >= 0L) "+$amount" else amount.toString(),
                color = if (amount >= 0L) amountColor else Color(0xFFFF3C3C),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = formatTime(response.createTime),
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
    }
}

/**
 * Returns "-" for blank input and a formatted time for numeric input. Any other text, such as an
 * already formatted date string, is returned unchanged.
 */
private fun formatLogTime(raw: String): String {
    if (raw.isBlank()) return "-"

    raw.toLongOrNull()?.let { timestamp ->
        // 秒级时间戳转换为毫秒
        val millis = if (timestamp < 1_000_000_000_000L) {
            timestamp * 1000L
        } else {
            timestamp
        }
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. If formatting throws, the raw text is returned instead.
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
        }.getOrDefault(raw)
    }

    // Reached only when the text is not a whole number that fits in a Long.
    return raw
}
