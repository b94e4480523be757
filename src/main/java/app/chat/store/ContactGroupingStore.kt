package app.chat.store

import cn.wildfirechat.remote.ChatManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * Singleton that turns contact groups into a JSON array and back. An empty, missing or unreadable
 * stored value always loads as an empty list.
 *
 * Kotlin form of ContactGroupingStore.java: Kotlin callers use it as an object, with default
 * arguments and copy().
 */
object ContactGroupingStore {
    const val GROUPS_CACHE_ID = 1001
    const val GROUPS_KEY = "_groups"

    /**
     * One shared Json instance is used both to encode in serializeGroups and to decode in
     * loadGroups, so both sides always use the same settings.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Persisted form of one contact group. Only id and name are required. order defaults to 0 and
     * memberUserIds defaults to an empty list. Defaults are left out of the JSON, so
     * GroupDef("a", "b", 0, []) is written as {"id":"a","name":"b"}.
     */
    // Element names and their order set the JSON keys. Renaming or reordering them makes existing
    // stored JSON unreadable.
    @Serializable
    @SerialName("com.talbezo.zhiliao.data.local.ContactGroupingStore.GroupDef")
    // Callers read groupId/groupName; the JSON keys stay "id" and "name", and id/name stay as
    // the shorter names of the same fields.
    data class GroupDef(
        @SerialName("id") val groupId: String,
        @SerialName("name") val groupName: String,
        val order: Int = 0,
        val memberUserIds: List<String> = emptyList(),
    ) {
        val id: String get() = groupId
        val name: String get() = groupName
    }

    /** Produces the same JSON array format that loadGroups parses. */
    fun serializeGroups(groups: List<GroupDef>): String = json.encodeToString(ListSerializer(GroupDef.serializer()), groups)

    fun loadGroups(): List<GroupDef> {
        // A null result is treated as an empty string.
        val stored = ChatManager.Instance().getUserSetting(GROUPS_CACHE_ID, GROUPS_KEY) ?: ""
        // Blank or missing data means no groups. It is not treated as an error.
        if (stored.isBlank()) {
            return emptyList()
        }
        // Any Throwable from decoding, such as malformed JSON or a group without id or name,
        // becomes an empty list. The caller never sees an exception.
        return runCatching { json.decodeFromString(ListSerializer(GroupDef.serializer()), stored) }.getOrNull() ?: emptyList()
    }

    // Maps each non-blank member user id to the id of the group it belongs to.
    fun groupNameMap(): Map<String, String> =
        // toMap keeps the last pair for a key. A user listed in several groups maps to the last of
        // those groups in stored order. With no groups the map is empty.
        loadGroups().asSequence()
            .flatMap { group -> group.memberUserIds.asSequence().filter { it.isNotBlank() }.map { it to group.groupId } }
            .toMap()

    /**
     * Every call gets a new random UUID, so two groups with the same name stay distinct. name and
     * sortOrder are stored as given.
     */
    fun createGroup(name: String, sortOrder: Int, memberUserIds: List<String> = emptyList()): GroupDef {
        val id = UUID.randomUUID().toString()
        // Keep each member once and skip blank ids. distinct keeps the first occurrence, so
        // ["u1", "", "u1", "u2"] becomes ["u1", "u2"].
        return GroupDef(id, name, sortOrder, memberUserIds.distinct().filter { it.isNotBlank() })
    }
}
