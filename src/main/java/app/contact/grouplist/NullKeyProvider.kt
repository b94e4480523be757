/*
 * Ignores its GroupInfo? argument, null included, and always returns null.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

val NullKeyProvider = { group: GroupInfo? ->
    null
}
