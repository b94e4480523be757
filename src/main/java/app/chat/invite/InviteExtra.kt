package app.chat.invite

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The extra that goes with an invitation into a group: how the member came in and who invited
 * them, as a JSON object.
 */
object InviteExtra {
    fun create(type: Int, inviterId: String): String =
        buildJsonObject {
            put("type", type)
            put("inviter", inviterId)
        }.toString()
}
