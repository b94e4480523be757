/*
 * Shows a two-tab screen of experience and score change logs, backed by a GrowthScoreViewModel
 * scoped to the hosting activity. On first composition it asks the view model for the growth
 * profile and the first page of each log. After that, each tab's list watches its last visible
 * index and asks for the next page when the user scrolls near the end. The selected tab decides
 * both the figures on the summary card and which list branch is drawn. Each row formats its raw
 * createTime through formatLogTime and colours its change amount by sign.
 */
package welfare.invite

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.torratra.GrowthScoreViewModel
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import app.ui.components.StatusBarStyle
import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse
import com.talbezo.zhiliao.data.entity.ScoreLogResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import ui.theme.LocalExtendedColors

/**
 * Turns a raw createTime into "yyyy-MM-dd HH:mm:ss". A blank input gives "-", and any formatting
 * failure returns the input unchanged. Example: "1700000000" is below 10^12, so it is multiplied
 * to 1700000000000 ms before formatting, while a 13-digit value is used as is.
 */
private fun formatLogTime(createTime: String): String {
    if (createTime.isBlank()) return "-"
    // Non-numeric text, such as a value that is already formatted, fails toLongOrNull and is shown
    // exactly as received.
    val timeMs = createTime.toLongOrNull() ?: return createTime
    // Values below 10^12 are treated as seconds and converted to milliseconds
    val normalized = if (timeMs < 1_000_000_000_000L) timeMs * 1_000 else timeMs
    return runCatching {
        // No time zone is set, so the formatter uses the device default zone. A new formatter is
        // built on every call.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(normalized))
    }.getOrDefault(createTime)
}

@Composable
fun ExperiencePointStatsPage() {
    // The current context must be a ComponentActivity or this cast throws. Scoping the view model
    // to the activity means any composable that requests it from the same activity gets the same
    // instance and state.
    val activity = LocalContext.current as androidx.activity.ComponentActivity
    val viewModel: GrowthScoreViewModel = hiltViewModel(activity)
    val colors = LocalExtendedColors.current
    // Tab 0 is experience and tab 1 is score. Any other value draws the header, tabs and card but
    // no list.
    val selectedTab = remember { mutableStateOf(0) }
    val tabTitles = remember { listOf("经验统计", "积分统计") }
    val expState = viewModel.expLogs.collectAsState()
    val scoreState = viewModel.scoreLogs.collectAsState()
    val growthExp = viewModel.todayExp.collectAsState()
    // Both list states are remembered at page level, so each tab keeps its own scroll position
    // when the user switches away and back.
    val expListState = rememberLazyListState()
    val scoreListState = rememberLazyListState()

    // Keyed on Unit, so the three loads run when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadGrowthProfile()
        viewModel.loadExpLogs()
        viewModel.loadScoreLogs()
    }

    // The log count and isLoading are keys, so the collector restarts whenever a page arrives or
    // loading toggles. Without that restart, distinctUntilChanged would drop the same last index
    // after the list grows. While the experience tab is hidden, no items are visible, so the index
    // is null and filtered out.
    LaunchedEffect(expListState, expState.value.logs.size, expState.value.isLoading) {
        snapshotFlow { expListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { lastVisible ->
                val state = expState.value
                // The trigger fires when the last visible index reaches the last three rows.
                // Example: with 20 logs, an index of 17 or more calls loadMoreExpLogs. The
                // trailing spacer item has index 20, so it also counts. The isNotEmpty check stops
                // an empty list from passing the test, since size minus 3 would be negative.
                if (state.logs.isNotEmpty() && lastVisible >= state.logs.size - 3) {
                    viewModel.loadMoreExpLogs()
                }
            }
    }
    // Works the same way as the experience watcher, but uses the score list state and
    // loadMoreScoreLogs.
    LaunchedEffect(scoreListState, scoreState.value.logs.size, scoreState.value.isLoading) {
        snapshotFlow { scoreListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { lastVisible ->
                val state = scoreState.value
                if (state.logs.isNotEmpty() && lastVisible >= state.logs.size - 3) {
                    viewModel.loadMoreScoreLogs()
                }
            }
    }

    StatusBarStyle(true, Color.White)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {
        NormalHeader(
            title = "经验积分统计",
            modifier = Modifier
                .background(Color.White)
                .statusBarsPadding(),
            backgroundColor = Color.White,
            textColor = Color(0xFF3D3D3D),
            colorFilter = Color(0xFF3D3D3D)
        )

        PagerTabRow(
            tabs = tabTitles,
            selectedTab = selectedTab.value,
            pageOffset = 0f,
            selectedTextColor = colors.palette.primary,
            unselectedTextColor = colors.secondary,
            indicatorColor = colors.tertiary,
            onTabClick = { selectedTab.value = it },
            modifier = Modifier.background(Color.White)
        )

        // 统计卡片
        val isExpTab = selectedTab.value == 0
        // The title and value switch with the tab, showing totalExp on tab 0 and totalScore on tab
        // 1.
        ExperiencePointStatsSummaryCard(
            title = if (isExpTab) "总经验" else "总积分",
            value = if (isExpTab) expState.value.totalExp.toString() else scoreState.value.totalScore.toString(),
            subtitle = if (isExpTab) "今日获取：${growthExp.value}" else "今日获取：0",
            backgroundColor = colors.palette.primary
        )

        // 列表（分页加载 + 空状态）
        if (selectedTab.value == 0) {
            // Order matters here. The spinner shows only while the first page loads. An error
            // shows only when there are no logs, so a failed load-more leaves the existing rows on
            // screen. Next comes the empty image, and otherwise the list.
            when {
                expState.value.isLoading && expState.value.logs.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                expState.value.errorMessage != null && expState.value.logs.isEmpty() -> {
                    EmptyState(
                        message = "加载失败",
                        description = expState.value.errorMessage ?: "加载失败"
                    )
                }
                expState.value.logs.isEmpty() -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFF5F5F5)),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_empty),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 80.dp)
                                .size(120.dp)
                        )
                    }
                }
                else -> {
                    // Horizontal padding is applied after the background, so the grey fills the
                    // full width while the rows are inset by 15dp.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFF5F5F5))
                            .padding(horizontal = 15.dp),
                        state = expListState,
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Items are keyed by position only, so appended pages add rows at the end
                        // without shifting earlier ones.
                        items(expState.value.logs) { item ->
                            ExpRecordRow(
                                record = item,
                                formatTime = ::formatLogTime
                            )
                        }
                        // The bottom spacer is a real list item, which gives a 15dp gap below the
                        // last row and shifts the last visible index one past the final log.
                        item {
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        } else if (selectedTab.value == 1) {
            // Follows the same loading, error, empty and list order as the experience branch,
            // using scoreState.
            when {
                scoreState.value.isLoading && scoreState.value.logs.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                scoreState.value.errorMessage != null && scoreState.value.logs.isEmpty() -> {
                    EmptyState(
                        message = "加载失败",
                        description = scoreState.value.errorMessage ?: "加载失败"
                    )
                }
                scoreState.value.logs.isEmpty() -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFF5F5F5)),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_empty),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 80.dp)
                                .size(120.dp)
                        )
                    }
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFF5F5F5))
                            .padding(horizontal = 15.dp),
                        state = scoreListState,
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        items(scoreState.value.logs) { item ->
                            ScoreRecordRow(
                                record = item,
                                formatTime = ::formatLogTime
                            )
                        }
                        item {
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }

    }
}

/**
 * Draws the coloured summary block with a title, a large bold value and a subtitle, all in white
 * or translucent white.
 */
@Composable
private fun ExperiencePointStatsSummaryCard(
    title: String,
    value: String,
    subtitle: String,
    backgroundColor: Color
) {
    // Modifier order matters here. The first padding is an outer 15dp margin outside the clip.
    // Clip and background then shape the coloured area, and the last padding insets the text
    // inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(horizontal = 15.dp, vertical = 14.dp)
    ) {
        Column {
            Text(
                text = title,
                fontSize = 13.sp,
                color = Color.White.copy(alpha = 0.85f)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = value,
                fontSize = 28.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle,
                fontSize = 13.sp,
                color = Color.White.copy(alpha = 0.85f)
            )
        }
    }
}

/**
 * Draws one experience log row with the reason and formatted time on the left and the signed
 * change on the right.
 */
@Composable
private fun ExpRecordRow(record: GrowthExpLogResponse, formatTime: (String) -> String) {
    val colors = LocalExtendedColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 15.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take the leftover width, so the change amount stays at
        // its natural size on the right edge.
        Column(modifier = Modifier.weight(1f)) {
            // A blank reason falls back to a generic experience-change label.
            Text(text = record.reason.ifBlank { "经验值变动" }, fontSize = 14.sp, color = Color(0xFF333333))
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = formatTime(record.createTime), fontSize = 12.sp, color = Color(0xFF999999))
        }
        val change = record.changeExp
        // Zero and positive values get an explicit "+", so 0 shows as "+0". Negative values
        // already carry their minus sign from toString.
        val changeText = if (change >= 0) "+$change" else change.toString()
        // Gains and zero use the primary palette colour, and losses use the secondary colour.
        val changeColor = if (change >= 0) colors.palette.primary else colors.secondary
        Text(text = changeText, fontSize = 16.sp, color = changeColor, fontWeight = FontWeight.Bold)
    }
}

/**
 * Draws one score log row with the same layout and sign rules as ExpRecordRow, but reads
 * changeAmount and has a two-step reason fallback.
 */
@Composable
private fun ScoreRecordRow(record: ScoreLogResponse, formatTime: (String) -> String) {
    val colors = LocalExtendedColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 15.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // The label falls back from reason, to changeTypeDesc, to a generic score-change
            // label, each step used only when the previous one is blank.
            val reason = record.reason.ifBlank { record.changeTypeDesc.ifBlank { "积分变动" } }
            Text(text = reason, fontSize = 14.sp, color = Color(0xFF333333))
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = formatTime(record.createTime), fontSize = 12.sp, color = Color(0xFF999999))
        }
        // A change of -5 is shown as "-5" in the secondary colour, and 5 as "+5" in primary.
        val change = record.changeAmount
        val changeText = if (change >= 0) "+$change" else change.toString()
        val changeColor = if (change >= 0) colors.palette.primary else colors.secondary
        Text(text = changeText, fontSize = 16.sp, color = changeColor, fontWeight = FontWeight.Bold)
    }
}
