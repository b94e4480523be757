/*
 * Loads the stored group list and the group-name map, then returns both together as one pair.
 */
package contact.list

import app.chat.store.ContactGroupingStore
import app.chat.store.GroupDef

suspend fun refreshGroupingsCoroutine(): Pair<List<GroupDef>, Map<String, String>>  {
    val groups = ContactGroupingStore.loadGroups()
    val groupNames = ContactGroupingStore.groupNameMap()
    return Pair(groups, groupNames)
}
