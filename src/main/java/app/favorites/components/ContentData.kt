package app.favorites.components

import android.util.Base64
import app.util4.JsonUtils
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject

/**
 * A favourite's message payload as stored in rawData/contentData. Every field may be omitted:
 * the ints default to 0, except mediaType, which defaults to -1, and every String to "".
 */
@Serializable
data class ContentData(
    val type: Int = 0,
    val extra: String = "",
    val content: String = "",
    val pushData: String = "",
    val mediaType: Int = -1,
    val notLoaded: Int = 0,
    val pushContent: String = "",
    val localContent: String = "",
    val binaryContent: String = "",
    val mentionedType: Int = 0,
    val localMediaPath: String = "",
    val remoteMediaUrl: String = "",
    val searchableContent: String = "",
) {
    // The names the favourites pages read these fields by.
    val title: String get() = searchableContent
    val url: String get() = remoteMediaUrl
    val backupUrl: String get() = localMediaPath
    val messages: String get() = binaryContent
}

// Tries the text as JSON first, then as Base64-encoded JSON.
fun parseBase64(str: String): ContentData? {
    parseJson(str)?.let { return it }
    // Flag 0 is Base64.DEFAULT. Malformed input gives null rather than an exception.
    val decoded = runCatching { String(Base64.decode(str, 0), Charsets.UTF_8) }.getOrNull() ?: return null
    return parseJson(decoded)
}

// Decodes the text directly, else the object found under "payload".
fun parseJson(str: String): ContentData? {
    runCatching { JsonUtils.json.decodeFromString(ContentData.serializer(), str) }.getOrNull()?.let { return it }
    val payload = runCatching { JsonUtils.json.parseToJsonElement(str).jsonObject["payload"]?.jsonObject }.getOrNull() ?: return null
    return runCatching { JsonUtils.json.decodeFromJsonElement(ContentData.serializer(), payload) }.getOrNull()
}

fun parseContent(primaryContent: String?, fallbackContent: String?): ContentData {
    val primary = (primaryContent ?: "").trim()
    if (primary.isNotBlank()) parseBase64(primary)?.let { return it }
    val fallback = (fallbackContent ?: "").trim()
    if (fallback.isBlank()) return ContentData()
    return parseJson(fallback) ?: ContentData()
}
