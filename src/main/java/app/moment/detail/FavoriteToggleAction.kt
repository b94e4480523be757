/*
 * Zero-argument callback that shows a favourite toast and then calls viewModel.refresh() so the
 * moment data is reloaded.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import app.moments.viewmodel.MomentsViewModel
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 收藏/取消收藏委托: 弹 Toast 并刷新。
 */
class FavoriteToggleAction(
    private val context: Context,
    private val entity: MomentRecommendEntity,
    private val viewModel: MomentsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // When entity.favorited is true the cancel text is shown; otherwise the added text is
        // shown.
        Toast.makeText(context, if (entity.favorited) "已取消收藏" else "已收藏", Toast.LENGTH_SHORT).show()
        viewModel.refresh()
    }
}
