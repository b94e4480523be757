/*
 * Renders one row of a lazy list of moments. It looks up the entry at the given index. When one is
 * found, it wraps the three callbacks in per-moment actions and emits a MomentItem followed by a
 * 10 dp gap inside an animated Column. The constructor values never change, so every row built
 * from one instance shares the same view model, navigation state and showActions flag.
 */
package app.moment.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.moments.viewmodel.MomentsViewModel
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.b_2

internal class FriendsMomentsItem(
    private val moments: b_2<MomentRecommendEntity>,
    private val viewModel: MomentsViewModel,
    private val navState: NavState,
    private val showActions: Boolean,
    private val onSelect: (MomentRecommendEntity) -> Unit,
    private val onTap: (MomentRecommendEntity) -> Unit,
    private val onOpen: () -> Unit,
) {
    @Composable
    fun renderMomentItem(scope: LazyItemScope, index: Int) {
        // When the lookup yields null, no Column, item or spacer is emitted and that slot stays
        // empty.
        val moment = moments.f(index)
        if (moment != null) {
            // animateItem is only reachable on the LazyItemScope receiver, hence the with(scope)
            // wrapper.
            Column(modifier = with(scope) { Modifier.animateItem() }) {
                // Each wrapper is remembered against its callback and the moment, so
                // recompositions with the same inputs reuse one object, while a different moment
                // at this index gets a fresh one.
                val onSelectAction = remember(onSelect, moment) { MomentSelectAction(onSelect, moment) }
                val onTapAction = remember(onTap, moment) { MomentTapAction(onTap, moment) }
                val openAction = remember(navState, moment, onOpen) { MomentOpenAction(navState, moment, onOpen) }
                MomentItem(
                    moment = moment,
                    viewModel = viewModel,
                    navState = navState,
                    showActions = showActions,
                    onSelect = onSelectAction,
                    onTap = onTapAction,
                    onOpen = openAction,
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
