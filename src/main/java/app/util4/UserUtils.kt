@file:JvmName("UserUtilsKt")

package app.util4

import cn.wildfirechat.model.UserInfo

/**
 * Returns the isMember and isPremiumNumber flags, in that order, read from the JSON in extra.
 * A null or empty extra gives (false, false) without parsing. Unparsable JSON is logged and
 * also gives (false, false).
 */
fun UserInfo.getMembershipFlags(): Pair<Boolean, Boolean> {
    val extra = extra
    if (extra.isNullOrEmpty()) return false to false
    val map = JsonUtils.parseTypedMap<String, String>(extra)
    return getBooleanFlag(map, "isMember") to getBooleanFlag(map, "isPremiumNumber")
}

/** The same flags under the name some callers use. */
fun UserInfo.membershipFlags(): Pair<Boolean, Boolean> = getMembershipFlags()

/**
 * True only when the key is present and its value equals "true" ignoring case. So "TRUE"
 * counts, but "1", "yes", a missing key or a null map give false.
 */
fun getBooleanFlag(map: Map<String, String>?, key: String): Boolean =
    map?.get(key)?.equals("true", ignoreCase = true) == true

/**
 * Returns the fixed default text unless extra parses to a map holding "signature". A present
 * but empty value is returned as is, not replaced by the default.
 */
fun UserInfo.getSignature(): String {
    val extra = extra
    if (extra.isNullOrEmpty()) return "邻叙为您的安全隐私社交保驾护航～"
    return JsonUtils.parseTypedMap<String, String>(extra)?.get("signature") ?: "邻叙为您的安全隐私社交保驾护航～"
}

/**
 * Only a null extra skips parsing here. Comparisons are exact and case-sensitive: DISABLED and
 * DELETED give their messages, any other status (a missing one counts as NORMAL) gives null.
 */
fun UserInfo.getAccountStatusMessage(): String? {
    val status = extra?.let { JsonUtils.parseTypedMap<String, String>(it)?.get("status") } ?: "NORMAL"
    return when (status) {
        "DISABLED" -> "该账号已封禁"
        "DELETED" -> "该账号已注销"
        else -> null
    }
}
