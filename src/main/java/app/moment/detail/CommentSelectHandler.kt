/*
 * Stores the comment in selected and only then calls setCommentSheetVisible with sheetFlag and
 * true, the same steps as CommentEditHandler.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentCommentEntity

import m3.MutableState

class CommentSelectHandler(
    val selected: MutableState<MomentCommentEntity?>,
    val sheetFlag: MutableState<Boolean>,
) : (MomentCommentEntity) -> Unit {
    override fun invoke(comment: MomentCommentEntity) {
        selected.value = comment
        setCommentSheetVisible(sheetFlag, true)
    }
}
