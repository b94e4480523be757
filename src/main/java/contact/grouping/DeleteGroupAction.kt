/*
 * Callable with no arguments as a d70.a_2: invoke runs confirmDelete and returns y2_2.a, and
 * confirmDelete resets the dialog flag and selection before asking the view model to delete.
 */
package contact.grouping

import app.chat.store.ContactGroupingStore
import d60.y2_2
import e70.o0_2
import m3.d5_2
import app.contact.group.ContactGroupManageViewModel

/** Confirms deletion: closes the dialog, clears the selection and deletes the group. */
class DeleteGroupAction(
    val viewModel: ContactGroupManageViewModel,
    val group: ContactGroupingStore.GroupDef,
    val deleteDialogOpen: d5_2<Boolean>,
    val selectedGroup: d5_2<ContactGroupingStore.GroupDef?>
) : o0_2(0), d70.a_2<y2_2> {
    override fun invoke(): y2_2 {
        confirmDelete()
        return y2_2.a
    }

    fun confirmDelete() {
        setDeleteDialogVisible(deleteDialogOpen, false)
        selectedGroup.value = null
        // The id comes from the group captured at construction, so the deletion still targets that
        // group after selectedGroup has been cleared.
        viewModel.deleteGroup(group.groupId)
    }
}
