/*
 * Adapts viewModel.toggleManagedSection to a (GroupJoinType) -> Unit, forwarding each argument
 * unchanged.
 */
package app.contact.grouplist

import contact.list.ContactListViewModel
import contact.list.GroupJoinType

class SectionSelectHandler(private val viewModel: ContactListViewModel):Function1<GroupJoinType,Unit> {
    override fun invoke(p1: GroupJoinType) {
        viewModel.toggleManagedSection(p1)
    }
}
