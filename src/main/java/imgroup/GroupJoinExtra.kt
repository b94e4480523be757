package imgroup

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * How a member came into a group, read from the join's extra (the JSON that
 * app.chat.invite.InviteExtra writes: "type" and "inviter"): [joinType] 3 is a scanned QR code and
 * [JOIN_TYPE_GROUP_CARD] a shared group card, each shared by [sharerId]. A missing or unreadable
 * extra is type 0 with no sharer.
 */
data class GroupJoinExtra(val joinType: Int = 0, val sharerId: String = "") {
    companion object {
        const val JOIN_TYPE_GROUP_CARD = 4

        fun parse(extra: String?): GroupJoinExtra {
            val json = runCatching { Json.parseToJsonElement(extra.orEmpty()).jsonObject }.getOrNull() ?: return GroupJoinExtra()
            return GroupJoinExtra(
                json["type"]?.jsonPrimitive?.intOrNull ?: 0,
                json["inviter"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            )
        }
    }
}
