/*
 * Fills a lazy-list scope with one leading entry drawn by RecommendedMomentsItemContent, followed
 * by one entry per item drawn by RecommendedMomentItems. Keys come from MomentUuidKeyMapper, so
 * each row is keyed by its momentUuid or, failing that, by its index. Every callback and piece of
 * state is handed unchanged to the per-item content.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.b1_2
import c4.z_2
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.b_2
import app.route.NavState
import app.moments.viewmodel.MomentsViewModel
import ui.theme.ThemeColors

class RecommendedMomentsListBuilder(
    private val items: b_2<MomentRecommendEntity>,
    private val colors: ThemeColors,
    private val viewModel: MomentsViewModel,
    private val navState: NavState,
    private val isFriendsList: Boolean,
    private val onPrimaryAction: (MomentRecommendEntity) -> Unit,
    private val onSecondaryAction: (MomentRecommendEntity) -> Unit,
    private val onSent: () -> Unit
) : (b1_2) -> Unit {
    override fun invoke(lazyScope: b1_2) {
        b1_2.e(lazyScope, null, null, z_2(814726355, true, RecommendedMomentsItemContent(colors)), 3, null)
        // The count is read once per builder run, so the number of rows follows items only when
        // the builder runs again.
        val itemsCount = items.g()
        // Two items sharing one momentUuid would produce equal keys.
        val keyProvider = MomentUuidKeyMapper(items)
        val itemContent = RecommendedMomentItems(
            items = items,
            viewModel = viewModel,
            navState = navState,
            isFriendsList = isFriendsList,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            onSent = onSent
        )
        b1_2.q(lazyScope, itemsCount, keyProvider, null, z_2(-277377508, true, itemContent), 4, null)
    }
}
