/*
 * Supplies lazy list content. Each time it runs, it builds one FriendsMomentsItem from its own
 * arguments and registers one item per entry, keyed by MomentKeyProvider over the same moments and
 * drawn by renderMomentItem.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.moments.viewmodel.MomentsViewModel
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.b_2

internal class FriendsMomentsListBuilder(
    private val moments: b_2<MomentRecommendEntity>,
    private val viewModel: MomentsViewModel,
    private val navState: NavState,
    private val showActions: Boolean,
    private val onSelect: (MomentRecommendEntity) -> Unit,
    private val onTap: (MomentRecommendEntity) -> Unit,
    private val onOpen: () -> Unit,
) : Function1<LazyListScope, Unit> {

    fun buildMomentList(scope: LazyListScope) {
        val momentItem = FriendsMomentsItem(
            moments = moments,
            viewModel = viewModel,
            navState = navState,
            showActions = showActions,
            onSelect = onSelect,
            onTap = onTap,
            onOpen = onOpen,
        )
        // The count is read when this content is built, so the number of rows only changes when
        // the builder runs again.
        scope.items(
            count = moments.g(),
            key = MomentKeyProvider(moments),
            itemContent = { index -> momentItem.renderMomentItem(this, index) },
        )
    }

    /**
     * Lets an instance be passed directly where a LazyListScope content function is expected.
     */
    override fun invoke(p1: LazyListScope) = buildMomentList(p1)
}
