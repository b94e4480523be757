/*
 * Opens the comment sheet with no comment selected, unless the entity is missing or forbids
 * comments.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class ResetCommentInputAction(
    private val entity: MomentRecommendEntity?,
    private val state: MutableState<MomentCommentEntity?>,
    private val sheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Returns early, leaving both states untouched.
        if (entity == null || entity.forbidComment) return
        state.value = null
        setSheetVisible(sheet, true)
    }
}
