/*
 * Stores a list of strings under one key of the user's extra JSON map and saves the whole map
 * through updateMyInfo. The list is encoded to JSON text and kept as that key's string value. On
 * failure it shows a toast, and the outcome reaches onResult.
 */
package app.profile

import app.util4.AppLogger
import app.util4.JsonUtils
import app.util4.parseStringMap
import cn.wildfirechat.model.ModifyMyInfoEntry
import cn.wildfirechat.model.ModifyMyInfoType
import cn.wildfirechat.remote.ChatManager
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

private suspend fun ProfileViewModel.saveUserExtraList(
    userId: String,
    values: List<String>,
    key: String,
    onResult: (Boolean) -> Unit,
) {
    val userInfo = ChatManager.Instance().getUserInfo(userId, false)
    // A missing user, a null extra or a null parse result starts from an empty map.
    val extra = (parseStringMap(userInfo?.extra ?: "") ?: emptyMap()).toMutableMap()
    // An empty list deletes the key rather than storing an empty array.
    if (values.isEmpty()) {
        extra.remove(key)
    } else {
        // The value is double-encoded so the map stays String to String, e.g. ["a","b"] is stored
        // as the string "[\"a\",\"b\"]".
        extra[key] = try {
            JsonUtils.json.encodeToString(ListSerializer(String.serializer()), values)
        } catch (e: SerializationException) {
            // On a list encoding error, the key holds an empty string.
            AppLogger.e("List serialization failed: ${e.message}", tag = "JsonUtils"); ""
        }
    }
    val request = listOf(
        ModifyMyInfoEntry(
            ModifyMyInfoType.Modify_Extra,
            try {
                JsonUtils.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), extra)
            } catch (e: SerializationException) {
                // If the whole map fails to encode, an empty string is sent as the extra.
                AppLogger.e("Map serialization failed: ${e.message}", tag = "JsonUtils"); ""
            }
        )
    )
    val success = updateMyInfo(request)
    if (!success) sendToast("设置失败")
    // Called after both outcomes.
    onResult(success)
}
