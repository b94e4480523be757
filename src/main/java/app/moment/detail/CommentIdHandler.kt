/*
 * Passes the comment's id, converted with toString, to viewModel.toggleCommentLike; nothing else
 * of the comment is used.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentCommentEntity

import app.moments.viewmodel.MomentDetailViewModel

class CommentIdHandler(
    val viewModel: MomentDetailViewModel,
) : (MomentCommentEntity) -> Unit {
    override fun invoke(comment: MomentCommentEntity) {
        viewModel.toggleCommentLike(comment.id.toString())
    }
}
