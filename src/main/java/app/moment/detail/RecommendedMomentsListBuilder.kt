/*
 * Adds a recommended-moments section to a lazy list: a header item first, then one item per entity
 * of the list captured at construction. Each entity is drawn as a MomentItem followed by a 10 dp
 * gap. Its click, tap and open callbacks are built inside the item and remembered, so the same
 * instances survive recomposition while their inputs stay equal. New data needs a new builder.
 */
package app.moment.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.moments.viewmodel.MomentsViewModel
import app.route.NavState
import ui.theme.ThemeColors
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class RecommendedMomentsListBuilder(
    private val list: List<MomentRecommendEntity>,
    private val colors: ThemeColors,
    private val viewModel: MomentsViewModel,
    private val nav: NavState,
    private val flag: Boolean,
    private val onClick: (MomentRecommendEntity) -> Unit,
    private val onTap: (MomentRecommendEntity) -> Unit,
    private val onDeleteUuid: (String) -> Unit,
) {
    fun buildList(scope: LazyListScope) {
        scope.item { RecommendedMomentsHeader(colors)(this) }
        // Keys come from MomentUuidKey over the same list. An empty list adds no items here,
        // leaving only the header.
        scope.items(
            count = list.size,
            key = MomentUuidKey(list),
        ) { index ->
            val entity = list[index]
            // animateItem animates each row's appearance, disappearance and moves, matched through
            // the keys above.
            val modifier = Modifier.animateItem()
            Column(modifier = modifier) {
                // Each remember is keyed by its callback and entity, so a new action object is
                // made only when one of those inputs changes.
                val onClickAction = remember(onClick, entity) { MomentClickAction(onClick, entity) }
                val onTapAction = remember(onTap, entity) { RecommendedMomentTapAction(onTap, entity) }
                val onOpenAction =
                    remember(nav, entity, onDeleteUuid) {
                        RecommendedMomentOpenAction(nav, entity, onDeleteUuid)
                    }
                MomentItem(
                    entity,
                    viewModel,
                    nav,
                    flag,
                    onClickAction,
                    onTapAction,
                    onOpenAction,
                )
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
