package app.chat.store

import cn.wildfirechat.model.JoinGroupRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps, per user, the join-group requests that user sent, as one JSON array in MmkvStore. Through
 * addRequest the list stays newest first, with at most one entry per group and member pair.
 *
 * Kotlin form of JoinGroupRequestStore.java: Kotlin callers use it as an object.
 */
object JoinGroupRequestStore {
    /**
     * The storage key is this prefix plus the user id, so user "u1" is kept under
     * "join_group_my_applies_u1". Changing the prefix leaves every list already stored
     * unreachable.
     */
    const val MY_APPLIES_KEY_PREFIX = "join_group_my_applies_"

    /** A single shared instance, so reads and writes use the same configuration. */
    @JvmField
    val JSON: Json = Json(Json.Default, JsonConfigurer.INSTANCE)

    private val listSerializer = ListSerializer(LocalJoinGroupRequest.serializer())

    /**
     * Returns the stored requests for userId in stored order. Fields that were null when stored
     * come back as empty strings, because toLocalRequest stored them that way.
     */
    fun getMyRequests(userId: String): List<JoinGroupRequest> =
        loadStoredRequests(MY_APPLIES_KEY_PREFIX + userId).map { toJoinGroupRequest(it) }

    /**
     * Returns the list kept under key and never null; a missing key reads as the empty string. Any
     * decoding failure, such as a missing required field, drops the whole list, not just that
     * entry.
     */
    fun loadStoredRequests(key: String): List<LocalJoinGroupRequest> {
        val json = MmkvStore.getString(key)
        if (json.isBlank()) {
            return emptyList()
        }
        // A value that cannot be decoded is treated as an empty list
        return runCatching { JSON.decodeFromString(listSerializer, json) }.getOrNull() ?: emptyList()
    }

    /**
     * Reads the whole list, edits it and writes all of it back. If loading failed, the write keeps
     * only the new request.
     */
    fun addRequest(userId: String, request: JoinGroupRequest) {
        val key = MY_APPLIES_KEY_PREFIX + userId
        val list = loadStoredRequests(key).toMutableList()
        // Drop an older request for the same group and member, whatever its status, then put the
        // new one first. Removal runs before the insert, otherwise it would also remove the entry
        // just added.
        list.removeAll { it.groupId == request.groupId && it.memberId == request.memberId }
        list.add(0, toLocalRequest(request))
        storeRequests(key, list)
    }

    /** Copies every field. */
    fun toJoinGroupRequest(local: LocalJoinGroupRequest): JoinGroupRequest = JoinGroupRequest(
        local.groupId, local.memberId, local.requestUserId, local.acceptUserId, local.reason, local.extra,
        local.status, local.readStatus, local.timestamp,
    )

    /**
     * Nulls become empty strings because the stored fields are non-null. A null reason therefore
     * reads back as "", not null.
     */
    fun toLocalRequest(request: JoinGroupRequest): LocalJoinGroupRequest = LocalJoinGroupRequest(
        request.groupId, request.memberId, request.requestUserId, request.acceptUserId ?: "",
        request.reason ?: "", request.extra ?: "", request.status, request.readStatus, request.timestamp,
    )

    /** Replaces whatever was under key with the whole list. */
    fun storeRequests(key: String, requests: List<LocalJoinGroupRequest>) {
        MmkvStore.putString(key, JSON.encodeToString(listSerializer, requests))
    }

    /**
     * Serializable copy of a join-group request. groupId, memberId, requestUserId and timestamp
     * are required; the others are written only when they differ from their defaults. These names
     * are the property names in the stored JSON.
     */
    @Serializable
    @SerialName("com.example.chat.data.local.JoinGroupRequestStore.LocalJoinGroupRequest")
    data class LocalJoinGroupRequest(
        val groupId: String,
        val memberId: String,
        val requestUserId: String,
        val acceptUserId: String = "",
        val reason: String = "",
        val extra: String = "",
        val status: Int = 0,
        val readStatus: Int = 0,
        val timestamp: Long,
    )
}
