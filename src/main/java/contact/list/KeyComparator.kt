/*
 * Orders group definitions by their order value, lowest first.
 */
package contact.list

import app.chat.store.GroupDef

class KeyComparator : Comparator<GroupDef> {
    override fun compare(o1: GroupDef, o2: GroupDef): Int {
        return compareValues(o1.order, o2.order)
    }
}
