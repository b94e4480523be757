/*
 * Binds a group's id to a click callback as a no-argument action.
 */
package app.contact.grouplist

import contact.list.ContactGroupingUi

internal class ContactClickAction(
    private val onClick: (String) -> Unit,
    private val group: ContactGroupingUi,
) : () -> Unit {
    override fun invoke() {
        onClick(group.id)
    }
}
