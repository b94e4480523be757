/*
 * Callable with no arguments as a d70.a_2: invoke delegates to clearSelection and returns y2_2.a,
 * and clearSelection passes false to setDeleteDialogVisible before setting selectedGroup to null.
 */
package contact.grouping

import app.chat.store.ContactGroupingStore
import d60.y2_2
import e70.o0_2
import m3.d5_2

/** Closes the delete dialog and clears the selected group. */
class ClearSelectionAction(
    val deleteDialogOpen: d5_2<Boolean>,
    val selectedGroup: d5_2<ContactGroupingStore.GroupDef?>
) : o0_2(0), d70.a_2<y2_2> {
    override fun invoke(): y2_2 {
        clearSelection()
        return y2_2.a
    }

    fun clearSelection() {
        setDeleteDialogVisible(deleteDialogOpen, false)
        selectedGroup.value = null
    }
}
