/*
 * Selection callback that unwraps a UIUserInfo to its userInfo, hands that to onUserInfoSelected,
 * and then passes false to setSheetVisible.
 */
package app.chat.list

import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import androidx.compose.runtime.MutableState

class UserSelectionHandler(
	private val onUserInfoSelected: (UserInfo) -> Unit,
	private val sheetVisible: MutableState<Boolean>,
) : (UIUserInfo) -> Unit {

	override fun invoke(p1: UIUserInfo) {
		onUserSelected(p1)
	}

	private fun onUserSelected(userInfo: UIUserInfo) {
		// This call runs first, so an exception thrown here skips the visibility update.
		onUserInfoSelected(userInfo.userInfo)
		setSheetVisible(sheetVisible, false)
	}
}
