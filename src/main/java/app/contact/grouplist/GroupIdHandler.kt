/*
 * Exposes viewModel.toggleGroupExpanded as a (String) -> Unit, passing each string through
 * unchanged.
 */
package app.contact.grouplist

import contact.list.ContactListViewModel

class GroupIdHandler(private val viewModel: ContactListViewModel):Function1<String,Unit> {
    override fun invoke(p1: String) {
        viewModel.toggleGroupExpanded(p1)
    }
}
