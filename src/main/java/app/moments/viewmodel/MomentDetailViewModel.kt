/*
 * Holds the detail-screen state for one moment in a single StateFlow and drives it with ApiService
 * calls run in viewModelScope. openMoment records the uuid, resets the state and loads the detail;
 * a successful detail load then loads the first comment page. The momentUuid field is shared by
 * these steps: it drops stale detail results, skips repeat opens, and is cleared on failure so the
 * same moment can be retried. Moment and comment likes change state before the request is sent,
 * while tip, delete and favorite report only through callbacks and leave uiState alone.
 */
package app.moments.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.FavoritesRequest
import com.talbezo.zhiliao.data.entity.MomentCommentAddRequest
import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentLikeRequest
import com.talbezo.zhiliao.data.entity.MomentTipRequest
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MomentDetailViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Every change reads the current value, copies it with new fields and writes the whole state
     * back.
     */
    private val _uiState = MutableStateFlow(MomentDetailUiState())
    val uiState: StateFlow<MomentDetailUiState> = _uiState.asStateFlow()

    /**
     * Uuid of the moment being shown or loaded; null means nothing is loaded or the last detail
     * load failed.
     */
    private var momentUuid: String? = null

    /**
     * 打开动态详情（重置评论列表与评论数）
     * 仅当 momentUuid 变化时才重新加载数据
     */
    fun openMoment(momentUuid: String) {
        // Opening the uuid that is already loaded or loading does nothing; after a failure the
        // field is null, so the same uuid loads again.
        if (momentUuid == this.momentUuid) return
        this.momentUuid = momentUuid

        // A new instance drops everything from the previous moment, so fields not passed here,
        // such as the deleted flag and like state, go back to their constructor defaults.
        _uiState.value = MomentDetailUiState(
            loadingMoment = true,
            comments = emptyList(),
            commentCount = 0
        )

        loadMomentDetail(momentUuid)
    }

    private fun loadMomentDetail(momentUuid: String) {
        viewModelScope.launch {
            try {
                val response = api.getMomentDetail(momentUuid)
                // If another moment was opened while this request was in flight, the result is
                // dropped. For example, open A, then B, then A's reply arrives: A's data does not
                // overwrite B's state.
                if (momentUuid != this@MomentDetailViewModel.momentUuid) return@launch

                if (response.isSuccess() && response.data != null) {
                    // The check above already rules out null; the elvis return only gives a
                    // non-null value to work with.
                    val data = response.data ?: return@launch
                    _uiState.value = _uiState.value.copy(
                        loadingMoment = false,
                        moment = data,
                        commentCount = data.commentCount,
                        likeCount = data.likeCount,
                        liked = data.liked
                    )

                    // 加载评论列表
                    loadComments(momentUuid)
                } else {
                    // Clearing the uuid lets a later openMoment with the same uuid retry instead
                    // of being skipped.
                    this@MomentDetailViewModel.momentUuid = null
                    // 如果是动态被删除的错误码，设置删除标志
                    if (response.code == 1004) {
                        _uiState.value = _uiState.value.copy(deleted = true)
                    }
                    _uiState.value = _uiState.value.copy(loadingMoment = false)
                    // A null or blank server message falls back to the default text.
                    sendToast(response.msg?.takeIf { it.isNotBlank() } ?: "加载失败")
                }
            } catch (_: Exception) {
                // An exception clears the spinner and allows the same uuid to load again, and shows no toast.
                if (momentUuid == this@MomentDetailViewModel.momentUuid) {
                    this@MomentDetailViewModel.momentUuid = null
                    _uiState.value = _uiState.value.copy(loadingMoment = false)
                }
            }
        }
    }

    /**
     * Replaces the whole comment list with the requested page rather than appending to it, so page
     * 2 would replace page 1.
     */
    fun loadComments(momentUuid: String, page: Int = 1, pageSize: Int = 20) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loadingComments = true)
            try {
                val response = api.getMomentComments(momentUuid, page, pageSize)
                if (response.isSuccess()) {
                    // A success with no data empties the list.
                    val comments = response.data ?: emptyList()
                    _uiState.value = _uiState.value.copy(
                        loadingComments = false,
                        comments = comments
                    )
                } else {
                    _uiState.value = _uiState.value.copy(loadingComments = false)
                }
            } catch (_: Exception) {
                _uiState.value = _uiState.value.copy(loadingComments = false)
            }
        }
    }

    /**
     * Only a successful reply changes the count; failures and exceptions leave the old value.
     */
    fun loadCommentCount(momentUuid: String) {
        viewModelScope.launch {
            try {
                val response = api.getMomentCommentCount(momentUuid)
                if (response.isSuccess()) {
                    // Data that is null or not an Int gives a count of 0.
                    val count = response.data as? Int ?: 0
                    _uiState.value = _uiState.value.copy(commentCount = count)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Fetches one page of replies for a top-level comment and merges it into that comment; nested
     * replies are not searched for commentId.
     */
    fun loadCommentReplies(commentId: Long, cursor: String? = null, limit: Int = 10) {
        viewModelScope.launch {
            try {
                val response = api.getMomentCommentReplies(commentId, cursor, limit)
                if (response.isSuccess() && response.data != null) {
                    val page = response.data ?: return@launch
                    val replies = page.list
                    val updated = _uiState.value.comments.map { comment ->
                        if (comment.id != commentId) return@map comment

                        // Existing replies stay first and the new page is appended, and distinctBy
                        // keeps the first copy of each id. For example, existing [5, 6] plus page
                        // [6, 7] gives [5, 6, 7].
                        val merged = (comment.replies + replies).distinctBy { it.id }
                        // hasMoreReplies and nextCursor are kept on the comment so the caller can
                        // pass the cursor to the next call.
                        comment.copy(
                            replies = merged,
                            hasMoreReplies = page.hasMore,
                            nextCursor = page.nextCursor
                        )
                    }

                    _uiState.value = _uiState.value.copy(comments = updated)
                }
            } catch (_: Exception) {
            }
        }
    }

    fun addComment(momentUuid: String, content: String, parentId: Long?, rootId: String?) {
        viewModelScope.launch {
            try {
                val request = MomentCommentAddRequest(
                    momentUuid = momentUuid,
                    content = content,
                    parentId = parentId,
                    replyToUserId = rootId
                )
                val response = api.addMomentComment(request)
                // On success nothing is inserted locally; page 1 and the count are fetched again
                // in two separate coroutines, so they may arrive in either order.
                if (response.isSuccess()) {
                    // 评论成功后刷新评论列表和评论数
                    loadComments(momentUuid)
                    loadCommentCount(momentUuid)
                } else {
                    sendToast(response.msg)
                }
            } catch (_: Exception) {
                sendToast("网络异常，请稍后重试")
            }
        }
    }

    /**
     * 切换主动态点赞状态
     */
    fun toggleLike(momentUuid: String) {
        // The new state is computed from the current state, not from the server.
        val current = _uiState.value
        val newLiked = !current.liked
        val delta = if (newLiked) 1 else -1
        // The count never drops below zero. For example, liked with a count of 0 becomes unliked
        // with 0, not -1.
        val newLikeCount = (current.likeCount + delta).coerceAtLeast(0)

        // 先更新本地状态，保证点击立刻生效
        _uiState.value = current.copy(
            liked = newLiked,
            likeCount = newLikeCount
        )

        // 后台同步接口（失败只吞掉异常）
        viewModelScope.launch {
            try {
                // The response is not checked; only exceptions are caught, and the local state
                // stays as set above.
                api.likeMoment(
                    MomentLikeRequest(
                        momentUuid = momentUuid,
                        action = if (newLiked) "like" else "unlike"
                    )
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Makes two requests in order: the tip is sent only after the pay password check succeeds.
     */
    fun tipMoment(
        momentUuid: String,
        amount: Int,
        password: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val verifyResp = api.verifyPayPassword(
                    PayPasswordVerifyRequest(password = password)
                )
                // A failed check stops here, and the tip request is never made.
                if (!verifyResp.isSuccess()) {
                    onError(verifyResp.msg ?: "支付密码错误")
                    return@launch
                }

                val response = api.tipMoment(
                    momentUuid = momentUuid,
                    request = MomentTipRequest(amount = amount)
                )
                if (response.isSuccess()) {
                    onSuccess()
                } else {
                    onError(response.msg ?: "打赏失败")
                }
            } catch (_: Exception) {
                onError("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Leaves uiState unchanged; the caller reacts through the callbacks.
     */
    fun deleteMoment(
        momentUuid: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response = api.deleteMoment(momentUuid)
                if (response.isSuccess()) {
                    onSuccess()
                } else {
                    onError(response.msg ?: "删除失败")
                }
            } catch (_: Exception) {
                onError("网络异常，请稍后重试")
            }
        }
    }

    fun toggleFavorite(
        momentUuid: String,
        isFavorited: Boolean,
        favoriteId: Int,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Removal needs both the flag and a positive id; a favorited moment with
                // favoriteId 0 takes the add branch.
                if (isFavorited && favoriteId > 0) {
                    // 取消收藏
                    val response = api.deleteFavorite(favoriteId)
                    if (response.isSuccess()) {
                        onSuccess()
                    } else {
                        onError(response.msg ?: "取消收藏失败")
                    }
                } else {
                    // 添加收藏
                    val request = FavoritesRequest(
                        contentData = momentUuid
                    )
                    val response = api.addFavorite(request)
                    if (response.isSuccess()) {
                        onSuccess()
                    } else {
                        onError(response.msg ?: "收藏失败")
                    }
                }
            } catch (_: Exception) {
                onError("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Flips the like on the comment or reply whose id, as a string, equals commentId, searching
     * replies at any depth, then sends the matching request.
     */
    fun toggleCommentLike(commentId: String) {
        val comments = _uiState.value.comments
        // Set by update to the new like state of the matched item; if nothing matches it stays
        // false and an unlike request is sent.
        var newLiked = false

        fun update(list: List<MomentCommentEntity>): List<MomentCommentEntity> {
            return list.map { item ->
                if (item.id.toString() == commentId) {
                    val targetLiked = !item.liked
                    newLiked = targetLiked
                    val likedDelta = if (targetLiked) 1 else -1
                    val newCount = (item.likeCount + likedDelta).coerceAtLeast(0)
                    item.copy(liked = targetLiked, likeCount = newCount)
                } else if (item.replies.isNotEmpty()) {
                    // Replies are searched only under items that do not match themselves.
                    item.copy(replies = update(item.replies))
                } else {
                    item
                }
            }
        }

        // update runs before the coroutine starts, so newLiked already holds its final value when
        // the request is chosen.
        _uiState.value = _uiState.value.copy(comments = update(comments))

        viewModelScope.launch {
            try {
                if (newLiked) {
                    api.likeMomentComment(commentId)
                } else {
                    api.unlikeMomentComment(commentId)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 将新评论插入评论列表（回复插到对应评论的回复首位）
     */
    private fun addReplyToComments(
        currentComments: List<MomentCommentEntity>,
        newComment: MomentCommentEntity
    ): List<MomentCommentEntity> {
        // A parentId or rootId of 0 counts as a top-level comment and goes to the front of the
        // list. For example, parentId 0 and rootId 9 still goes to the top.
        if (newComment.parentId == 0L || newComment.rootId == 0L) {
            return listOf(newComment) + currentComments
        }

    // 找到根评论或父评论，把回复插到首位（最新回复在前）
        return currentComments.map { comment ->
            if (comment.id == newComment.rootId || comment.id == newComment.parentId) {
                // Only top-level comments are checked against rootId and parentId, and the reply
                // goes in front of the existing replies.
                comment.copy(replies = listOf(newComment) + comment.replies)
            } else {
                comment
            }
        }
    }
}
