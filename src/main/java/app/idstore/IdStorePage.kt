/*
 * Builds the ID store screen: a search field and, below it, either the search results or one row
 * per category with a grid of that category's numbers. IdStorePage reads the premium number view
 * model's state flow, and it sends that view model three requests: Load when the target type
 * changes, Search on every keystroke and Retry when the error text is tapped. All list content
 * comes back only through that state. A tap on a number or on a category's 更多 pushes a destination
 * that carries the target type and the coupon view model along. NumberGrid lays out any list three
 * to a row and is internal, so other code in the module can call it.
 */
package app.idstore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.CouponViewModel
import app.hilt.viewmodel.AppUpdateUiState
import app.hilt.viewmodel.PremiumNumberViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import ui.theme.LocalExtendedColors
import ui.theme.NumberFontFamily
import unnamed.BaseScreen

/**
 * 靓号商城: the categories of numbers for [targetType] (1 personal, 2 group), a few numbers each, and a search by digits.
 * A number opens its detail, a category's 更多 its whole list; both carry the target type and the coupon view model on.
 */
@Composable
fun IdStorePage(targetType: Int = 1, couponViewModel: CouponViewModel? = null) {
    val nav = useNavState()
    val colors = LocalExtendedColors.current
    val vm: PremiumNumberViewModel = hiltViewModel()
    val state by vm.uiState.collectAsState()
    // The field's text is held in a remembered state object, so it survives recomposition but not
    // leaving the page. The decoration box reads the same object to decide whether to show the
    // placeholder.
    val input = remember { EmptyStringStateProvider() }
    // Remembered around the same input object, and called with each new text before the search is
    // dispatched.
    val onInput = remember { IdStoreInputHandler(input) }
    // Keyed on targetType, so the load is sent on first composition and again whenever the type
    // changes, not on every recomposition.
    LaunchedEffect(targetType) { vm.dispatch(AppUpdateUiState.Load(targetType)) }
    // The search results and every category grid share this one lambda, so both open the same
    // detail destination with the same type and coupon view model.
    val openNumber: (PremiumNumberEntity) -> Unit = { nav.push(Destination.PremiumNumberDetail(it, targetType, couponViewModel)) }

    BaseScreen(null) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            // The title follows the target type: 2 is the group store, and any other value is the
            // personal one.
            NormalHeader(if (targetType == 2) "群靓号商城" else "靓号商城", modifier = Modifier.background(colors.topBarBackground).statusBarsPadding())
            // Each keystroke dispatches a search with the full current text, even an empty one.
            // The when below then uses state.query to decide whether results or categories are
            // shown.
            BasicTextField(
                value = input.value,
                onValueChange = { onInput(it); vm.dispatch(AppUpdateUiState.Search(it, targetType)) },
                singleLine = true,
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp),
                modifier = Modifier.fillMaxWidth().padding(15.dp).background(Color(0xFFF5F5F5), RoundedCornerShape(18.dp))
                    .padding(horizontal = 15.dp, vertical = 9.dp),
                decorationBox = { field ->
                    if (input.value.isEmpty()) Text("搜索靓号", color = colors.textSecondary, fontSize = 15.sp)
                    field()
                }
            )
            // The order of the branches matters. A non-blank query wins over loading and errors,
            // and the loading and error hints show only while no categories are held, so a reload
            // that keeps its data leaves the list on screen.
            when {
                // While a keyword stands, the page shows its results instead of the categories.
                state.query.isNotBlank() -> when {
                    state.isSearching -> Hint("搜索中...")
                    // An empty result shows the error message when there is one, otherwise the
                    // not-found text.
                    state.searchResults.isEmpty() -> Hint(state.errorMessage ?: "未找到相关靓号")
                    else -> NumberGrid(state.searchResults, openNumber)
                }
                state.isLoading && state.categories.isEmpty() -> Hint("加载中...")
                state.errorMessage != null && state.categories.isEmpty() ->
                    Box(Modifier.fillMaxWidth().noRippleClickable { vm.dispatch(AppUpdateUiState.Retry(targetType)) }, contentAlignment = Alignment.Center) {
                        // This branch is reached only with a non-null errorMessage, so the text is
                        // that message followed by the retry prompt.
                        IdStoreTextContent(state.errorMessage + "，点击重试", colors.textSecondary)()
                    }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Categories are keyed by id, so each row keeps its identity when the list is
                    // reloaded or reordered.
                    items(state.categories, key = { it.id }) { category ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(category.categoryName, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
                            Box(Modifier.noRippleClickable {
                                nav.push(Destination.IdCategoryList(category.id, category.categoryName, targetType, couponViewModel))
                            }) { IdStoreTextContent("更多", colors.textSecondary)() }
                        }
                        // A category with no entry in premiumNumbers draws an empty grid instead
                        // of failing.
                        NumberGrid(state.premiumNumbers[category.id].orEmpty(), openNumber)
                    }
                }
            }
        }
    }
}

/**
 * Centred secondary-colour message, used here for the searching, empty-result and loading states.
 */
@Composable
private fun Hint(text: String) = Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
    Text(text, color = LocalExtendedColors.current.textSecondary, fontSize = 14.sp)
}

/** Numbers three a row, each with its price; a tap opens it. */
@Composable
internal fun NumberGrid(numbers: List<PremiumNumberEntity>, onClick: (PremiumNumberEntity) -> Unit) {
    val colors = LocalExtendedColors.current
    Column(Modifier.padding(horizontal = 10.dp)) {
        // chunked(3) splits, for example, seven numbers into rows of 3, 3 and 1. An empty list
        // draws no rows at all.
        numbers.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                row.forEach { item ->
                    Column(
                        Modifier.weight(1f).padding(vertical = 5.dp).border(0.5.dp, colors.divider, RoundedCornerShape(8.dp))
                            .noRippleClickable { onClick(item) }.padding(vertical = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(item.accountId, color = colors.accent.main, fontSize = 18.sp, fontFamily = NumberFontFamily)
                        Spacer(Modifier.height(4.dp))
                        Text("¥" + formatPriceText(item.price), color = Color(0xFFFF3C3C), fontSize = 13.sp)
                    }
                }
                // A short last row keeps its cells the width of a full one.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
