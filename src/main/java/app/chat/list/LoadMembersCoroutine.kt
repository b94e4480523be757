package app.chat.list

import android.content.Context
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.withContext
import m3.d5_2

class LoadMembersCoroutine(
	private val groupId: String,
	private val context: Context,
	private val userList: d5_2<List<UIUserInfo>>,
	private val sheetVisible: d5_2<Boolean>,
) {

	suspend operator fun invoke() {

		val members = withContext(ya0.l1_2.c()) {
			LoadGroupMembersCoroutine(groupId, context)()
		}

		// Set only after loading succeeds; then the sheet opens with these members.
		userList.value = members
		setSheetVisible(sheetVisible, true)
	}
}
