package app.api

import kotlinx.serialization.json.Json

/**
 * The Json instance of the converter factory: unknown keys are skipped, lenient input and
 * coerced values are accepted, defaults are written and null fields left out.
 */
val ApiJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
    prettyPrint = false
    coerceInputValues = true
    encodeDefaults = true
}
