/*
 * Shows the growth guide. The page gets its view model from Hilt, asks it once to load the rules,
 * and redraws from its uiState flow. Each rule becomes a white rounded card in a column that
 * scrolls on a grey background, under a white header.
 */
package app.level

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.growth.GrowthViewModel
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle

/** 成长指南: how experience is earned, one card per source of [GrowthViewModel]'s rules, in their order. */
@Composable
fun GrowthGuidePage() {
    val viewModel: GrowthViewModel = hiltViewModel()
    // collectAsState recomposes the page each time uiState emits a new value, so the cards follow
    // whatever rules the state holds at that moment.
    val state by viewModel.uiState.collectAsState()
    // Because the key is Unit, this runs once when the page enters the composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadRules() }
    StatusBarStyle(true, Color.White)
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        NormalHeader("成长指南", modifier = Modifier.background(Color.White).statusBarsPadding(), backgroundColor = Color.White, textColor = Color(0xFF333333), colorFilter = Color(0xFF333333))
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            // sortedBy builds a new list on each recomposition and leaves state.rules unchanged.
            // The sort is stable, so rules with equal sort values keep their incoming order.
            state.rules.sortedBy { it.sort }.forEach { rule ->
                Column(Modifier.fillMaxWidth().padding(bottom = 10.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(15.dp)) {
                    Text(rule.sourceName, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    // The daily-limit text is added only when dailyExpLimit is positive. Zero or a
                    // negative value shows just the per-time amount. For example, baseExp 5 with
                    // dailyExpLimit 20 gives 每次+5经验，每日上限20经验.
                    Text("每次+${rule.baseExp}经验" + if (rule.dailyExpLimit > 0) "，每日上限${rule.dailyExpLimit}经验" else "", color = Color(0xFF1CB3F0), fontSize = 13.sp)
                    // An empty description adds no line. A blank but non-empty one still gets a
                    // Text.
                    if (rule.description.isNotEmpty()) Text(rule.description, color = Color(0xFF999999), fontSize = 12.sp)
                }
            }
        }
    }
}
