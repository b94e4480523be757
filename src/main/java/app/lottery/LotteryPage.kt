package app.lottery

import android.widget.Toast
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialogConfirmOnly
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle

private val LotteryPrimary = Color(0xFFFF7A2F)

/**
 * 幸运抽奖: the prizes of the wheel, the points balance and today's free draws, a single or a
 * five-fold draw, the prizes won (dialog; the new balance shows once it is closed) and everyone's
 * latest wins. The header opens the rules; "我的奖品" the prizes of the user.
 */
@Composable
fun LotteryPage() {
    val viewModel: LotteryViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val navState = useNavState()
    val context = LocalContext.current
    LaunchedEffect(state.error) {
        state.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); viewModel.clearError() }
    }
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFFFF3E8))) {
        NormalHeader(
            "幸运抽奖", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White,
            textColor = Color(0xFF333333), colorFilter = Color(0xFF333333),
            actions = { Text("规则", Modifier.clickable { navState.push(Destination.LotteryRule) }.padding(horizontal = 15.dp), color = Color(0xFF333333), fontSize = 14.sp) }
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            val info = state.info
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("我的积分：${info?.scoreBalance ?: 0}", Modifier.weight(1f), color = Color(0xFF333333), fontSize = 15.sp)
                Text("我的奖品", Modifier.clickable { navState.push(Destination.LotteryPrizeList) }, color = LotteryPrimary, fontSize = 14.sp)
            }
            Spacer(Modifier.height(6.dp))
            Text("今日免费次数：${info?.freeDrawRemaining ?: 0}", color = Color(0xFF999999), fontSize = 13.sp)
            Spacer(Modifier.height(15.dp))
            // The prizes of the wheel, three a row.
            (info?.prizes ?: emptyList()).sortedBy { it.sortOrder }.chunked(3).forEach { row ->
                Row(Modifier.fillMaxWidth().padding(bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    row.forEach { prize ->
                        Box(Modifier.weight(1f).height(70.dp).background(Color.White, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                            Text(prize.prizeName, color = Color(0xFF333333), fontSize = 13.sp)
                        }
                    }
                    repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                LotteryDrawButton("抽一次", Modifier.weight(1f)) { viewModel.draw(1) }
                LotteryDrawButton("五连抽", Modifier.weight(1f)) { viewModel.draw(5) }
            }
            Spacer(Modifier.height(20.dp))
            Text("中奖记录", color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(10.dp))
            state.records.forEach { record ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text("${record.nickname} 抽中 ${record.prizeName}", Modifier.weight(1f), color = Color(0xFF666666), fontSize = 13.sp)
                    Text(record.createTime, color = Color(0xFF999999), fontSize = 12.sp)
                }
            }
        }
    }
    state.drawResult?.let { result ->
        HintDialogConfirmOnly(
            showDialog = true, title = "恭喜获得",
            content = result.prizes.joinToString("\n") { it.prizeName },
            onConfirm = { viewModel.clearDrawResult(); viewModel.updateBalance() }
        )
    }
}

@Composable
private fun LotteryDrawButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.height(48.dp).background(LotteryPrimary, RoundedCornerShape(24.dp)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
