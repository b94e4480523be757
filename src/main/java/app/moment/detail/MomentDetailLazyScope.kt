/*
 * Builds the moment-detail list. The invoke method adds, in order, the moment item, a spacer, a
 * sticky comment header, one row per comment read from uiState, and a footer when comments exist.
 * Small function classes wrap each callback so that rows can remember them. Selecting a comment or
 * a reply writes the shared selectedComment state and opens the sheet through sheetVisible. Reply
 * loading goes to the view model, and text submission goes to handleCommentInput with navState.
 * The caller owns both MutableState holders, and every row shares them.
 */
package app.moment.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.moments.viewmodel.MomentDetailUiState
import app.moments.viewmodel.MomentDetailViewModel
import app.route.NavState
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ui.theme.ThemeColors

/** 提交评论。 */
private class CommentTextSubmitHandler(private val navState: NavState) : (String) -> Unit {
    override fun invoke(text: String) {
        handleCommentInput(navState, null, text)
    }
}

/** 选中评论。 */
private class CommentSelectHandler(
    private val selectedComment: MutableState<MomentCommentEntity?>,
    private val sheetVisible: MutableState<Boolean>
) : (MomentCommentEntity) -> Unit {
    /**
     * The comment is stored first, then the sheet flag is set to true; both states belong to the
     * caller.
     */
    override fun invoke(comment: MomentCommentEntity) {
        selectedComment.value = comment
        setSheetVisible(sheetVisible, true)
    }
}

/** 由 ViewModel 动作构造评论 ID 回调。 */
private class CommentIdHandler(private val viewModel: MomentDetailViewModel) : (String) -> Unit {
    override fun invoke(commentId: String) {
        viewModel.loadReplies(commentId)
    }
}

/** 编辑已选中的评论（回复模式）。 */
private class CommentEditHandler(
    private val selectedComment: MutableState<MomentCommentEntity?>,
    private val sheetVisible: MutableState<Boolean>
) : (MomentCommentEntity) -> Unit {
    /**
     * Reply rows use this handler, which makes the same two state writes as selecting a top-level
     * comment.
     */
    override fun invoke(comment: MomentCommentEntity) {
        selectedComment.value = comment
        setSheetVisible(sheetVisible, true)
    }
}

/** 加载更多回复。 */
private class LoadMoreCommentsAction(
    private val viewModel: MomentDetailViewModel,
    private val comment: MomentCommentEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMoreReplies(comment.id)
    }
}

/** 由 ViewModel 动作构造回复 ID 加载回调。 */
private class CommentReplyIdHandler(private val viewModel: MomentDetailViewModel) : (String) -> Unit {
    override fun invoke(commentId: String) {
        viewModel.loadReplies(commentId)
    }
}

/** 由 Navigation 动作构造回复文本提交回调。 */
private class CommentReplyTextHandler(private val navState: NavState) : (String) -> Unit {
    override fun invoke(text: String) {
        handleCommentInput(navState, null, text)
    }
}

/**
 * Key selector that ignores its input and returns null for every value.
 */
private class NullItemKey {
    fun key(value: Any?): Any? = null
    companion object { val instance = NullItemKey() }
}

/**
 * Adapts the selector to the (Int) -> Any? contentType shape: the index is looked up in sources
 * and that element is passed to the selector, so with NullItemKey every row reports a null content
 * type. The index must lie within the bounds of sources.
 */
private class ItemContentTypeAdapter(
    private val selector: NullItemKey,
    private val sources: List<Any?>
) : (Int) -> Any? {
    fun getItemContentType(index: Int): Any? = selector.key(sources[index])
    override fun invoke(index: Int): Any? = getItemContentType(index)
}

/**
 * Renders one comment row with its loaded replies indented beneath it. A load-more control is
 * added when the comment reports more replies.
 */
private class CommentItemContent(
    private val comments: List<MomentCommentEntity>,
    private val viewModel: MomentDetailViewModel,
    private val navState: NavState,
    private val selectedComment: MutableState<MomentCommentEntity?>,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    fun renderCommentItem(scope: LazyItemScope, index: Int) {
        // The index comes from items(count = comments.size), so it stays within the list captured
        // when the content was built.
        val comment = comments[index]
        // Callbacks are remembered at this row's slot; the keyed ones are rebuilt only when the
        // viewModel or navState instance changes.
        val onSelect = remember { CommentSelectHandler(selectedComment, sheetVisible) }
        val onIdSubmit = remember(viewModel) { CommentIdHandler(viewModel) }
        val onTextSubmit = remember(navState) { CommentTextSubmitHandler(navState) }
        // The top-level comment is rendered with false as the second argument, and its replies
        // with true.
        renderCommentItem(comment, false, onSelect, onIdSubmit, onTextSubmit)
        if (comment.replies.isNotEmpty()) {
            // Replies sit 44.dp further in than their parent comment.
            Column(modifier = Modifier.padding(start = 44.dp)) {
                comment.replies.forEach { reply ->
                    val onSelectReply = remember { CommentEditHandler(selectedComment, sheetVisible) }
                    val onReplyId = remember(viewModel) { CommentReplyIdHandler(viewModel) }
                    val onReplyText = remember(navState) { CommentReplyTextHandler(navState) }
                    renderCommentItem(reply, true, onSelectReply, onReplyId, onReplyText)
                }
                // The hasMoreReplies flag alone decides whether the control appears; the number it
                // shows is computed separately.
                if (comment.hasMoreReplies) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Captures one comment, so each expandable comment gets its own action,
                    // rebuilt when either the viewModel or the comment changes.
                    val onMore = remember(viewModel, comment) { LoadMoreCommentsAction(viewModel, comment) }
                    Row(
                        modifier = Modifier.noRippleClickable(onClick = onMore),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.height(1.dp).width(20.dp).background(Color(0xFFDDDDDD), RoundedCornerShape(1.dp)))
                        Spacer(modifier = Modifier.width(10.dp))
                        // Shows how many replies are not yet loaded: replyCount 12 with 3 loaded
                        // replies displays 9.
                        Text(
                            text = "${comment.replyCount - comment.replies.size}",
                            color = Color(0xFF00457B),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fixed 80.dp-tall, full-width end row that centres a hint-coloured text.
 */
private class CommentFooterItem(private val theme: ThemeColors) {
    @Composable
    fun renderFooter(scope: LazyItemScope) {
        Box(
            modifier = Modifier.height(80.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "\u6ca1\u6709\u66f4\u591a\u5185\u5bb9\u5566~",
                color = theme.hintColor,
                fontSize = 14.sp
            )
        }
    }
}

/** LazyColumn 懒加载内容 */
class MomentDetailLazyScope(
    private val entity: MomentRecommendEntity?,
    private val mediaWidth: Float,
    private val uiState: State<MomentDetailUiState>,
    private val theme: ThemeColors,
    private val viewModel: MomentDetailViewModel,
    private val navState: NavState,
    private val selectedComment: MutableState<MomentCommentEntity?>,
    private val sheetVisible: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The item order fixes list positions: the moment item and spacer come first, so the sticky
     * header pins once they scroll off.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            MomentDetailItemLambda(
                entity = entity,
                mediaWidth = mediaWidth,
                uiState = uiState,
                theme = theme
            ).renderItem(this)
        }
        scope.item {
            CommentListSpacerLambda(theme).renderItem(this)
        }
        scope.stickyHeader {
            CommentHeaderLambda(theme, uiState).renderStickyHeader(this)
        }
        // Comments are read from uiState while the content is built, and every row captures that
        // same list.
        if (uiState.value.comments.isEmpty()) {
            scope.item {
            }
        } else {
            val comments = uiState.value.comments
            val selector = NullItemKey.instance
            // With key = null, rows are identified by their position in the list.
            scope.items(
                count = comments.size,
                key = null,
                contentType = ItemContentTypeAdapter(selector, comments)
            ) { index ->
                CommentItemContent(comments, viewModel, navState, selectedComment, sheetVisible).renderCommentItem(this, index)
            }
        }
        // The footer appears only when at least one comment exists.
        if (uiState.value.comments.isNotEmpty()) {
            scope.item {
                CommentFooterItem(theme).renderFooter(this)
            }
        }
    }
}
