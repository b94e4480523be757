package app.level

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.growth.GrowthViewModel
import app.route.useNavState
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import app.ui.components.StatusBarStyle
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.GrowthRankingItem

private val RankTypes = listOf("DAY", "WEEK", "TOTAL")

/**
 * 排行榜: the day, week and total growth rankings of [GrowthViewModel], the user's own entry under them;
 * a row opens that user's profile (LeaderboardItemContent).
 */
@Composable
fun LevelLeaderboardPage() {
    val viewModel: GrowthViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val navState = useNavState()
    LaunchedEffect(Unit) { viewModel.loadRankings(state.currentRankType) }
    val selected = RankTypes.indexOf(state.currentRankType).coerceAtLeast(0)
    val showTotal = state.currentRankType == "TOTAL"
    val items = state.rankingsMap[state.currentRankType] ?: emptyList()
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader("排行榜", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White, textColor = Color(0xFF333333), colorFilter = Color(0xFF333333))
        PagerTabRow(tabs = listOf("日榜", "周榜", "总榜"), selectedTab = selected, onTabClick = { viewModel.selectRankType(RankTypes[it]) }, modifier = Modifier.background(Color.White))
        if (items.isEmpty()) {
            EmptyState(message = "暂无排名", modifier = Modifier.weight(1f))
        } else {
            val content = LeaderboardItemContent(items, showTotal, navState)
            LazyColumn(Modifier.weight(1f).padding(horizontal = 15.dp)) {
                items(items.size) { index -> content.renderItem(this, index) }
            }
        }
        state.selfEntryMap[state.currentRankType]?.let { self ->
            Column(Modifier.background(Color.White).padding(horizontal = 15.dp)) {
                if (showTotal) LeaderboardRowTotal(self, Modifier) else LeaderboardRow(self, Modifier)
            }
        }
    }
}

/** A row of the day or week board: rank, avatar, name and level, and the experience of that period. */
@Composable
internal fun LeaderboardRow(item: GrowthRankingItem, modifier: Modifier) = LeaderboardRowContent(item, "${item.rankExp}经验", modifier)

/** A row of the total board: as [LeaderboardRow], with the total experience. */
@Composable
internal fun LeaderboardRowTotal(item: GrowthRankingItem, modifier: Modifier) = LeaderboardRowContent(item, "总经验${item.totalExp}", modifier)

@Composable
private fun LeaderboardRowContent(item: GrowthRankingItem, exp: String, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 5.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (item.rank > 0) item.rank.toString() else "-", Modifier.width(30.dp), color = if (item.rank in 1..3) Color(0xFFFF7A2F) else Color(0xFF666666), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        AsyncImage(
            model = item.portrait, contentDescription = null, modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
            placeholder = painterResource(R.drawable.icon_default_avatar), error = painterResource(R.drawable.icon_default_avatar), contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(item.nickname, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text("Lv.${item.level}", color = Color(0xFF999999), fontSize = 12.sp)
        }
        Text(exp, color = Color(0xFF1CB3F0), fontSize = 13.sp)
    }
}
