/*
 * Shows a points balance card and a paged list of point change logs, backed by a PointsViewModel
 * scoped to the hosting activity. On first composition it sends LoadMyPoints, and a scroll watcher
 * sends LoadMoreLogs as the list nears its end. Each PointLogEntity in uiState.logs is turned into
 * a PointRecord by toRecord, which uses buildDetailLines and formatTime. The records are then
 * filtered by the selected tab before PointRecordItem draws them. The tab index is local
 * remembered state, so changing tabs filters on the client and sends no intent.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BaseScreen
import com.talbezo.zhiliao.data.entity.PointLogEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import app.util4.getInt
import app.util4.getString
import app.util4.noRippleClickable
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import app.ui.components.EmptyState
import app.ui.components.NormalHeader

@Composable
fun MyPointsPage() {
    val nav = useNavState()
    val sc = LocalExtendedColors.current
    // The cast requires the composable to sit directly in a ComponentActivity, or it throws
    // ClassCastException. Using the activity as the ViewModelStoreOwner gives every hiltViewModel
    // call with the same owner one shared PointsViewModel and its state.
    val activity = LocalContext.current as ComponentActivity
    val pointsViewModel: PointsViewModel = hiltViewModel(viewModelStoreOwner = activity)
    val uiState by pointsViewModel.uiState.collectAsState()

    val listState = rememberLazyListState()
    // Filter tab: 0 shows all, 1 income, 2 expense. Plain remember does not survive configuration
    // changes, so the tab falls back to 0.
    var selectIndex by remember { mutableStateOf(0) }

    // Keyed on Unit, so the first load runs once per entry into composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        pointsViewModel.handleIntent(RechargeIntent.LoadMyPoints)
    }

    // [滚动底部触发] 可见的最后一条到了倒数第三条及之后就拉取下一页
    LaunchedEffect(listState, uiState.logs.size, uiState.isLoadingLogs) {
        // The effect restarts when the log count or loading flag changes, which resubscribes
        // snapshotFlow so the current last index is emitted again. totalItemsCount counts the
        // filtered records in the LazyColumn, not all logs. For example, with 20 records shown,
        // reaching index 17 sends LoadMoreLogs.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { lastVisibleIndex ->
                if (uiState.logs.isNotEmpty() && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 3) {
                    // Only runs when logs exist, so an empty list leaves loading the first page to
                    // LoadMyPoints.
                    pointsViewModel.handleIntent(RechargeIntent.LoadMoreLogs)
                }
            }
    }

    // Direction comes from the view model's isIncome, and that one flag drives both the amount
    // colour and the income/expense filter.
    fun toRecord(entity: PointLogEntity): PointRecord {
        val isIn = pointsViewModel.isIncome(entity)
        return PointRecord(
            title = entity.reason,
            type = entity.changeType,
            amount = pointsViewModel.formatChange(entity),
            positive = isIn,
            details = buildDetailLines(entity),
            time = formatTime(entity.createTime)
        )
    }

    // 真实流水，按标签客户端再筛一层（0 全部 / 1 收入 / 2 支出）
    val pointRecords = uiState.logs.asSequence().map(::toRecord).filter {
        // Runs over all loaded logs on each recomposition. For example, logs [+10, -5, +3] with
        // selectIndex 2 leave only the -5 record.
        when (selectIndex) {
            1 -> it.positive
            2 -> !it.positive
            else -> true
        }
    }.toList()

    BaseScreen(pointsViewModel) {
        Column(modifier = Modifier.fillMaxSize().background(sc.material.background)) {
            NormalHeader(title = "", modifier = Modifier.background(sc.headerBackground).statusBarsPadding())

            Spacer(Modifier.height(10.dp))

            // 积分余额卡片
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 15.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFF09B6F4), Color(0xFF10D4F1))),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 积分余额
                Column {
                    Text(text = "", color = Color.White, fontSize = 14.sp)
                    Spacer(Modifier.height(10.dp))
                    // A blank balance string is shown as 0.
                    Text(
                        text = uiState.balance.ifBlank { "0" },
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = NumberFontFamily
                    )
                }

                // 跳转按钮
                Row {
                    // Pushes the recharge destination onto the nav stack.
                    Button(
                        onClick = { nav.push(Destination.PointRecharge) },
                        modifier = Modifier.height(34.dp).width(74.dp),
                        shape = RoundedCornerShape(17.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        contentPadding = PaddingValues(horizontal = 20.dp)
                    ) {
                        Text(text = "", color = sc.material.primary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    }

                    Spacer(Modifier.width(10.dp))

                    // Pushes a new Destination.JalsaLixCreate instance on each tap.
                    Button(
                        onClick = { nav.push(Destination.JalsaLixCreate()) },
                        modifier = Modifier.height(34.dp).width(74.dp),
                        shape = RoundedCornerShape(17.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        contentPadding = PaddingValues(horizontal = 20.dp)
                    ) {
                        Text(text = "", color = sc.material.primary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }

            Spacer(Modifier.height(10.dp))

            // 标题 + 过滤按钮组
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "", color = sc.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)

                Row(
                    Modifier.background(sc.segmentBackground, RoundedCornerShape(6.dp)).padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each button only sets the index read by the pointRecords filter, so the list
                    // re-filters without a new request.
                    FilterButton("", selectIndex == 0, onClick = { selectIndex = 0 })
                    FilterButton("", selectIndex == 1, onClick = { selectIndex = 1 })
                    FilterButton("", selectIndex == 2, onClick = { selectIndex = 2 })
                }
            }

            when {
                // Branch order matters. While packages load, the spinner replaces the list even if
                // logs are present. The error state shows only when no logs are loaded, so
                // existing records stay visible after an error.
                uiState.isLoadingPackages -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                uiState.packagesErrorMessage != null && uiState.logs.isEmpty() ->
                    EmptyState("", "")

                // Also reached when logs exist but the active tab filters all of them out. The
                // LazyColumn is then not composed, so the scroll watcher sees no visible items and
                // never asks for more pages.
                pointRecords.isEmpty() ->
                    EmptyState("暂无收支明细", "暂时没有积分变动记录")

                else ->
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(15.dp)
                    ) {
                        // No key is given, so items are tracked by position. The Spacer sits
                        // inside each item, so the item count equals pointRecords.size.
                        items(pointRecords) { record ->
                            PointRecordItem(record)
                            Spacer(Modifier.height(10.dp))
                        }
                    }
            }
        }
    }
}

/**
 * 一条积分流水明细的补充行。只展示日志自身存的 extra，按 changeType 取固定 key。
 */
fun buildDetailLines(entity: PointLogEntity): List<String> {
    // A log with no extra gets no detail lines.
    val extra = entity.extra ?: return emptyList()
    val lines = mutableListOf<String>()
    // Any changeType not listed falls through the when and gives an empty list.
    when (entity.changeType) {
        "USER_TIP_IN", "MOMENT_TIP_IN" -> {
            getString(extra, "toUniqueNumber")
                ?.takeIf { it.isNotBlank() }
                ?.let { lines += "" + it }
            // getInt returns a non-null Int here, so only the greater-than-zero check decides
            // whether the amount line appears. Zero or negative values are skipped.
            getInt(extra, "displayAmount")
                .takeIf { it > 0 }
                ?.let { lines += "" + it }
        }

        "USER_TIP_OUT", "TIP_EXPENSE", "MOMENT_TIP_OUT" -> {
            getString(extra, "toUniqueNumber")
                ?.takeIf { it.isNotBlank() }
                ?.let { lines += "" + it }
            getInt(extra, "displayAmount")
                .takeIf { it > 0 }
                ?.let { lines += "" + it }
        }

        "EXCHANGE" -> {
            getString(extra, "productName")
                ?.takeIf { it.isNotBlank() }
                ?.let { lines += "" + it }
            getInt(extra, "displayAmount")
                .takeIf { it > 0 }
                ?.let { lines += "" + it }
        }

        "RECHARGE" -> {
            // Recharge logs show the channel and then the package name, with no amount line.
            getString(extra, "payChannel")
                ?.takeIf { it.isNotBlank() }
                ?.let { lines += "" + it }
            getString(extra, "packageName")
                ?.takeIf { it.isNotBlank() }
                ?.let { lines += "" + it }
        }
    }
    // Lines keep the order they were added, which is the order PointRecordItem shows them.
    return lines
}

fun detailValue(label: String, value: String): String = value

@Composable
fun FilterButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalExtendedColors.current
    // The selected tab gets the card background and bold text, and the others stay transparent
    // with secondary text colour.
    val backgroundColor = if (selected) colors.cardBackground else Color.Transparent
    val contentColor = if (selected) colors.textPrimary else colors.textSecondary
    Text(
        text,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .noRippleClickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = contentColor,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}

@Composable
fun PointRecordItem(record: PointRecord) {
    val sc = LocalExtendedColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(sc.cardBackground, RoundedCornerShape(12.dp))
            .padding(15.dp)
    ) {
        // 标题 + 金额
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(record.title, color = sc.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)

            Text(
                record.amount,
                color = if (record.positive) sc.material.primary else sc.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // 补充字段（见 buildDetailLines）
        if (record.details.isNotEmpty()) {
            // The spacer and detail lines are added only when buildDetailLines produced something.
            Spacer(Modifier.height(8.dp))
            record.details.forEach { line ->
                Text(line, color = sc.textSecondary, fontSize = 12.sp)
            }
        }

        // 时间
        Text("${record.time}", color = sc.textSecondary, fontSize = 12.sp)
    }
}

// 积分流水时间戳按毫秒处理（小于 13 位按秒）→ "yyyy-MM-dd HH:mm:ss"；空显示 "-"，非数字或格式化失败原样返回
fun formatTime(time: String): String {
    // A blank time returns "-".
    if (time.isBlank()) return "-"
    // A non-numeric time is returned unchanged.
    val millis = time.toLongOrNull() ?: return time
    // Values below 10^12 are taken as seconds. For example, 1700000000 becomes 1700000000000 ms,
    // while a 13-digit value is used as is.
    val ms = if (millis < 1_000_000_000_000L) millis * 1000 else millis   // 考虑秒(10位) vs 毫秒(13位)

    // Formats in the device's default time zone with Locale.CHINA. Any exception during formatting
    // returns the raw input string.
    return runCatching {
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
            .format(java.util.Date(ms))
    }.getOrDefault(time)
}
