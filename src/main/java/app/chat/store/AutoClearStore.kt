package app.chat.store

import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 会话自动清除设置。
 *
 * 功能：
 *     记录每个会话的“进入时间”和“消息有效期”。
 *     有效期以 JSON 形式存入 SDK 设置存储。
 *
 * Kotlin form of AutoClearStore.java (Kotlin callers use it as an object with a default onDone).
 * Entry times live in MmkvStore, while durations live as one JSON document in the SDK setting slot.
 */
object AutoClearStore {

    /**
     * Durations are in milliseconds. Zero or less means off, and setDuration removes the entry
     * instead of storing it.
     */
    const val DURATION_OFF = 0L
    const val DURATION_10S = 10_000L
    const val DURATION_30S = 30_000L
    const val DURATION_1M = 60_000L
    const val DURATION_2M = 120_000L

    const val STORE_KEY = "autoclear"

    /**
     * STORE_ID and STORE_KEY together address the SDK setting that holds the JSON. Changing either
     * one makes previously saved durations unreadable.
     */
    const val STORE_ID = 1002

    /**
     * Labels shown to the user, in display order, each paired with its duration in milliseconds.
     */
    @JvmField
    val DURATION_OPTIONS: List<Pair<String, Long>> = listOf(
        "关闭" to DURATION_OFF,
        "10秒" to DURATION_10S,
        "30秒" to DURATION_30S,
        "1分钟" to DURATION_1M,
        "2分钟" to DURATION_2M,
    )

    /**
     * Configured by JsonConfigurer, so unknown keys in stored JSON are skipped instead of failing
     * the decode.
     */
    @JvmField
    val JSON: Json = Json(Json.Default, JsonConfigurer.INSTANCE)

    val durationOptions: List<Pair<String, Long>> get() = DURATION_OPTIONS

    /**
     * Overwrites the entry time with the current wall-clock milliseconds. The key is
     * "autoclear_enter_" plus targetId.
     */
    fun recordEnter(targetId: String) {
        MmkvStore.putLong("autoclear_enter_$targetId", System.currentTimeMillis())
    }

    /** Returns 0 when the target was never entered. */
    fun getEnterTime(targetId: String): Long = MmkvStore.getLong("autoclear_enter_$targetId", 0L)

    /** A missing entry, a blank setting or unparsable JSON all read as DURATION_OFF. */
    fun getDuration(targetId: String): Long = loadItems()[targetId] ?: DURATION_OFF

    /**
     * Read-modify-write of the whole map: every call re-reads all targets and writes them all
     * back. onDone gets true or false from the SDK callback, and the failure code is dropped.
     * Without onDone the result is ignored.
     */
    fun setDuration(targetId: String, duration: Long, onDone: (Boolean) -> Unit = {}) {
        val items = loadItems()
        if (duration <= 0L) {
            items.remove(targetId)
        } else {
            items[targetId] = duration
        }
        // If encoding fails, this returns without calling onDone, so the caller hears nothing.
        val json = runCatching { JSON.encodeToString(AutoClearData.serializer(), AutoClearData(items)) }
            .getOrElse { return }
        ChatManager.Instance().setUserSetting(STORE_ID, STORE_KEY, json, object : GeneralCallback {
            override fun onSuccess() {
                onDone(true)
            }

            override fun onFail(code: Int) {
                onDone(false)
            }
        })
    }

    /**
     * Always returns a new mutable map that the caller may change. A null or blank setting, or
     * JSON that fails to decode, yields an empty LinkedHashMap.
     */
    fun loadItems(): MutableMap<String, Long> {
        val value = ChatManager.Instance().getUserSetting(STORE_ID, STORE_KEY) ?: ""
        if (value.isBlank()) {
            return LinkedHashMap()
        }
        return runCatching { JSON.decodeFromString(AutoClearData.serializer(), value).items.toMutableMap() }
            .getOrElse { LinkedHashMap() }
    }

    /**
     * An empty map is left out of the JSON, so {} and {"items":{}} decode to the same value.
     */
    @Serializable
    @SerialName("com.example.app.data.local.AutoClearStore.AutoClearData")
    data class AutoClearData(
        // key=targetId，value=时长毫秒（0=关闭）
        val items: Map<String, Long> = emptyMap(),
    ) {
        val itemMap: Map<String, Long> get() = items
    }
}
