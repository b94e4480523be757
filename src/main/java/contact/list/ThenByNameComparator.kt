/*
 * Wraps another group comparator and breaks its ties by group name, so groups with equal order end
 * up sorted by name.
 */
package contact.list

import app.chat.store.ContactGroupingStore.GroupDef

internal class ThenByNameComparator(
    private val comparator: Comparator<GroupDef>
) : Comparator<GroupDef> {
    override fun compare(a: GroupDef, b: GroupDef): Int {
        val base = comparator.compare(a, b)
        if (base != 0) return base
        return compareValues(a.groupName, b.groupName)
    }
}
