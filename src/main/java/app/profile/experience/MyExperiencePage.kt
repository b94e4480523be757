/*
 * Renders a screen showing the user's total experience points and a paged list of
 * experience-change records, all read from a GrowthScoreViewModel scoped to the hosting activity.
 * On first composition it starts the initial load, then watches the list's scroll position and
 * asks the view model for more records as the user nears the end. The observed state carries
 * totalExp, logs, isLoading and errorMessage, and the page picks a spinner, an error or empty
 * message, or the list from it. Each record row is drawn by ExperienceRecordItem, which formats
 * its timestamp through formatLogTime.
 */
package app.profile.experience

import android.annotation.SuppressLint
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
import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import unnamed.BaseFullScreen as PageContainer
import app.ui.components.StatusBarStyle
import app.torratra.GrowthScoreViewModel
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@SuppressLint("ContextCastToActivity")
@Composable
fun MyExperiencePage() {
    val context = LocalContext.current
    // The cast assumes the composition is hosted directly by a ComponentActivity, and a wrapped
    // context throws ClassCastException here. Scoping hiltViewModel to the activity shares the
    // view model instance with any other caller that scopes to the same activity.
    val activity = context as ComponentActivity
    val vm: GrowthScoreViewModel = hiltViewModel(activity)

    val expState by vm.expLogs.collectAsState()
    val colors = LocalExtendedColors.current
    val listState = rememberLazyListState()

    // Keyed on Unit, so the initial load runs once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        vm.loadExpLogs()
    }

    // Load the next page once the last visible row is within 3 items of the end.
    LaunchedEffect(listState, expState.logs.size, expState.isLoading) {
        // The effect restarts whenever the log count or loading flag changes, so the collector
        // always compares against the current list size. distinctUntilChanged suppresses repeat
        // triggers while the same last row stays visible. For example, with 20 logs, a last
        // visible index of 17 or higher calls loadMoreExpLogs.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { lastVisibleIndex ->
                if (expState.logs.isNotEmpty() && lastVisibleIndex >= expState.logs.size - 3) {
                    vm.loadMoreExpLogs()
                }
            }
    }

    PageContainer(null) {
        StatusBarStyle(true)

        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA))) {
            NormalHeader("我的经验值", modifier = Modifier.background(Color.White).statusBarsPadding())

            Spacer(modifier = Modifier.height(10.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 15.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFF09B6F4), Color(0xFF10D4F1))),
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Shows totalExp as is, with no digit grouping or other formatting.
                Text(
                    expState.totalExp.toString(),
                    fontSize = 28.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NumberFontFamily
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                "经验值明细",
                modifier = Modifier.padding(horizontal = 15.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            // Order matters: the spinner and the error message replace the list only when nothing
            // is loaded yet, so an ongoing or failed next-page load keeps the existing rows on
            // screen.
            when {
                expState.isLoading && expState.logs.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                expState.errorMessage != null && expState.logs.isEmpty() -> {
                    // The fallback text is shown if the message reads null at this point.
                    EmptyState("加载失败", expState.errorMessage ?: "加载失败")
                }
                expState.logs.isEmpty() -> {
                    EmptyState("暂无经验值记录", "暂时没有经验值变动记录")
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(15.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The same listState is attached here, so the pagination effect above sees
                        // this list's scroll position.
                        items(expState.logs) { item ->
                            ExperienceRecordItem(
                                item = item,
                                color = colors.brand.primary,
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
private fun ExperienceRecordItem(item: GrowthExpLogResponse, color: Color, formatTime: (String) -> String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(15.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // A blank reason falls back to a generic label rather than leaving the title empty.
            val reason = if (item.reason.isBlank()) "经验值变动" else item.reason
            Text(reason, fontSize = 15.sp, color = Color(0xFF333333), fontWeight = FontWeight.Medium)
            // Zero and positive changes get a plus sign and the brand colour. Negative values
            // already carry their minus sign and are drawn in red, so 5 becomes +5 and -3 stays
            // -3.
            Text(
                if (item.changeExp >= 0) "+${item.changeExp}" else "${item.changeExp}",
                fontSize = 16.sp,
                color = if (item.changeExp >= 0) color else Color(0xFFFF3C3C),
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(formatTime(item.createTime), fontSize = 12.sp, color = Color(0xFF999999))
    }
}

// Accepts epoch seconds or milliseconds; anything that is not a number is returned unchanged.
private fun formatLogTime(raw: String): String {
    if (raw.isBlank()) return "-"
    // Values below 10^12 are treated as seconds and scaled to milliseconds, so 1234567890 becomes
    // 1234567890000, while a 13-digit value passes through unchanged.
    val ts = raw.toLongOrNull()?.let { if (it < 1_000_000_000_000L) it * 1000 else it } ?: return raw
    return try {
        // A new SimpleDateFormat is built per call, so no instance of that non-thread-safe class
        // is shared. The output uses the device's default time zone.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(ts))
    } catch (_: Throwable) {
        raw
    }
}
