/*
 * Stateless singleton function that maps each group to its target string.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

internal object CreatedGroupTargetMapper : Function1<GroupInfo, String> {
    override fun invoke(info: GroupInfo) = info.target
}
