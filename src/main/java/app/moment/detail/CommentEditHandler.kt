/*
 * Records the tapped comment in selected before calling setCommentSheetVisible with sheetFlag and
 * true, so the selection is set first.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentCommentEntity

import m3.MutableState

class CommentEditHandler(
    val selected: MutableState<MomentCommentEntity?>,
    val sheetFlag: MutableState<Boolean>,
) : (MomentCommentEntity) -> Unit {
    override fun invoke(comment: MomentCommentEntity) {
        selected.value = comment
        setCommentSheetVisible(sheetFlag, true)
    }
}
