/*
 * Passes the captured comment's id, its nextCursor and the fixed value 10 to
 * viewModel.addReplyToComments, reading nextCursor from that same captured object on every call.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentCommentEntity

import app.moments.viewmodel.MomentDetailViewModel

class LoadMoreCommentsAction(
    val viewModel: MomentDetailViewModel,
    val comment: MomentCommentEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.addReplyToComments(comment.id, comment.nextCursor, 10);
    }
}
