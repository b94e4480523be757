/*
 * Shows one premium-number category. The view model is given the category, title and target type
 * when categoryId is first composed or changes, and its state drives either a grid of numbers or a
 * status text. Tapping a number pushes the detail page with the same target type, passing the
 * coupon view model through. The bottom button asks for the next page and is disabled while
 * loading.
 */
package app.idstore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.hilt.viewmodel.IdCategoryListViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/** One category's numbers for [targetType], a page at a time; 换一批 turns the page (after the last it starts again). */
@Composable
fun IdCategoryListPage(categoryId: Long, categoryTitle: String, targetType: Int, couponViewModel: CouponViewModel?) {
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val vm: IdCategoryListViewModel = hiltViewModel()
    val state by vm.uiState.collectAsState()
    // Keyed on categoryId only, so a changed title or targetType with the same id does not reload.
    LaunchedEffect(categoryId) { vm.selectCategory(categoryId, categoryTitle, targetType) }

    BaseScreen(null) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader(categoryTitle, modifier = Modifier.background(colors.topBarBackground).statusBarsPadding())
            // A weight of 1 gives the scroll area the space left above the button, which keeps the
            // button at the bottom.
            Box(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                // Any loaded numbers win over loading and error. With none, errorMessage is shown
                // first, then 加载中... while loading, else 暂无靓号.
                when {
                    state.numbers.isNotEmpty() -> NumberGrid(state.numbers) { nav.push(Destination.PremiumNumberDetail(it, targetType, couponViewModel)) }
                    else -> Text(state.errorMessage ?: if (state.isLoading) "加载中..." else "暂无靓号", Modifier.align(Alignment.Center).padding(30.dp),
                        color = colors.textSecondary, fontSize = 14.sp)
                }
            }
            // Disabled while isLoading, so taps cannot start a second page load while one is
            // running.
            BlueRounded10Button(text = "换一批", onClick = { vm.loadNextPage() }, enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(20.dp).height(48.dp))
        }
    }
}
