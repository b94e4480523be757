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
import com.talbezo.zhiliao.data.entity.MomentLikeRequest
import com.talbezo.zhiliao.data.entity.MomentNotificationStatEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity
import com.talbezo.zhiliao.data.entity.TopicEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MomentsViewModel @Inject constructor(
	private val api: ApiService
) : ViewModel() {
	// 推荐列表分页流（Paging3）
	val recommendPager: kotlinx.coroutines.flow.Flow<PagingData<MomentRecommendEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 10, enablePlaceholders = false),
			pagingSourceFactory = { RecommendMomentsPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	// 热门话题分页流
	val topicPager: kotlinx.coroutines.flow.Flow<PagingData<TopicEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 20, enablePlaceholders = false),
			pagingSourceFactory = { HotTopicsPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	private var cityLoading: Boolean = false
	private var cityLoaded: Boolean = false
	private var city: String? = null
	private var cityOffset: Int = 0
	private var cityHasMore: Boolean = true

	private var recommendLoading: Boolean = false
	private var recommendLoaded: Boolean = false
	private var recommendPage: Int = 1
	private var recommendHasMore: Boolean = true
	private var momentCursor: String? = null
	
	// 点赞状态管理：存储每个朋友圈的点赞状态和数量
	private val _likeStates = MutableStateFlow<Map<String, MomentLikeState>>(emptyMap())
	val likeStates = _likeStates.asStateFlow()
	
	// 点赞变化通知：当点赞状态更新时，发送点赞变化通知
	private val _likeEvents = MutableSharedFlow<Pair<String, Boolean>>() // (momentId, isLiked)
	val likeEvents: SharedFlow<Pair<String, Boolean>> = _likeEvents

	private val userMomentPagers: MutableMap<String, kotlinx.coroutines.flow.Flow<PagingData<MomentRecommendEntity>>> = mutableMapOf()

	private val _recommendMoments = MutableStateFlow<List<MomentRecommendEntity>>(emptyList())
	val recommendMoments: StateFlow<List<MomentRecommendEntity>> = _recommendMoments.asStateFlow()
	private val _notificationStat = MutableStateFlow<MomentNotificationStatEntity?>(null)
	val notificationStat: StateFlow<MomentNotificationStatEntity?> = _notificationStat.asStateFlow()

	/**
	 * There is one cached pager per `userId` for the life of the ViewModel, so repeated calls
	 * return the same flow and its loaded pages. Entries are never removed.
	 */
	fun getUserMomentPager(userId: String) = userMomentPagers.getOrPut(userId) {
		Pager(
			config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
			pagingSourceFactory = { UserMomentsPagingSource(api, userId) }
		).flow.cachedIn(viewModelScope)
	}

	val momentPager: kotlinx.coroutines.flow.Flow<PagingData<MomentRecommendEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
			pagingSourceFactory = { FriendsMomentsPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	val commentNotificationPager: kotlinx.coroutines.flow.Flow<PagingData<MomentCommentNotificationEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
			pagingSourceFactory = { MomentCommentPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	val likeNotificationPager: kotlinx.coroutines.flow.Flow<PagingData<MomentLikeNotificationEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
			pagingSourceFactory = { MomentLikeNotificationsPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	val tipNotificationPager: kotlinx.coroutines.flow.Flow<PagingData<MomentTipNotificationEntity>> by lazy {
		Pager(
			config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
			pagingSourceFactory = { MomentTipNotificationsPagingSource(api) }
		).flow.cachedIn(viewModelScope)
	}

	fun refreshRecommendMoments(onDone: (() -> Unit)? = null) {
		// These fields are reset before the busy check, so they are reset even when the call
		// returns early without a request.
		recommendPage = 1
		momentCursor = null
		recommendHasMore = true
		if (recommendLoading) {
			// `onDone` is still called when a load is already running, so the caller's refresh
			// indicator always stops.
			onDone?.invoke()
			return
		}
		recommendLoading = true
		viewModelScope.launch {
			try {
				val resp = api.getMomentRecommend(page = 1, size = 10, lastUuid = null)
				if (resp.isSuccess()) {
					val list = resp.data ?: emptyList()
					_recommendMoments.value = list
					recommendPage = 2
					// The first uuid of the batch just received becomes the `cursorUuid` sent with
					// the next page request.
					momentCursor = list.firstOrNull()?.momentUuid
					// Only a full page of 10 counts as possibly having more. For example, 7 items
					// stops further loading.
					recommendHasMore = list.size >= 10
				}
			} catch (_: Exception) {
			} finally {
				recommendLoading = false
				// This runs in `finally`, so `onDone` fires after a failure or exception as well.
				onDone?.invoke()
			}
		}
	}

	/** Marks a moment as favourited or not in the recommend and city lists. */
	fun updateFavorite(momentUuid: String, favorited: Boolean) {
		_recommendMoments.value = _recommendMoments.value.map { if (it.momentUuid == momentUuid) it.copy(favorited = favorited) else it }
		_cityMoments.value = _cityMoments.value.map { if (it.momentUuid == momentUuid) it.copy(favorited = favorited) else it }
	}

	fun removeCityMoment(momentUuid: String) {
		_cityMoments.value = _cityMoments.value.filterNot { it.momentUuid == momentUuid }
	}

	fun removeRecommendMoment(momentUuid: String) {
		_recommendMoments.value = _recommendMoments.value.filterNot { it.momentUuid == momentUuid }
	}

	fun resetUnreadCount(type: String) {
		viewModelScope.launch {
			// The badge is cleared locally before the server call. A server failure is ignored.
			clearUnreadCount(type)
			runCatching { api.markNotificationsRead(type) }
		}
	}
	
	fun toggleLike(momentId: String, isLike: Boolean) {
		viewModelScope.launch {
			val currentState = _likeStates.value[momentId]
			val currentCount = currentState?.likeCount ?: 0
			// A moment that was never seeded starts from 0, so a like yields 1. An unlike is
			// floored at 0.
			val newCount = if (isLike) currentCount + 1 else currentCount - 1
			val safeCount = if (newCount < 0) 0 else newCount
			val map = _likeStates.value.toMutableMap()
			map[momentId] = MomentLikeState(liked = isLike, likeCount = safeCount)
			_likeStates.value = map
			// The local state and event are published before the request. A failed request leaves
			// them as they are. With no collector, `emit` returns at once and the event is
			// dropped.
			_likeEvents.emit(Pair(momentId, isLike))
			runCatching {
				api.likeMoment(MomentLikeRequest(momentId, action = if (isLike) "LIKE" else "UNLIKE"))
			}
		}
	}

	private fun clearUnreadCount(type: String) {
		// With no stats loaded yet, this starts from a default entity. An unknown type leaves the
		// stats unchanged.
		val stat = _notificationStat.value ?: MomentNotificationStatEntity()
		val next = when (type) {
			"comment" -> stat.copy(commentUnreadCount = 0)
			"like" -> stat.copy(likeUnreadCount = 0)
			"tip" -> stat.copy(tipUnreadCount = 0)
			else -> stat
		}
		_notificationStat.value = next
	}
	
	fun seedLikeState(momentId: String, isLiked: Boolean, likeCount: Int) {
		// A seed is only applied to moments with no entry yet, so a local toggle is not
		// overwritten by list data bound later.
		if (_likeStates.value.containsKey(momentId)) return
		val map = _likeStates.value.toMutableMap()
		map[momentId] = MomentLikeState(liked = isLiked, likeCount = if (likeCount < 0) 0 else likeCount)
		_likeStates.value = map
	}

	private val _cityMoments = MutableStateFlow<List<MomentRecommendEntity>>(emptyList())
	val cityMoments: StateFlow<List<MomentRecommendEntity>> = _cityMoments.asStateFlow()

	// 创建时即加载通知统计
	init {
		loadNotificationStat()
	}

	suspend fun fetchMyCity(): String? {
		return try {
			val resp = api.getMyCity()
			if (resp.isSuccess()) resp.data?.city else null
		} catch (_: Exception) {
			null
		}
	}

	fun loadCityMoments(city: String, lat: Double? = null, lng: Double? = null) {
		// This runs once. `cityLoaded` is only set on success, so a failed first load can be
		// retried.
		if (cityLoading || cityLoaded) return
		// The city is stored before the request, so a refresh can reuse it even if this load
		// fails.
		this.city = city
		cityLoading = true
		viewModelScope.launch {
			try {
				val resp = api.getNearbyMoments(city = city, lat = lat, lng = lng, offset = 0, size = 20)
				if (resp.isSuccess()) {
					val page = resp.data
					// Each record's `distanceText` is copied onto its moment.
					val list = page?.records?.map { record ->
						record.moment.copy(distanceText = record.distanceText)
					} ?: emptyList()
					_cityMoments.value = list
					// The offset is the number of items received. For example, 20 records make the
					// next request start at offset 20.
					cityOffset = list.size
					// A missing page or a null `hasMore` counts as no more pages.
					cityHasMore = page?.hasMore == true
					cityLoaded = true
				}
			} catch (_: Exception) {
			} finally {
				cityLoading = false
			}
		}
	}

	fun refreshCityMoments(onDone: (() -> Unit)? = null) {
		cityOffset = 0
		cityHasMore = true
		val c = city
		if (c == null) {
			onDone?.invoke()
			return
		}
		if (cityLoading) {
			onDone?.invoke()
			return
		}
		cityLoading = true
		viewModelScope.launch {
			try {
				// A refresh sends no `lat` or `lng`.
				val resp = api.getNearbyMoments(city = c, offset = 0, size = 20)
				if (resp.isSuccess()) {
					val page = resp.data
					val list = page?.records?.map { record ->
						record.moment.copy(distanceText = record.distanceText)
					} ?: emptyList()
					_cityMoments.value = list
					cityOffset = list.size
					cityHasMore = page?.hasMore == true
				}
			} catch (_: Exception) {
			} finally {
				cityLoading = false
				onDone?.invoke()
			}
		}
	}

	fun loadMoreCityMoments() {
		if (cityLoading || !cityHasMore) return
		cityLoading = true
		viewModelScope.launch {
			try {
				// Returning here still passes through `finally`, which clears `cityLoading`.
				val c = city ?: return@launch
				val resp = api.getNearbyMoments(city = c, offset = cityOffset, size = 20)
				if (resp.isSuccess()) {
					val page = resp.data
					val list = page?.records?.map { record ->
						record.moment.copy(distanceText = record.distanceText)
					} ?: emptyList()
					_cityMoments.value = _cityMoments.value + list
					cityOffset += list.size
					cityHasMore = page?.hasMore == true
				}
			} catch (_: Exception) {
			} finally {
				cityLoading = false
			}
		}
	}

	fun loadRecommendMoments() {
		if (recommendLoading || recommendLoaded) return
		recommendLoading = true
		viewModelScope.launch {
			try {
				val resp = api.getMomentRecommend(page = 1, size = 10, lastUuid = null)
				if (resp.isSuccess()) {
					val list = resp.data ?: emptyList()
					_recommendMoments.value = list
					recommendPage = 2
					momentCursor = list.firstOrNull()?.momentUuid
					recommendHasMore = list.size >= 10
					recommendLoaded = true
				}
			} catch (_: Exception) {
			} finally {
				recommendLoading = false
			}
		}
	}

	fun loadMoreRecommendMoments() {
		if (recommendLoading || !recommendHasMore) return
		recommendLoading = true
		viewModelScope.launch {
			try {
				val resp = api.getMomentRecommend(page = recommendPage, size = 10, lastUuid = momentCursor)
				if (resp.isSuccess()) {
					val list = resp.data ?: emptyList()
					_recommendMoments.value = _recommendMoments.value + list
					recommendPage += 1
					momentCursor = list.firstOrNull()?.momentUuid
					recommendHasMore = list.size >= 10
				}
			} catch (_: Exception) {
			} finally {
				recommendLoading = false
			}
		}
	}

	fun loadNotificationStat() {
		viewModelScope.launch {
			try {
				val resp = api.getMomentNotificationStats()
				// A failed or empty response keeps the previous stats.
				if (resp.isSuccess() && resp.data != null) {
					_notificationStat.value = resp.data
				}
			} catch (_: Exception) {
			}
		}
	}
}
