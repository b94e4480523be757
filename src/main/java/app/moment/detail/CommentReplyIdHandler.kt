/*
 * Forwards the reply's id as a string to viewModel.toggleCommentLike, the same call
 * CommentIdHandler makes, here applied to a reply.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentCommentEntity

import app.moments.viewmodel.MomentDetailViewModel

class CommentReplyIdHandler(
    val viewModel: MomentDetailViewModel,
) : (MomentCommentEntity) -> Unit {
    override fun invoke(reply: MomentCommentEntity) {
        viewModel.toggleCommentLike(reply.id.toString())
    }
}
