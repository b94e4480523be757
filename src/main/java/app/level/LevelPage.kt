package app.level

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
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
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import level.LevelBadge

/**
 * 我的等级: the user's level, experience and progress to the next level, today's, this week's and the
 * total experience, the acceleration; entries to the leaderboard, level acceleration, rules and growth guide.
 */
@Composable
fun LevelPage() {
    val viewModel: GrowthViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val navState = useNavState()
    LaunchedEffect(Unit) { viewModel.loadProfile(); viewModel.loadMyStats() }
    val profile = state.profile
    val stats = state.myStats
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader(
            "我的等级", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White,
            textColor = Color(0xFF333333), colorFilter = Color(0xFF333333),
            actions = { Text("规则", Modifier.clickable { navState.push(Destination.LeaderboardRule) }.padding(horizontal = 15.dp), color = Color(0xFF333333), fontSize = 14.sp) }
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(15.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = profile?.portrait, contentDescription = null, modifier = Modifier.size(50.dp).clip(RoundedCornerShape(6.dp)),
                        placeholder = painterResource(R.drawable.icon_default_avatar), error = painterResource(R.drawable.icon_default_avatar), contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(10.dp))
                    Column {
                        Text(profile?.nickname ?: "", color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Text("Lv.${profile?.level ?: 0}", color = Color(0xFF1CB3F0), fontSize = 13.sp)
                        LevelBadge(profile?.level ?: 0)
                    }
                }
                Spacer(Modifier.height(12.dp))
                LinearProgressIndicator(progress = { (profile?.progress ?: 0.0).toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(6.dp))
                Text("当前经验${profile?.totalExp ?: "0"}，距下一级还需${profile?.expToNextLevel ?: "0"}经验", color = Color(0xFF999999), fontSize = 12.sp)
                Text("经验加速${profile?.acceleratorMultiplier ?: 1.0}倍", color = Color(0xFF999999), fontSize = 12.sp)
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(vertical = 15.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                LevelMetric("${stats?.todayExp ?: 0}", "今日经验")
                LevelMetric("${stats?.weekExp ?: 0}", "本周经验")
                LevelMetric("${stats?.totalExp ?: 0}", "总经验")
            }
            Spacer(Modifier.height(12.dp))
            LevelEntry("排行榜", ClearSelectionAction(navState))
            LevelEntry("等级加速") { navState.push(Destination.LevelAcceleration) }
            LevelEntry("成长指南") { navState.push(Destination.GrowthGuide) }
        }
    }
}

@Composable
private fun LevelMetric(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Medium)
        Text(label, color = Color(0xFF999999), fontSize = 12.sp)
    }
}

@Composable
private fun LevelEntry(label: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(bottom = 10.dp).background(Color.White, RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(15.dp)) {
        Text("$label >", color = Color(0xFF333333), fontSize = 15.sp)
    }
}
