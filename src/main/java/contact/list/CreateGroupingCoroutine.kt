/*
 * Adds a named contact group after the existing ones, sorts the list and saves it as JSON through
 * a user setting. GroupingCallback handles the result of the save.
 */
package contact.list

import app.chat.store.ContactGroupingStore
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取现有分组，追加新分组后按序号、名称排序并保存。
 */
internal suspend fun createGroupingCoroutine(
    groupName: String,
    viewModel: ContactListViewModel
) {
    val existing = kotlinx.coroutines.withContext(Dispatchers.Default) {
        ContactGroupingStore.loadGroups()
    }
    // With no groups the new order is 1; with orders 1 and 4 it is 5.
    val maxOrder = existing.maxOfOrNull { it.order } ?: 0
    val group = ContactGroupingStore.createGroup(groupName, maxOrder + 1)
    // Groups that share the same order are then sorted by name.
    val newList = (existing + group).sortedWith(ThenByNameComparator(GroupIndexComparator()))
    val json = ContactGroupingStore.serializeGroups(newList)
    ChatManager.Instance().setUserSetting(
        1001,
        "_groups",
        json,
        GroupingCallback(viewModel, group)
    )
}
