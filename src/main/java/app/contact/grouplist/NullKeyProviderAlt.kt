/*
 * Same behavior as NullKeyProvider: every GroupInfo? input, even null, yields null.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

val NullKeyProviderAlt = { group: GroupInfo? ->  null }
