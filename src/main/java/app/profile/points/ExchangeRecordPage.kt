/*
 * Shows a list of point exchange entries read from PointsViewModel's uiState. On first composition
 * it sends RechargeIntent.LoadMyPoints to the view model, then recomposes whenever the collected
 * state changes. Under a fixed header, the body picks one of three views in order: a spinner while
 * isLoadingLogs is true, an empty-state message when logs is empty, or else a scrolling list with
 * one card per log entry.
 */
package app.profile.points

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import unnamed.BaseFullScreen

@Composable
fun ExchangeRecordPage(
    viewModel: PointsViewModel = hiltViewModel()
) {
    // Collecting the flow as Compose State means each new uiState value recomposes the page, so
    // the branches below follow the view model's latest value.
    val uiState by viewModel.uiState.collectAsState()
    
    // 初始化调用加载记录
    LaunchedEffect(Unit) {
        // The Unit key keeps this effect from rerunning on ordinary recomposition; it runs again
        // only if the page leaves and re-enters composition.
        viewModel.handleIntent(RechargeIntent.LoadMyPoints)
    }

    BaseFullScreen(
        viewModel
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F6FA)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The header comes before the branching, so it stays visible while loading and when
            // there are no records.
            NormalHeader(
                title = "兑换记录",
                modifier = Modifier.background(Color.White).statusBarsPadding()
            )
            // Loading is checked before emptiness, so an empty list during a load shows the
            // spinner rather than the empty message.
            if(uiState.isLoadingLogs){
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                    CircularProgressIndicator()
                }
                // Returning from the Column lambda ends this column's content early, so the list
                // below is not composed in the loading state.
                return@Column

            }else if(uiState.logs.isEmpty()){
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                    EmptyState(titleRes = "暂无兑换记录", message = "暂无兑换记录")
                }
                // Same early exit: with no entries, the LazyColumn below is skipped.
                return@Column

            }
            // Reached only when not loading and logs holds at least one entry; items are spaced
            // 10dp apart inside a 15dp side margin.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ){
                // Each entry becomes a white rounded card, with a fixed title and createTime
                // stacked on the left and the amount pushed to the right edge by SpaceBetween.
                items(uiState.logs){ logData ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .padding(15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ){
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            Text(
                                text = "兑换积分",
                                fontSize = 16.sp,
                                color = Color(0xFF333333),
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(Modifier.height(4.dp))
                            // createTime is displayed exactly as stored in the log entry, with no
                            // formatting applied here.
                            Text(
                                text = logData.createTime,
                                fontSize = 12.sp,
                                color = Color(0xFF999999)
                            )
                        }
                        // The plus sign is added as literal text in front of changeAmount, so a
                        // changeAmount of 50 displays as +50.
                        Text(
                            text = "+${logData.changeAmount}",
                            fontSize = 16.sp,
                            color = Color(0xFFFF6B00),
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

        }

    }
}
