/*
 * Keys each LazyColumn item by its group's id and ignores the index.
 */
package contact.grouping

import app.chat.store.ContactGroupingStore.GroupDef

/**
 * 分组列表项的 key：使用分组 id。
 */
internal object GroupKeySelector {
    val keySelector: (Int, GroupDef) -> Any = { index, group -> selectKey(index, group) }

    fun selectKey(index: Int, group: GroupDef): Any =
        group.groupId
}
