/*
 * Turns chat messages and moments into favorite requests and manages paged, searchable favorites
 * lists, showing toasts for each add or delete outcome. favoriteMessage builds its request on the
 * IO dispatcher through createFavoritesRequest. That call feeds buildMessageJson and
 * encodePayload, which both rely on buildPayload and encodeMessage; encodeComposite serializes the
 * inner messages of a composite message. The pagers cache is cleared by invalidatePaging and by
 * search when the keyword changes. Clearing drops the cached flows, so the UI must call
 * pagedFavorites again to get fresh ones; refreshCount is bumped after deletions to prompt that.
 */
package app.favorites

import android.util.Base64
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiService
import com.talbezo.zhiliao.R
import app.util4.JsonUtils
import app.util4.error
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.FavoritesRequest
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesPagingSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import cn.wildfirechat.message.MessagePayload

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val api: ApiService,
) : BaseViewModel() {
    /**
     * Holds the current trimmed search keyword; only search writes to it.
     */
    private val queryState = MutableStateFlow(FavoritesUiState())
    val query: StateFlow<FavoritesUiState> = queryState.asStateFlow()
    /**
     * Incremented on each invalidatePaging; collectors can key on it to request new flows, since
     * the old ones were dropped from the cache.
     */
    private val refreshCount = MutableStateFlow(0)
    val refreshCounts: StateFlow<Int> = refreshCount.asStateFlow()
    /**
     * One cached flow per distinct key, kept until invalidatePaging or a keyword change in search
     * clears every entry; it has no size limit in between.
     */
    private val pagers = LinkedHashMap<FavoritesPagingKey, Flow<PagingData<FavoritesEntity>>>()

    fun pagedFavorites(
        keyword: String,
        itemType: String,
        pageSize: Int,
    ): Flow<PagingData<FavoritesEntity>> {
        // Trimming lets " tea" and "tea" share one cache entry and one pager.
        val key = FavoritesPagingKey(
            keyword = keyword.trim(),
            itemType = itemType.trim(),
            pageSize = pageSize,
        )
        // Equal keys get back the same flow, so repeated calls do not restart loading; cachedIn
        // shares loaded pages among collectors for the life of viewModelScope.
        return pagers.getOrPut(key) {
            // With pageSize 20, the first load asks for 40 items and later loads ask for 20;
            // placeholders are off, so the list holds only loaded items.
            Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    enablePlaceholders = false,
                    initialLoadSize = pageSize * 2,
                ),
                pagingSourceFactory = {
                    FavoritesPagingSource(
                        api = api,
                            keyword = key.keyword,
                            itemType = key.itemType,
                        )
                },
            ).flow.cachedIn(viewModelScope)
        }
    }

    fun deleteFavorite(id: Int) {
        // Ids of zero or below return at once, with no request and no toast.
        if (id <= 0) return
        viewModelScope.launch {
            try {
                val resp = api.deleteFavorite(id)
                if (resp.isSuccess) {
                    sendToast(R.string.favoriteDeleted)
                    // Drops every cached pager so the next collection reloads without the deleted
                    // item.
                    invalidatePaging()
                } else {
                    // A blank server message is replaced by a fallback text carrying the response
                    // code.
                    sendToast(resp.msg.ifBlank { "删除收藏失败 ${resp.code}" })
                }
            } catch (e: Exception) {
                sendToast("删除收藏失败")
                e.error()
            }
        }
    }

    fun favoriteMessage(conversation: Conversation, message: Message) {
        viewModelScope.launch {
            try {
                // Only the request building moves to IO; the API call and toasts run back in the
                // launching context.
                val request = withContext(Dispatchers.IO) {
                    createFavoritesRequest(conversation, message)
                }
                val resp = api.addFavorite(request)
                if (resp.isSuccess) {
                    sendToast(R.string.favoriteAdded)
                } else {
                    sendToast(resp.msg.ifBlank { "收藏失败 ${resp.code}" })
                }
            } catch (e: Exception) {
                e.error()
                sendToast("收藏失败")
            }
        }
    }

    private fun createFavoritesRequest(
        conversation: Conversation,
        message: Message
    ): FavoritesRequest {
        val conversationType = conversation.type.value
        // A message without content throws here; favoriteMessage's catch logs it and shows the
        // failure toast.
        val content = requireNotNull(message.content)
        val messageType = content.messageContentType
        // Both branches build the same content JSON; they differ only in the source URL.
        val (messageContent: String, mediaUrl: String) = when (content) {
            is ImageMessageContent,
            is VideoMessageContent,
            is FileMessageContent
            -> {
                val mediaContent = content as MediaMessageContent
                // Uses the remote URL unless it is null or blank, then the local path, then an
                // empty string.
                var mediaUrl = mediaContent.remoteUrl?.takeIf { it.isNotBlank() }
                    ?: (mediaContent.localPath ?: "")
                val messageContent = buildMessageJson(conversation, message)
                Pair(messageContent, mediaUrl)
            }

            else
            -> {
                val messageContent = buildMessageJson(conversation, message)
                val mediaUrl = ""
                Pair(messageContent, mediaUrl)
            }
        }
        // A blank encoded payload is sent as a null rawData.
        return FavoritesRequest(
            contentData = messageContent,
            convTarget = conversation.target,
            convType = conversationType,
            itemType = messageType,
            messageUid = message.messageUid,
            rawData = encodePayload(message).takeIf { it.isNotBlank() },
            senderId = message.sender ?: "",
            sourceUrl = mediaUrl,
        )
    }

    /**
     * Returns null for a message without content. Otherwise the payload's type is set from the
     * content type, and composite content gets its binaryContent replaced by encodeComposite's
     * output.
     */
    fun encodeMessage(msg: Message): MessagePayload? {
        val content = msg.content ?: return null

        val contentType = content.messageContentType
        val encode = content.encode()
        encode.type = contentType

        if (content is CompositeMessageContent) {
            encode.binaryContent = encodeComposite(content)
        }
        return encode
    }

    /**
     * Produces UTF-8 bytes of {"ms":[...]}, one short-keyed object per inner message. Most
     * optional fields are left out when null or empty, and an inner message without content
     * throws.
     */
    fun encodeComposite(data: CompositeMessageContent): ByteArray {
        val jsonStr = buildJsonObject {
            put("ms", buildJsonArray {
                data.messages.forEach { mi ->
                    val content = requireNotNull(mi.content)
                    val payload = content.encode()
                    payload.type = content.messageContentType
                    add(buildJsonObject {
                        put("uid", mi.messageUid)
                        put("type", mi.conversation.type.value)
                        put("target", mi.conversation.target)
                        put("line", mi.conversation.line)
                        put("from", mi.sender ?: "")
                        // "tos" is written only when the recipient list has at least one entry.
                        mi.toUsers?.takeIf { it.isNotEmpty() }?.let { users ->
                            put("tos", buildJsonArray {
                                users.forEach { user -> add(JsonPrimitive(user)) }
                            })
                        }
                        put("direction", mi.direction.value)
                        put("status", mi.status.value)
                        put("serverTime", mi.serverTime)
                        mi.localExtra?.takeIf { it.isNotEmpty() }?.let { put("le", it) }

                        put("ctype", payload.type)
                        payload.searchableContent?.takeIf { it.isNotEmpty() }?.let {
                            put(
                                "csc",
                                it
                            )
                        }
                        payload.pushContent?.takeIf { it.isNotEmpty() }?.let { put("cpc", it) }
                        payload.pushData?.takeIf { it.isNotEmpty() }?.let { put("cpd", it) }
                        payload.content?.takeIf { it.isNotEmpty() }?.let { put("cc", it) }
                        payload.binaryContent?.takeIf { it.isNotEmpty() }?.let {
                            // NO_WRAP keeps the Base64 on one line so it stays a plain JSON string
                            // value.
                            put("cbc", Base64.encodeToString(it, Base64.NO_WRAP))
                        }
                        put("cmt", payload.mentionedType)
                        // Unlike the other optional keys, "cmts" is always written; it is an empty
                        // array when there are no targets.
                        put("cmts", buildJsonArray {
                            payload.mentionedTargets?.forEach { target ->
                                add(JsonPrimitive(target))
                            }
                        })
                        payload.extra?.takeIf { it.isNotEmpty() }?.let { put("ce", it) }

                        // Media inner messages also carry the media type value and, if present,
                        // the remote URL; the local path is not included.
                        if (content is MediaMessageContent) {
                            put("mt", content.mediaType.value)
                            content.remoteUrl?.takeIf { it.isNotEmpty() }
                                ?.let { put("mru", it) }
                        }
                    })
                }
            })
        }

        return toJsonString(jsonStr).toByteArray(Charsets.UTF_8)
    }

    /**
     * Saves a moment as a favorite, with the serialized moment as contentData and fixed convType
     * and itemType values. Success or failure triggers a toast, and onDone receives the same flag.
     */
    fun favoriteMoment(
        moment: MomentRecommendEntity,
        onDone: (Boolean) -> Unit = {},
    ) {
        viewModelScope.launch {
            // Any exception becomes false and is not logged here, unlike favoriteMessage.
            val success = try {
                val contentBytes = JsonUtils.json.encodeToString(
                    MomentRecommendEntity.serializer(),
                    moment,
                )
                // sourceUrl example: a thumbnail of "" falls back to the first media's url, and a
                // null thumbnail or no media gives "" without trying url.
                val resp = api.addFavorite(
                    FavoritesRequest(
                        contentData = contentBytes,
                        convTarget = moment.momentUuid,
                        convType = 126,
                        itemType = 1004,
                        messageUid = moment.id.toLong(),
                        rawData = null,
                        senderId = moment.userId,
                        sourceUrl = moment.medias.firstOrNull()?.thumbnailUrl
                            ?.ifBlank { moment.medias.firstOrNull()?.url }.orEmpty(),
                    ),
                )
                resp.isSuccess
            } catch (_: Exception) {
                false
            }
            if (success) {
                sendToast(R.string.favoriteAdded)
            } else {
                sendToast("收藏失败")
            }
            onDone(success)
        }
    }

    /**
     * Unlike deleteFavorite, this skips the id check and does not invalidate the paging cache.
     */
    fun unfavoriteMoment(
        id: Int,
        onDone: (Boolean) -> Unit = {},
    ) {
        viewModelScope.launch {
            val success = try {
                api.deleteFavorite(id).isSuccess
            } catch (_: Exception) {
                false
            }
            if (success) {
                sendToast("已取消收藏")
            } else {
                sendToast("取消收藏失败")
            }
            onDone(success)
        }
    }

    /**
     * The map is cleared before the count is bumped, so an observer reacting to the new count
     * always gets a newly built pager.
     */
    fun invalidatePaging() {
        pagers.clear()
        refreshCount.update { it + 1 }
    }

    fun search(keyword: String) {
        val normalized = keyword.trim()
        // Searching the same normalized keyword again does nothing; a change clears the cache but
        // does not bump refreshCount.
        if (queryState.value.keyword != normalized) {
            pagers.clear()
            queryState.update { it.copy(keyword = normalized) }
        }
    }

    // Falls back to the element's own string form when encoding fails.
    fun toJsonString(json: JsonObject): String =
        runCatching { JsonUtils.json.encodeToString(JsonObject.serializer(), json) }
            .getOrElse { json.toString() }

    /**
     * Returns "" when the message has no content. Otherwise it wraps the conversation, ids, server
     * time, sender (empty if null) and the payload object into JSON text.
     */
    fun buildMessageJson(conversation: Conversation, message: Message): String {
        val payload = buildPayload(message) ?: return ""
        val json = buildJsonObject {
            put("conversation", buildJsonObject {
                put("type", conversation.type.value)
                put("target", conversation.target)
                put("line", conversation.line)
            })
            put("messageUid", message.messageUid)
            put("messageId", message.messageId)
            put("serverTime", message.serverTime)
            put("sender", message.sender ?: "")
            put("payload", payload)
        }
        return toJsonString(json)
    }

    /**
     * Composite messages get the payload JSON Base64-encoded as a whole, while others get it as
     * plain JSON. Their binaryContent, itself already JSON bytes, is Base64-encoded inside that
     * payload first.
     */
    fun encodePayload(message: Message): String {
        val payload = buildPayload(message) ?: return ""
        val payloadText = toJsonString(payload)
        return if (message.content is CompositeMessageContent) {
            Base64.encodeToString(payloadText.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } else {
            payloadText
        }
    }

    /**
     * Null string fields become "". mediaType is written as the enum ordinal, or -1 when null,
     * while encodeComposite writes the type's value instead. mentionedTargets is left out when
     * empty.
     */
    fun buildPayload(message: Message): JsonObject? {
        val encoded = encodeMessage(message) ?: return null
        return buildJsonObject {
            put("type", encoded.type)
            put("searchableContent", encoded.searchableContent ?: "")
            put("pushContent", encoded.pushContent ?: "")
            put("pushData", encoded.pushData ?: "")
            put("content", encoded.content ?: "")
            put(
                "binaryContent",
                encoded.binaryContent?.let {
                    android.util.Base64.encodeToString(
                        it,
                        android.util.Base64.NO_WRAP
                    )
                } ?: "")
            put("extra", encoded.extra ?: "")
            put("mentionedType", encoded.mentionedType)
            put("mediaType", encoded.mediaType?.ordinal ?: -1)
            put("remoteMediaUrl", encoded.remoteMediaUrl ?: "")
            put("localMediaPath", encoded.localMediaPath ?: "")
            put("localContent", encoded.localContent ?: "")
            put("notLoaded", encoded.notLoaded)
            if (!encoded.mentionedTargets.isNullOrEmpty()) {
                put("mentionedTargets", buildJsonArray {
                    encoded.mentionedTargets?.forEach { add(JsonPrimitive(it)) }
                })
            }
        }
    }

    /**
     * Data-class equality on all three fields decides which cached pager is reused.
     */
    data class FavoritesPagingKey(
        val keyword: String,
        val itemType: String,
        val pageSize: Int,
    )
}
