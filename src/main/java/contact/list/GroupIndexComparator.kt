/*
 * Orders contact groups by their numeric order field, ascending, and ignores names.
 */
package contact.list

import app.chat.store.ContactGroupingStore.GroupDef

/**
 * 按分组序号排序。
 */
internal class GroupIndexComparator : Comparator<GroupDef> {
    override fun compare(a: GroupDef, b: GroupDef): Int = compareValues(a.order, b.order)
}
