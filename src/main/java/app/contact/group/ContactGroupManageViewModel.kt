/*
 * Keeps the contact-group list for a management screen as a StateFlow. It loads the groups from
 * ContactGroupingStore and renumbers their order to 1..n. A delete updates the state first, then
 * writes the serialized list as a user setting through ChatManager, and puts the previous list
 * back if that write fails. Dragging changes only local state, so saveOrder must be called
 * afterwards to persist the order through the same setting.
 */
package app.contact.group

import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.chat.store.ContactGroupingStore
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ✅ 分组管理界面 ViewModel
 *
 * 管理联系人分组的删除与排序
 */
@HiltViewModel
class ContactGroupManageViewModel @Inject constructor() : BaseViewModel() {

    /**
     * This is the single source of UI state: every method reads the current list from
     * uiState.value and replaces it with update.
     */
    private val mutableState = MutableStateFlow(ContactGroupManageUiState())
    val uiState: StateFlow<ContactGroupManageUiState> = mutableState.asStateFlow()

    /**
     * 加载分组列表
     */
    fun load() {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            
            // loadGroups runs on the IO dispatcher, and the list it returns is sorted back on the
            // viewModelScope dispatcher.
            val groups = withContext(Dispatchers.IO) {
                ContactGroupingStore.loadGroups()
            }
            
            // Groups are sorted by stored order, with ties broken by name, then renumbered. For
            // example, B with order 2 and A and C with order 5 become B=1, A=2, C=3.
            val sortedGroups = groups
                .sortedWith(compareBy<ContactGroupingStore.GroupDef> { it.order }.thenBy { it.groupName })
                .mapIndexed { index, group ->
                    // 重新设置order为连续的数字
                    group.copy(order = index + 1)
                }
            
            mutableState.update { 
                it.copy(
                    groups = sortedGroups,
                    isLoading = false
                )
            }
        }
    }

    /**
     * 删除分组
     */
    fun deleteGroup(groupId: String) {
        // The list is captured before the optimistic update so that onFail can restore exactly
        // this list.
        val oldGroups = uiState.value.groups
        
        // The remaining groups are renumbered so that order stays contiguous. For example,
        // deleting the second of three groups leaves orders 1 and 2.
        val newGroups = oldGroups.filter { it.groupId != groupId }
            .mapIndexed { index, group -> group.copy(order = index + 1) }

        // 乐观更新
        mutableState.update { it.copy(groups = newGroups) }
        
        val serialized = ContactGroupingStore.serializeGroups(newGroups)
        ChatManager.Instance().setUserSetting(
            1001,
            "_groups",
            serialized,
            object : GeneralCallback {
                override fun onSuccess() {
                    sendToast("已删除")
                }
                override fun onFail(errorCode: Int) {
                    // 回滚
                    mutableState.update { it.copy(groups = oldGroups) }
                    sendToast("删除失败($errorCode)")
                }
            }
        )
    }

    /**
     * 移动分组（拖拽排序）
     */
    fun moveGroup(fromIndex: Int, toIndex: Int) {
        val groups = uiState.value.groups.toMutableList()
        // Out-of-range indices return early and leave the state unchanged.
        if (fromIndex < 0 || fromIndex >= groups.size || toIndex < 0 || toIndex >= groups.size) return
        
        // The item is removed and then inserted. Moving index 0 to 2 in [A, B, C] gives [B, C, A]
        // with orders 1, 2, 3.
        val item = groups.removeAt(fromIndex)
        groups.add(toIndex, item)
        
        // 更新顺序
        val reorderedGroups = groups.mapIndexed { index, group ->
            group.copy(order = index + 1)
        }
        
        mutableState.update { it.copy(groups = reorderedGroups) }
    }

    /**
     * 保存排序
     */
    fun saveOrder() {
        val groups = uiState.value.groups
        // This persists whatever order is in the state, including moves made since load.
        val serialized = ContactGroupingStore.serializeGroups(groups)
        ChatManager.Instance().setUserSetting(
            1001,
            "_groups",
            serialized,
            object : GeneralCallback {
                override fun onSuccess() {
                    // 排序保存成功
                }
                override fun onFail(errorCode: Int) {
                    sendToast("保存排序失败($errorCode)")
                }
            }
        )
    }
}
