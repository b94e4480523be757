package app.util4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule

object JsonUtils {
    /**
     * Shared instance. UserUtilsKt decodes extra with it, so changing its settings changes how
     * those fields parse. createJson repeats the same four settings, so keep both lists identical.
     */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        prettyPrint = false
    }

    /**
     * Builds a fresh instance on every call. The shared json is left unchanged.
     */
    fun createJson(serializersModule: SerializersModule): Json = Json {
        // These are the same four settings as json, so created instances parse like the shared
        // one apart from the module.
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        prettyPrint = false
        this.serializersModule = serializersModule
    }

    fun logFailure(prefix: String, message: String?) {
        AppLogger.errorWithTag("JsonUtils", prefix + message)
    }

    inline fun <reified T> parseObject(jsonStr: String): T? = try {
        json.decodeFromString<T>(jsonStr)
    } catch (e: SerializationException) {
        logFailure("Deserialization failed: ", e.message)
        null
    }

    inline fun <reified T> parseList(jsonStr: String): List<T>? = try {
        json.decodeFromString<List<T>>(jsonStr)
    } catch (e: SerializationException) {
        logFailure("List deserialization failed: ", e.message)
        null
    }

    inline fun <reified K, reified V> parseTypedMap(jsonStr: String): Map<K, V>? = try {
        json.decodeFromString<Map<K, V>>(jsonStr)
    } catch (e: SerializationException) {
        logFailure("Typed Map deserialization failed: ", e.message)
        null
    }

    fun parseStringMap(jsonStr: String): Map<String, String>? = try {
        buildMap {
            // Each value is stored as the string elementToString returns for it, so the result
            // is always String to String.
            for ((key, value) in json.parseToJsonElement(jsonStr).jsonObject) {
                put(key, elementToString(value))
            }
        }
    } catch (e: Exception) {
        logFailure("Map deserialization failed: ", e.message)
        null
    }

    inline fun <reified T> toJsonString(value: T): String = try {
        json.encodeToString(value)
    } catch (e: SerializationException) {
        logFailure("Serialization failed: ", e.message)
        ""
    }

    inline fun <reified T> toJsonList(list: List<T>): String = try {
        json.encodeToString(list)
    } catch (e: SerializationException) {
        logFailure("List serialization failed: ", e.message)
        ""
    }

    inline fun <reified K, reified V> toJsonMap(map: Map<K, V>): String = try {
        json.encodeToString(map)
    } catch (e: SerializationException) {
        logFailure("Map serialization failed: ", e.message)
        ""
    }

    /**
     * A failure is logged and returns an empty string instead of throwing. Only
     * SerializationException is caught.
     */
    fun <T> encodeWithSerializer(value: T, serializer: KSerializer<T>): String = try {
        json.encodeToString(serializer, value)
    } catch (e: SerializationException) {
        logFailure("Custom serialization failed: ", e.message)
        ""
    }

    /**
     * Returns null on failure. Callers cannot tell that apart from a serializer that legitimately
     * decodes to null.
     */
    fun <T> decodeWithSerializer(jsonStr: String, serializer: KSerializer<T>): T? = try {
        json.decodeFromString(serializer, jsonStr)
    } catch (e: SerializationException) {
        logFailure("Custom deserialization failed: ", e.message)
        null
    }
}

/**
 * Returns defaultValue when element is not a JsonObject (null included), when key is absent, or
 * when the stored value is no boolean. A missing or mistyped field never throws.
 */
fun getBoolean(element: JsonElement?, key: String, defaultValue: Boolean = false): Boolean {
    val value = (element as? JsonObject)?.get(key) ?: return defaultValue
    return (value as? JsonPrimitive)?.booleanOrNull ?: defaultValue
}

// An omitted defaultValue becomes 0, so callers cannot tell a missing key from a stored 0.
fun getInt(element: JsonElement?, key: String, defaultValue: Int = 0): Int {
    val value = (element as? JsonObject)?.get(key) ?: return defaultValue
    return (value as? JsonPrimitive)?.intOrNull ?: defaultValue
}

// Because defaultValue must itself be non-null, the result is never null.
fun getString(element: JsonElement?, key: String, default: String = ""): String {
    val value = (element as? JsonObject)?.get(key) ?: return default
    return (value as? JsonPrimitive)?.contentOrNull ?: default
}

/**
 * A JsonNull becomes an empty string. A JsonPrimitive yields its content, or its toString when
 * that is null. Anything else uses toString.
 */
fun elementToString(element: JsonElement): String = when (element) {
    is JsonNull -> ""
    is JsonPrimitive -> element.contentOrNull ?: element.toString()
    else -> element.toString()
}

// Parsing and its error handling belong to JsonUtils.parseStringMap.
fun String.parseStringMap(): Map<String, String>? = JsonUtils.parseStringMap(this)

// The empty string is the failure result, so callers must check for it.
inline fun <reified T> T.toJson(): String = JsonUtils.toJsonString(this)

// On failure the result is null, so callers must null-check before use.
inline fun <reified T> String.fromJson(): T? = JsonUtils.parseObject<T>(this)

inline fun <reified T> List<T>.listToJson(): String = JsonUtils.toJsonList(this)

inline fun <reified K, reified V> Map<K, V>.mapToJson(): String = JsonUtils.toJsonMap(this)

// Failure returns null, not an empty list.
inline fun <reified T> String.listFromJson(): List<T>? = JsonUtils.parseList<T>(this)

// Failure returns null, not an empty map.
inline fun <reified K, reified V> String.typedMapFromJson(): Map<K, V>? = JsonUtils.parseTypedMap<K, V>(this)

// On failure this returns the caller's defaultValue instead of null, after logging.
inline fun <reified T> String.fromJsonOrDefault(defaultValue: T): T = try {
    JsonUtils.json.decodeFromString<T>(this)
} catch (e: SerializationException) {
    JsonUtils.logFailure("Deserialization failed: ", e.message)
    defaultValue
}

/** The string map of a JSON object; empty when it does not parse. */
fun jsonToMap(json: String): Map<String, String> = JsonUtils.parseStringMap(json) ?: emptyMap()
