/*
 * Zero-argument action that hands the captured group's target to the click callback.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

internal class CreatedGroupTargetClick(
    private val onClick: (String) -> Unit,
    private val info: GroupInfo,
) : Function0<Unit> {
    override fun invoke() {
        onClick(info.target)
    }
}
