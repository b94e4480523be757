@file:JvmName("JalsaLixModelsKt")

package app.jalsalix

import com.talbezo.zhiliao.data.entity.UIUserInfo

// Kotlin form of JalsaLixModelsKt.java.

fun UIUserInfo.toMassRecipientArg(): MassRecipientArg {
    val userId = userInfo.uid
    // A blank display name falls back to the name, then to the user id.
    var displayName = userInfo.displayName
    if (displayName.isNullOrBlank()) {
        displayName = userInfo.name
        if (displayName.isNullOrBlank()) displayName = userId
    }
    // Throws if uid is null, or if every display-name fallback ended up null. A missing portrait
    // becomes an empty string.
    return MassRecipientArg(userId!!, displayName!!, userInfo.portrait ?: "")
}
