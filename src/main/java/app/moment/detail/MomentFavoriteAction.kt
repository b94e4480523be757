/*
 * Handles the favorite tap on a moment's detail screen as a no-argument callback. It reads the
 * favorited state at tap time: if set, it removes the favorite by its favoriteId, otherwise it
 * adds the whole entity. The flag is written only when the view model's callback reports success.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.favorites.FavoritesViewModel
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/** 详情收藏回调：已收藏→取消/未收藏→添加，成功后更新收藏态，添加成功时 Toast */
private class MomentFavoriteAction(
    private val entity: MomentRecommendEntity?,
    private val favoritesViewModel: FavoritesViewModel,
    private val favorited: androidx.compose.runtime.MutableState<Boolean>,
    private val context: android.content.Context
) : () -> Unit {
    override fun invoke() {
        // A null entity makes the tap do nothing.
        val e = entity ?: return
        if (favorited.value) {
            favoritesViewModel.unfavoriteMoment(e.favoriteId) { ok ->
                if (ok) writeFavoritedFlag(favorited, false)
            }
        } else {
            favoritesViewModel.addFavorite(e) { added ->
                if (added) {
                    writeFavoritedFlag(favorited, true)
                    // The confirmation toast appears only on a successful add, never on removal.
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
