/*
 * Holds the user's welcome-phrase settings: an on/off switch and up to three text or image
 * phrases, shown through a StateFlow. Each edit changes the state first and then calls saveAll.
 * saveAll snapshots the state and sends both settings keys in one batch request. Image edits first
 * upload the local file and use the returned remote address as the phrase content. applySettings
 * reads the same keys back from a settings map, and successful saves are emitted as events for
 * other screens.
 */
package app.welcome.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.OssStsSdkUploader
import com.talbezo.zhiliao.data.entity.UploadFileScene
import com.talbezo.zhiliao.data.entity.UserSettingBatchItem
import com.talbezo.zhiliao.data.entity.UserSettingsBatchSaveRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

@HiltViewModel
class MyWelcomePhrasesViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    companion object {
        /**
         * Caps the list in addTextPhrase and addImageWithLocalPath; updates and removals never
         * check it.
         */
        private const val SLOT_COUNT = 3
    }

    private val _state = MutableStateFlow(MyWelcomePhrasesUiState())
    val state: StateFlow<MyWelcomePhrasesUiState> = _state.asStateFlow()

    private val _events = MutableSharedFlow<WelcomeSettingsUpdate>(replay = 1)
    val events: SharedFlow<WelcomeSettingsUpdate> = _events.asSharedFlow()

    /**
     * Only needs to be unique within the current list; applySettings moves it past the largest id
     * it loads.
     */
    private var nextPhraseId = 1

    /**
     * 更新欢迎语开关，并把开关和具体内容写到服务端设置里。
     */
    fun setEnabled(enabled: Boolean) {
        _state.update { it.copy(enabled = enabled) }
        saveAll()
    }

    /**
     * 记录保存接口使用的开关状态。
     */
    @set:JvmName("assignWelcomeEnabled")
    var welcomeEnabled = false
    /** The pages set whether the user is a member under this name too; saves send it as vip. */
    var isMember: Boolean
        get() = welcomeEnabled
        set(value) { welcomeEnabled = value }
    /**
     * Writes the same flag that isMember exposes and saveAll sends as vip, without saving; the
     * value goes out with the next save. The JvmName on the property setter keeps it from clashing
     * with this method's JVM signature.
     */
    fun setWelcomeEnabled(enabled: Boolean) {
        welcomeEnabled = enabled
    }

    /**
     * 把当前欢迎语的开关和列表真正提交到服务端。
     */
    private fun saveAll() {
        // The state and its JSON are captured before launching, so each save sends the list as it
        // was when that save was called.
        val s = _state.value
        val contentJson = listToJson(s.items)
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true) }
            // Network exceptions become null, so a failed save only clears isSaving and emits
            // nothing.
            val res = runCatching {
                api.saveUserSettings(
                    UserSettingsBatchSaveRequest(
                        vip = welcomeEnabled,
                        items = listOf(
                            UserSettingBatchItem("welcome_msg_enabled", JsonPrimitive(s.enabled), "欢迎语开关"),
                            UserSettingBatchItem("welcome_msg_content", contentJson, "欢迎语内容列表")
                        )
                    )
                )
            }.getOrNull()
            // Success requires both a response and its isSuccess flag.
            val ok = res != null && res.isSuccess
            _state.update { it.copy(isSaving = false) }
            // The last event is replayed, so the list page takes it when it comes back from an editor.
            if (ok) _events.emit(WelcomeSettingsUpdate(enabled = s.enabled, content = contentJson))
        }
    }
    /**
     * 把新增的欢迎语追加到列表。
     */
    fun addTextPhrase(content: String) {
        val text = content.trim()
        if (text.isBlank()) return
        _state.update { s ->
            if (s.items.size >= SLOT_COUNT) return@update s
            s.copy(items = s.items + WelcomePhraseItem(itemId = nextPhraseId++, type = PhraseType.Text, content = text))
        }
        saveAll()
    }

    /**
     * 上传图片后把返回的远程地址加入列表。
     */
    fun addImageWithLocalPath(localPath: String) {
        viewModelScope.launch {
            // A failed upload returns null and ends here with no change and no save; the slot
            // limit is checked only after the upload has finished.
            val url = uploadSingleFile(UploadFileScene.PhraseImage, localPath) ?: return@launch
            _state.update { s ->
                if (s.items.size >= SLOT_COUNT) return@update s
                s.copy(items = s.items + WelcomePhraseItem(itemId = nextPhraseId++, type = PhraseType.Image, content = url))
            }
            saveAll()
        }
    }

    /**
     * 原地更新文字欢迎语内容。
     */
    fun updateText(id: Int, content: String) {
        val text = content.trim()
        if (text.isBlank()) return
        // An unknown id leaves the list as it is, but the save still runs.
        _state.update { s -> s.copy(items = s.items.map { i -> if (i.itemId == id) i.copy(content = text) else i }) }
        saveAll()
    }

    /**
     * 原地更新图片欢迎语地址。
     */
    fun updateImage(id: Int, localPath: String) {
        viewModelScope.launch {
            val url = uploadSingleFile(UploadFileScene.PhraseImage, localPath) ?: return@launch
            _state.update { s -> s.copy(items = s.items.map { i -> if (i.itemId == id) i.copy(content = url) else i }) }
            saveAll()
        }
    }

    /**
     * 从列表中删除指定欢迎语并保存。
     */
    fun removePhrase(id: Int) {
        // Removing an item shifts the later items down, so their sort values change on the next
        // save.
        _state.update { it.copy(items = it.items.filter { p -> p.itemId != id }) }
        saveAll()
    }

    /**
     * 根据设置表中的 welcome 配置刷新本地开关和列表。
     */
    fun applySettings(settingsMap: Map<String, JsonElement>) {
        // An empty map keeps the current state; a non-empty map without welcome keys resets the
        // switch to false and empties the list.
        if (settingsMap.isEmpty()) return
        // The welcome_msg_switch key is read only when welcome_msg_enabled is missing or not a
        // boolean.
        val enabled = settingsMap["welcome_msg_enabled"]?.jsonPrimitive?.booleanOrNull
            ?: settingsMap["welcome_msg_switch"]?.jsonPrimitive?.booleanOrNull
            ?: false
        val items = settingsMap["welcome_msg_content"].parseItems()
        if (items.isNotEmpty()) {
            // Loaded ids are array positions plus one, so three entries give ids 1 to 3 and the
            // counter becomes 4.
            nextPhraseId = (items.maxOf { it.itemId }) + 1
        }
        _state.update { it.copy(enabled = enabled, items = items) }
    }

    /**
     * 上传单个本地素材并返回远端地址。
     */
    private suspend fun uploadSingleFile(scene: UploadFileScene, localPath: String): String? {
        return withContext(Dispatchers.IO) {
            // The upload runs on the IO dispatcher, and any exception it throws becomes null.
            runCatching { OssStsSdkUploader.uploadSingle(api, scene.name, localPath) }.getOrNull()
        }
    }

    /**
     * 把欢迎语列表序列化成服务端约定的 JSON 数组格式。
     */
    private fun listToJson(items: List<WelcomePhraseItem>): JsonElement = buildJsonArray {
        items.forEachIndexed { idx, item ->
            add(
                buildJsonObject {
                    // sort is the list position, so the order on screen is the order stored.
                    put("sort", idx)
                    // Every type other than Image is written as text.
                    put("type", if (item.type == PhraseType.Image) "image" else "text")
                    put("content", item.content)
                }
            )
        }
    }

    /**
     * 从 JSON 内容恢复欢迎语列表，并按 sort 字段排序。
     */
    private fun JsonElement?.parseItems(): List<WelcomePhraseItem> {
        // Missing or non-array content yields an empty list.
        val arr = this as? JsonArray ?: return emptyList()
        return arr.mapIndexed { i, item ->
            val obj = item as? JsonObject ?: return@mapIndexed null
            val typeStr = obj["type"]?.jsonPrimitive?.contentOrNull ?: ""
            val type = when {
                // Type matching ignores case; entries of any other type are dropped, but their
                // index still counts toward later ids.
                typeStr.equals("image", true) -> PhraseType.Image
                typeStr.equals("text", true) -> PhraseType.Text
                else -> return@mapIndexed null
            }
            // A missing or non-integer sort falls back to the array index.
            val sort = obj["sort"]?.jsonPrimitive?.intOrNull ?: i
            val content = obj["content"]?.jsonPrimitive?.contentOrNull ?: ""
            // For [{sort:1,type:text},{sort:0,type:IMAGE}] the result is the image with id 2
            // followed by the text with id 1; because sortedBy is stable, equal sort values keep
            // their array order.
            sort to WelcomePhraseItem(itemId = i + 1, type = type, content = content)
        }.filterNotNull().sortedBy { it.first }.map { it.second }
    }
}
