/*
 * Lists a conversation's image and video messages grouped by month, loading them in pages of up to
 * 100 messages. It also lets the user select items to save to the gallery, delete or add to
 * favorites. setConversation, refresh and loadMoreIfNeededAtTop each start a load, and every load
 * goes through loadMoreInternal. That method fetches off the main thread, drops messages without a
 * usable URL, buckets the rest by month and merges them into the state flow. A generation counter
 * makes a refresh discard any page still in flight. The selection actions find messages by key in
 * the current groups, then leave selection mode.
 */
package app.chat.settings

import android.content.Context
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import cn.wildfirechat.remote.ChatManager
import app.util4.FileUtils
import app.util4.ImageUtils
import app.util4.JsonUtils
import app.util4.MessageFileManager
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.FavoritesRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@HiltViewModel
class SearchChatMediaListViewModel @Inject constructor(
    private val api: ApiService,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    private val _state = MutableStateFlow(SearchChatMediaListUiState())
    val state: StateFlow<SearchChatMediaListUiState> = _state.asStateFlow()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in loadMoreInternal succeed while a
     * collector is busy; there is no replay, so an event emitted with no collector is lost.
     */
    private val _events = MutableSharedFlow<SearchChatMediaListEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<SearchChatMediaListEvent> = _events.asSharedFlow()

    private var conversation: Conversation? = null

    /**
     * Each refresh bumps this counter. A load remembers the value it started with and returns
     * without touching state if the value changed during its fetch.
     */
    private var loadGeneration = 0

    fun setConversation(conversation: Conversation) {
        // Skips reloading when an equal conversation is set again and groups are already loaded.
        if (this.conversation == conversation && _state.value.groups.isNotEmpty()) return
        this.conversation = conversation
        refresh()
    }

    fun loadMoreIfNeededAtTop() {
        val c = conversation ?: return
        val s = _state.value
        // These guards are checked again inside loadMoreInternal, because state can change before
        // the launched coroutine runs.
        if (s.isLoading || !s.hasMore) return
        viewModelScope.launch { loadMoreInternal(c, isRefresh = false) }
    }

    fun refresh() {
        val c = conversation ?: return
        viewModelScope.launch { loadMoreInternal(c, isRefresh = true) }
    }

    fun setSelectionMode(enabled: Boolean) {
        // Turning selection off clears the keys; turning it on keeps any existing keys.
        _state.update { it.copy(selectionMode = enabled, selectedKeys = if (enabled) it.selectedKeys else emptySet()) }
    }

    fun toggleSelection(key: Long, max: Int= 9) {
        val s = _state.value
        if (!s.selectionMode) return
        val exists = s.selectedKeys.contains(key)
        // The limit only blocks adding. With max 9 and 9 keys selected, a new key is refused with
        // a toast, but a selected key can still be removed.
        if (!exists && s.selectedKeys.size >= max) {
            sendToast("最多选择${max}项")
            return
        }
        _state.update { st ->
            val newSet = if (exists) st.selectedKeys - key else st.selectedKeys + key
            st.copy(selectedKeys = newSet)
        }
    }

    fun saveSelectedToAlbum() {
        // Messages are resolved from the selection at call time, so later selection changes don't
        // affect this run.
        val selectedMessages = selectedMessages()
        if (selectedMessages.isEmpty()) return

        viewModelScope.launch {
            _state.update { it.copy(isActionLoading = true, actionLoadingText = "保存中...") }

            var ok = 0
            // Messages are saved one at a time; a thrown exception counts as not saved, and only
            // successes are reported.
            withContext(Dispatchers.IO) {
                selectedMessages.forEach { m ->
                    if (runCatching { downloadIfNeededAndSave(m) }.getOrDefault(false)) ok++
                }
            }

            _state.update {
                it.copy(
                    selectionMode = false,
                    selectedKeys = emptySet(),
                    isActionLoading = false,
                    actionLoadingText = ""
                )
            }
            sendToast("已保存 $ok 项")
        }
    }

    fun deleteSelected() {
        val c = conversation ?: return
        val messages = selectedMessages()
        if (messages.isEmpty()) return

        viewModelScope.launch {
            _state.update { it.copy(isActionLoading = true, actionLoadingText = "删除中...") }
            withContext(Dispatchers.IO) {
                messages.forEach { m ->
                    ChatManager.Instance().deleteMessage(m)
                    // Every message is deleted locally, but the remote delete is only requested
                    // when the message has a nonzero uid.
                    if (m.messageUid != 0L)ChatManager.Instance().deleteRemoteMessage(m.messageUid, null)
                }
            }
            _state.update {
                it.copy(
                    selectionMode = false,
                    selectedKeys = emptySet(),
                    isActionLoading = false,
                    actionLoadingText = ""
                )
            }
            sendToast("删除成功")
            // A reload from offset 0 in the same coroutine drops the deleted items from the
            // groups.
            loadMoreInternal(c, isRefresh = true)
        }
    }

    fun favoriteSelected() {
        val c = conversation ?: return
        val messages = selectedMessages()
        if (messages.isEmpty()) return

        viewModelScope.launch {
            _state.update { it.copy(isActionLoading = true, actionLoadingText = "收藏中...") }
            var okCount = 0
            var failCount = 0

            withContext(Dispatchers.IO) {
                messages.forEach { m ->
                    val ok = runCatching {
                        val req = m.toFavoritesRequest(c)
                        api.addFavorite(req).isSuccess()
                    }.getOrDefault(false)
                    if (ok) okCount++ else failCount++
                }
            }

            _state.update { it.copy(selectionMode = false, selectedKeys = emptySet(), isActionLoading = false, actionLoadingText = "") }
            sendToast("收藏成功 $okCount 项，失败 $failCount 项")
        }
    }

    fun clearToast() {
        // Resets only the action loading flags; the selection is left unchanged.
        _state.update { it.copy(isActionLoading = false, actionLoadingText = "") }
    }

    private suspend fun loadMoreInternal(c: Conversation, isRefresh: Boolean) {
        val current = _state.value
        // A load already running blocks paging. A refresh replaces it and its result is discarded.
        if (current.isLoading && !isRefresh) return
        // Paging stops once hasMore is false; only a refresh sets it back to true.
        if (!isRefresh && !current.hasMore) return
        if (isRefresh) loadGeneration++
        val generation = loadGeneration

        // A refresh resets offset, hasMore and groups before fetching, so the merge below starts
        // from an empty list.
        _state.update { st ->
            if (isRefresh) st.copy(isLoading = true, offset = 0, hasMore = true, groups = emptyList())
            else st.copy(isLoading = true)
        }

        // The snapshot is taken after the update, so the offset and groups used below are the ones
        // this load starts from.
        val stateBeforeFetch = _state.value
        val offset = stateBeforeFetch.offset
        val raw = withContext(Dispatchers.IO) {
            // A null result is treated as an empty page, which ends paging.
            ChatManager.Instance().getMessages(
                c,
                "",
                // video and image message content types
                listOf(6, 3),
                true,
                100,
                offset,
                null
            ) ?: emptyList()
        }
        // A stale page is dropped here, and isLoading stays under the control of the newer load.
        if (generation != loadGeneration) return

        val mediaItems = raw.mapNotNull { m ->
            val url = getPlayableUrl(m)
            if (url.isNullOrBlank()) null
            else MediaItem(
                message = m,
                url = url,
                isVideo = m.content is VideoMessageContent,
                key = if (m.messageUid != 0L) m.messageUid else m.messageId,
                time = m.serverTime
            )
        }.sortedBy { it.time }

        // An empty page ends paging. A page whose messages all lack a URL is skipped and paging goes on.
        if (mediaItems.isEmpty()) {
            // The offset advances by the raw count, not the media count, so skipped messages are
            // not fetched again. For example, 100 messages without URLs move the offset by 100.
            // isLoading is cleared first so that the recursive call passes its guard.
            _state.update { it.copy(isLoading = false, hasMore = raw.isNotEmpty(), offset = offset + raw.size) }
            // The follow-up call is a paging load, so a refresh that lands here emits no scroll
            // event.
            if (raw.isNotEmpty()) loadMoreInternal(c, isRefresh = false)
            return
        }

        // Keys are zero-padded, so sorting them as strings gives calendar order.
        val fmtKey = SimpleDateFormat("yyyy/MM")
        val currentMonth = fmtKey.format(Date())
        // The LinkedHashMap keeps each month's items in the ascending time order set by the sort
        // above.
        val monthMap = LinkedHashMap<String, MutableList<MediaItem>>()
        mediaItems.forEach { item ->
            val keyMonth = fmtKey.format(Date(item.time))
            monthMap.getOrPut(keyMonth) { mutableListOf() }.add(item)
        }

        val newGroups = monthMap
            .toList()
            .sortedBy { it.first }
            .map { (keyMonth, items) ->
                val showMonth = if (keyMonth == currentMonth) "这个月" else keyMonth
                MediaGroup(key = keyMonth, month = showMonth, items = items)
            }

        val merged = mergeGroups(stateBeforeFetch.groups, newGroups)

        _state.update { st ->
            st.copy(
                isLoading = false,
                offset = offset + raw.size,
                hasMore = true,
                groups = merged
            )
        }

        if (isRefresh) {
            // Each group takes one header row plus one row per four items. For example, groups of
            // 5 and 4 items give 1+2+1+1 = 5 rows, so the last index is 4.
            val total = countRows(merged)
            val target = total - 1
            if (target >= 0) {
                _events.tryEmit(SearchChatMediaListEvent.ScrollToIndex(target))
            }
        }
    }

    // Joins the new group of the same month as the first loaded group into that group.
    private fun mergeGroups(oldList: List<MediaGroup>, newList: List<MediaGroup>): List<MediaGroup> {
        // New groups go before the old ones. Only a new group whose month equals the first old
        // group is joined. For example, old [M3(x), M4] and new [M2(a), M3(b)] give [M2(a),
        // M3(b+x), M4].
        if (oldList.isEmpty()) return newList
        val oldFirst = oldList.first()

        val matching = newList.find { it.key == oldFirst.key }
        val mergedFirst = if (matching != null) {
            oldFirst.copy(items = matching.items + oldFirst.items)
        } else null

        val others = newList.filterNot { it.key == oldFirst.key }
        return if (mergedFirst != null) {
            others + mergedFirst + oldList.drop(1)
        } else {
            others + oldList
        }
    }

    private fun selectedMessages(): List<Message> {
        val s = _state.value
        val set = s.selectedKeys
        // Collects the messages of all loaded items whose key is selected, in group order.
        return s.groups.flatMap { it.items }.filter { set.contains(it.key) }.map { it.message }
    }

    private fun getPlayableUrl(message: Message): String? {
        // Secret chats always use the URL from MessageFileManager. Other chats prefer an existing
        // local file and fall back to the remote URL.
        if (message.conversation.type == Conversation.ConversationType.SecretChat) {
            return MessageFileManager.getSecretChatUrl(message)
        }
        val c = message.content
        val localPath = when (c) {
            is ImageMessageContent -> c.localPath
            is VideoMessageContent -> c.localPath
            else -> null
        }
        return if (!localPath.isNullOrBlank() && FileUtils.exists(localPath)) {
            localPath
        } else {
            when (c) {
                is ImageMessageContent -> c.remoteUrl
                is VideoMessageContent -> c.remoteUrl
                else -> null
            }
        }
    }

    /**
     * Like getPlayableUrl but never returns a local path, because the result is used as the
     * download source.
     */
    private fun getRemoteUrl(message: Message): String? {
        if (message.conversation.type == Conversation.ConversationType.SecretChat) {
            return MessageFileManager.getSecretChatUrl(message)
        }
        val c = message.content
        return when (c) {
            is ImageMessageContent -> c.remoteUrl
            is VideoMessageContent -> c.remoteUrl
            else -> null
        }
    }

    private fun countRows(groups: List<MediaGroup>): Int {
        var total = 0
        groups.forEach { g ->
            total += 1
            // Ceiling division by four; for example, 5 items need 2 rows and 0 items need 0 rows.
            val rows = (g.items.size + 3) / 4
            total += rows
        }
        return total
    }

    /**
     * Saves the local file if it exists. Otherwise it downloads into that file's directory under
     * its name, waits for the callback and saves only if the download succeeded and the file
     * exists. It returns false when there is no local file, no remote URL or no parent directory.
     */
    private suspend fun downloadIfNeededAndSave(message: Message): Boolean {
        val isImage = message.content is ImageMessageContent
        val local = MessageFileManager.getLocalFile(message) ?: return false
        if (local.exists()) {
            ImageUtils.saveToGallery(appContext, local, isImage)
            return true
        }
        val remote = getRemoteUrl(message) ?: return false
        val dir = local.parent ?: return false
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            MessageFileManager.download(remote, dir, local.name, object : MessageFileManager.Callback() {
                override fun onSuccess(file: File) {
                    // The isActive check keeps a cancelled continuation from being resumed.
                    if (cont.isActive) cont.resume(true)
                }

                override fun onFailure() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
        if (ok && local.exists()) {
            ImageUtils.saveToGallery(appContext, local, isImage)
            return true
        }
        return false
    }

    private fun Message.toFavoritesRequest(conversation: Conversation): FavoritesRequest {
        val type = conversation.type.value
        val mid = if (this.messageUid != 0L) this.messageUid else this.messageId
        // Item type codes are 1 for text, 2 for image, 3 for video and 0 for anything else; the
        // URL is empty when missing.
        val typeValue = when (this.content) {
            is TextMessageContent -> 1
            is ImageMessageContent -> 2
            is VideoMessageContent -> 3
            else -> 0
        }
        val url = when (val c = this.content) {
            is ImageMessageContent -> c.remoteUrl ?: ""
            is VideoMessageContent -> c.remoteUrl ?: ""
            else -> ""
        }

        return FavoritesRequest(
            contentData = this.serializeMessage(),
            convTarget = conversation.target,
            convType = type,
            itemType = typeValue,
            messageUid = mid,
            senderId = this.sender ?: "",
            sourceUrl = url
        )
    }

    /**
     * Returns an empty string when there is no content or encoding gives null. Missing strings
     * become empty, binary content becomes unwrapped Base64, and a missing media type becomes -1.
     */
    private fun Message.serializeMessage(): String {
        val content = this.content ?: return ""
        val enc = content.encode() ?: return ""
        val obj = buildJsonObject {
            put("type", enc.type)
            put("searchableContent", enc.searchableContent ?: "")
            put("pushContent", enc.pushContent ?: "")
            put("pushData", enc.pushData ?: "")
            put("content", enc.content ?: "")
            put("binaryContent", enc.binaryContent?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) } ?: "")
            put("extra", enc.extra ?: "")
            put("mentionedType", enc.mentionedType)

            val mr = enc.mediaType
            put("mediaType", mr?.ordinal ?: -1)
            put("remoteMediaUrl", enc.remoteMediaUrl ?: "")
            put("localMediaPath", enc.localMediaPath ?: "")
            put("localContent", enc.localContent ?: "")
            put("notLoaded", enc.notLoaded)
            // mentionedTargets is only written when it is non-empty.
            if (!enc.mentionedTargets.isNullOrEmpty()) {
                put("mentionedTargets", buildJsonArray { enc.mentionedTargets.orEmpty().forEach { add(JsonPrimitive(it)) } })
            }
        }
        // If JsonUtils fails to encode, the object's own toString gives the JSON text instead.
        return runCatching {
            JsonUtils.json.encodeToString(JsonObject.serializer(), obj)
        }.getOrElse { obj.toString() }
    }
}
