/*
 * Handles the result of saving a new group. Success marks the group as selected and reloads the
 * groupings; failure shows a toast with the error code.
 */
package contact.list

import app.chat.store.ContactGroupingStore.GroupDef
import cn.wildfirechat.remote.GeneralCallback

/**
 * 保存新分组的回调：成功后记录新分组并刷新分组，失败时提示错误码。
 */
internal class GroupingCallback(
    private val viewModel: ContactListViewModel,
    private val group: GroupDef
) : GeneralCallback {
    override fun onSuccess() {
        viewModel.selectedGroups.add(group.groupId)
        viewModel.refreshGroupings()
    }

    override fun onFail(errorCode: Int) {
        viewModel.sendToast("创建分组失败($errorCode)")
    }
}
