/*
 * Renders one moment from MomentDetailViewModel's uiState, falling back to the entity the caller
 * passed in. Three local states drive everything interactive: replyTo and sheetVisible feed
 * MomentCommentInputPopup, whose send calls addComment with the reply target, and confirmDelete
 * shows the HintDialog that calls deleteMoment. RenderMomentDetailContent draws the moment itself,
 * and CommentRow draws each comment and each nested reply. The likes, the reply loading and the
 * deletion all go through the view model and come back through uiState.
 */
package app.moment.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.moments.viewmodel.MomentDetailViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.EmptyState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.userinfo.EnterSource
import app.util4.noRippleClickable
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import moments.comment.MomentCommentInputPopup
import ui.theme.LocalExtendedColors

/**
 * One moment with its comments: the moment itself, a sticky "全部评论" header with the count, the
 * comments with their replies (tap a comment to reply, tap its heart to like it), and a bar to
 * write a comment and like the moment. The view model loads the moment by uuid; until it arrives
 * the entity the caller handed over is shown. A moment that has been deleted shows a notice.
 * One's own moment can be deleted from the header; onDelete then runs before the page closes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MomentDetailPage(moment: MomentRecommendEntity, onDelete: (() -> Unit)? = null) {
    val theme = LocalExtendedColors.current
    val navState = useNavState()
    val viewModel: MomentDetailViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED and resumes afterward.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Reopening the same uuid keeps the view model's state (see openMoment).
    LaunchedEffect(moment.momentUuid) { viewModel.openMoment(moment.momentUuid) }
    // Every action below (like, comment, delete) uses this entity's momentUuid, which is the
    // caller's own until the loaded moment replaces it.
    val entity = uiState.moment ?: moment
    // A null target means a top-level comment; a tapped comment or reply sets it, together with
    // sheetVisible.
    var replyTo by remember { mutableStateOf<MomentCommentEntity?>(null) }
    var sheetVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // This flag drives the delete confirmation dialog after the Column.
    var confirmDelete by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().background(theme.background)) {
        NormalHeader(
            "动态详情",
            modifier = Modifier.background(theme.headerBackground).statusBarsPadding(),
            onBackPress = { navState.popLast() },
            rightContent = {
                if (entity.userId == ChatManager.Instance().getUserId()) {
                    // The delete action appears only when the moment's userId equals the signed-in
                    // user's id from ChatManager.
                    Text("删除", Modifier.padding(end = 16.dp).noRippleClickable { confirmDelete = true }, color = theme.textPrimary, fontSize = 15.sp)
                }
            },
        )
        // For a deleted moment the list and the bottom bar are skipped; the dialog and the popup
        // after the Column are still composed but stay hidden unless their flags are set.
        if (uiState.deleted) {
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                EmptyState(description = "该动态已被删除~")
            }
            return@Column
        }
        // The list takes the height left between the header and the bottom bar.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            item {
                // Tapping the author opens their profile, tagged with EnterSource.Moment.
                RenderMomentDetailContent(entity) {
                    navState.push(Destination.UserInfoPage(entity.userId, EnterSource.Moment))
                }
            }
            item { HorizontalDivider(thickness = 10.dp, color = theme.divider) }
            // stickyHeader is why the function opts into ExperimentalFoundationApi; the row stays
            // pinned at the top while the comments scroll under it.
            stickyHeader {
                Row(
                    Modifier.fillMaxWidth().background(theme.headerBackground).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("全部评论", Modifier.weight(1f), color = theme.textPrimary, fontSize = 15.sp)
                    // With commentCount 12 the label reads "12人已表态".
                    Text("${uiState.commentCount}人已表态", color = theme.textSecondary, fontSize = 13.sp)
                }
            }
            // With no comments, a 280dp box holds the empty notice; the "没有更多内容啦~" footer appears
            // only when there are comments.
            if (uiState.comments.isEmpty()) {
                item {
                    Box(Modifier.fillMaxWidth().height(280.dp), contentAlignment = Alignment.TopCenter) {
                        EmptyState(description = "暂无评论数据~")
                    }
                }
            } else {
                // Rows are keyed by comment id, so each row keeps its state across reloads; ids
                // must be unique, since LazyColumn rejects duplicate keys.
                items(uiState.comments, key = { it.id }) { comment ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // The like toggle takes the id as a string.
                        CommentRow(comment, onLike = { viewModel.toggleCommentLike(comment.id.toString()) }) {
                            // When comments are forbidden, tapping a comment does nothing.
                            if (!entity.forbidComment) {
                                replyTo = comment
                                sheetVisible = true
                            }
                        }
                        if (comment.replies.isNotEmpty()) {
                            // 44dp is the 34dp avatar plus the 10dp spacer in CommentRow, so
                            // replies line up with the parent comment's text.
                            Column(Modifier.padding(start = 44.dp)) {
                                comment.replies.forEach { reply ->
                                    CommentRow(reply, onLike = { viewModel.toggleCommentLike(reply.id.toString()) }) {
                                        if (!entity.forbidComment) {
                                            replyTo = reply
                                            sheetVisible = true
                                        }
                                    }
                                }
                            }
                        }
                        // The rest of the replies load on tap, ten at a time, after the last cursor.
                        if (comment.hasMoreReplies || comment.replyCount > comment.replies.size) {
                            Row(
                                Modifier.padding(start = 44.dp, top = 10.dp).noRippleClickable {
                                    // The request passes this comment's nextCursor and a page size
                                    // of 10.
                                    viewModel.loadCommentReplies(comment.id, comment.nextCursor, 10)
                                },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(Modifier.height(1.dp).width(20.dp).background(Color(0xFFDDDDDD), RoundedCornerShape(1.dp)))
                                Spacer(Modifier.width(10.dp))
                                // This shows how many replies are not loaded yet; a replyCount of
                                // 15 with 3 loaded shows "12".
                                Text("${comment.replyCount - comment.replies.size}", color = Color(0xFF00457B), fontSize = 14.sp)
                            }
                        }
                    }
                }
                // This end-of-list footer is the list's last item.
                item {
                    Box(Modifier.height(80.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Text("没有更多内容啦~", color = theme.textSecondary, fontSize = 14.sp)
                    }
                }
            }
        }
        // Bottom bar: write a comment (hidden when comments are forbidden) and like the moment.
        Row(
            Modifier.fillMaxWidth().background(theme.headerBackground).navigationBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When comments are forbidden, a weighted spacer takes the input's place, so the like
            // button stays at the right edge.
            if (!entity.forbidComment) {
                // Tapping the input clears replyTo first, so the popup writes a top-level comment.
                Box(
                    Modifier.weight(1f).height(36.dp).background(theme.background, RoundedCornerShape(18.dp))
                        .noRippleClickable { replyTo = null; sheetVisible = true }
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text("说点什么...", color = theme.textSecondary, fontSize = 14.sp)
                }
            } else {
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.width(16.dp))
            // The filled heart and red colour follow uiState.liked; the count comes from uiState,
            // not from the entity.
            Text(
                (if (uiState.liked) "♥ " else "♡ ") + uiState.likeCount,
                Modifier.noRippleClickable { viewModel.toggleLike(entity.momentUuid) },
                color = if (uiState.liked) Color(0xFFFF3C3C) else theme.textPrimary,
                fontSize = 15.sp,
            )
        }
    }

    // Confirming closes the dialog before the delete request is made.
    HintDialog(confirmDelete, "确定删除这条动态吗？", onCancel = { confirmDelete = false }) {
        confirmDelete = false
        // A null onDelete becomes a no-op lambda; the success path gets the context and navState,
        // and failures go to DeleteMomentErrorToast.
        viewModel.deleteMoment(entity.momentUuid, DeleteMomentConfirm(context, onDelete ?: {}, navState), DeleteMomentErrorToast(context))
    }

    // The popup is named after the reply target's nickname, or none for a top-level comment;
    // replyTo is read again when sending, so the target is the one set when the sheet was opened.
    MomentCommentInputPopup(
        visible = sheetVisible,
        replyTo = replyTo?.nickname,
        onDismiss = { sheetVisible = false },
        onSend = { text ->
            sheetVisible = false
            val target = replyTo
            // A reply nests under the comment it answers and names that comment's author.
            viewModel.addComment(entity.momentUuid, text, target?.id, target?.userId)
        },
    )
}

/** The moment itself: author, time, text, pictures and topic. */
@Composable
fun RenderMomentDetailContent(entity: MomentRecommendEntity, onAuthorClick: () -> Unit = {}) {
    val theme = LocalExtendedColors.current
    val author = entity.author
    // The header background sets the moment apart from the page background around the comments.
    Column(Modifier.fillMaxWidth().background(theme.headerBackground).padding(16.dp)) {
        Row(Modifier.noRippleClickable(onAuthorClick), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = author?.portrait,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(CircleShape).background(theme.divider),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(10.dp))
            Column {
                // With no author or no nickname, the raw userId is shown.
                Text(author?.nickname ?: entity.userId, color = theme.textPrimary, fontSize = 15.sp)
                // An empty formattedTime falls back to createdAt.
                Text(entity.formattedTime.ifEmpty { entity.createdAt }, color = theme.textSecondary, fontSize = 12.sp)
            }
        }
        // The spacer sits inside each condition, so a moment without text or pictures leaves no
        // gap.
        if (entity.content.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            Text(entity.content, color = theme.textPrimary, fontSize = 15.sp)
        }
        if (entity.medias.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            // The first commit's pager: a tap opens the preview at that picture.
            val urls = entity.medias.map { it.url }
            // useNavState() is called here only when there are pictures.
            val content = MediaPagerContent(useNavState(), urls, entity)
            // The page count is the number of urls; each page is square, and content receives the
            // pager scope and the page index.
            HorizontalPager(rememberPagerState { urls.size }, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(6.dp))) { content(this, it) }
        }
        entity.topic?.let { topic ->
            Spacer(Modifier.height(8.dp))
            // A topic is shown only when one is set.
            Text("#${topic.title}", color = Color(0xFF00457B), fontSize = 13.sp)
        }
    }
}

/** One comment or reply: avatar, name ("回复 X" for a reply to someone), text, time and like. */
@Composable
private fun CommentRow(comment: MomentCommentEntity, onLike: () -> Unit, onClick: () -> Unit) {
    val theme = LocalExtendedColors.current
    // Tapping anywhere on the row starts a reply; the like text on the right has its own click.
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp).noRippleClickable(onClick)) {
        AsyncImage(
            model = comment.portrait,
            contentDescription = null,
            modifier = Modifier.size(34.dp).clip(CircleShape).background(theme.divider),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            // With nickname "A" and replyToUserNickname "B" the name reads "A 回复 B"; without a
            // reply target it is just "A".
            val name = comment.replyToUserNickname?.let { "${comment.nickname} 回复 $it" } ?: comment.nickname
            Text(name, color = theme.textSecondary, fontSize = 13.sp)
            Text(comment.content, color = theme.textPrimary, fontSize = 15.sp)
            Text(comment.createdAt, color = theme.textSecondary, fontSize = 11.sp)
        }
        // The heart and colour follow the comment's own liked flag, and the count follows its
        // likeCount.
        Text(
            (if (comment.liked) "♥ " else "♡ ") + comment.likeCount,
            Modifier.noRippleClickable(onLike),
            color = if (comment.liked) Color(0xFFFF3C3C) else theme.textSecondary,
            fontSize = 13.sp,
        )
    }
}
