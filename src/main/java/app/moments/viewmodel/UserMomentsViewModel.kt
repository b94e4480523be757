/*
 * Holds the state for the user moments screen. It deletes moments through the API and broadcasts
 * each deleted UUID, builds one cached paging flow per user for recommendations, and lazily builds
 * one shared paging flow each for comment, like and tip notifications. All these flows are cached
 * in viewModelScope, so collectors share loaded pages until the ViewModel is cleared. updateStat
 * zeroes one unread counter in a state flow the caller owns.
 */
package app.moments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentNotificationStatEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UserMomentsViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {
    
    // 删除朋友圈 UUID 广播
    private val deletedMomentUuids = MutableSharedFlow<String>()
    /**
     * Observers get a read-only view, and since the emitter keeps no replay, only current
     * collectors see a deletion.
     */
    val deletedMomentUuidsFlow: SharedFlow<String> = deletedMomentUuids

    fun deleteMoment(momentUuid: String, onDeleted: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Any thrown error becomes null, so a failed call neither emits nor runs onDeleted.
            val resp = runCatching { api.deleteMoment(momentUuid) }.getOrNull()
            if (resp?.isSuccess() == true) {
                deletedMomentUuids.emit(momentUuid)
                onDeleted?.invoke()
            }
        }
    }

    // 推荐缓存（按 userId）
    private val recommendCache =
        LinkedHashMap<String, Flow<PagingData<MomentRecommendEntity>>>()

    /**
     * Repeat calls with the same userId return the same cached flow and its pages until
     * removeRecommendations drops it.
     */
    fun getRecommendations(userId: String): Flow<PagingData<MomentRecommendEntity>> =
        recommendCache.getOrPut(userId) {
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { UserMomentsPagingSource(api, userId) }
            ).flow.cachedIn(viewModelScope)
        }

    /** 移除指定用户 userId 的推荐缓存 Flow，下次获取时重新创建 */
    fun removeRecommendations(userId: String) {
        // Blank ids are ignored, and an unknown id removes nothing.
        if (userId.isBlank()) return
        recommendCache.remove(userId)
    }

    // 评论通知分页（游标）
    private val commentPagingFlow: Flow<PagingData<MomentCommentNotificationEntity>> by lazy {
        // The pager is created on first access and then reused, and because pageSize equals
        // initialLoadSize, the first load is one ordinary page of 20.
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = { MomentCommentPagingSource(api) }
        ).flow.cachedIn(viewModelScope)
    }

    // 点赞通知分页（游标）
    private val likePagingFlow: Flow<PagingData<MomentLikeNotificationEntity>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = { MomentLikeNotificationsPagingSource(api) }
        ).flow.cachedIn(viewModelScope)
    }

    // Tip 通知分页（游标）
    private val tipPagingFlow: Flow<PagingData<MomentTipNotificationEntity>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = { MomentTipNotificationsPagingSource(api) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * These getters return the lazy flows, so reading them again never builds another Pager.
     */
    val commentNotifications: Flow<PagingData<MomentCommentNotificationEntity>>
        get() = commentPagingFlow

    val likeNotifications: Flow<PagingData<MomentLikeNotificationEntity>>
        get() = likePagingFlow

    val tipNotifications: Flow<PagingData<MomentTipNotificationEntity>>
        get() = tipPagingFlow

    // 本地标记已读：按类型（comment/like/tip）清零对应计数
    fun updateStat(stat: MutableStateFlow<MomentNotificationStatEntity?>, type: String) {
        // A null stat stays null, and an unknown type writes back the same object; "like", for
        // example, sets only likeUnreadCount to 0 and keeps the other counts.
        stat.value = stat.value?.let { st ->
            when (type) {
                "comment" -> st.copy(commentUnreadCount = 0)
                "like" -> st.copy(likeUnreadCount = 0)
                "tip" -> st.copy(tipUnreadCount = 0)
                else -> st
            }
        }
    }
}
