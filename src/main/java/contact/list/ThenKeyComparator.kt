/*
 * Compares groups with a wrapped comparator, using groupName to break its ties.
 */
package contact.list

import app.chat.store.GroupDef

class ThenKeyComparator(private val comparator: Comparator<GroupDef>) : Comparator<GroupDef> {
    override fun compare(o1: GroupDef, o2: GroupDef): Int {
        val result = comparator.compare(o1, o2)

        // Any nonzero result stands, so names only decide ties.
        return if (result == 0) {
            compareValues(o1.groupName, o2.groupName)
        } else {
            result
        }
    }
}
