/*
 * Runs LoadGroupMembersCoroutine inside withContext on the context from ya0.l1_2.c(). Back in the
 * caller's context, it stores the result in userList and then calls setSheetVisible with true.
 */
package app.chat.list

import android.content.Context
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class LoadMembersCoroutine(
	private val groupId: String,
	private val context: Context,
	private val userList: MutableState<List<UIUserInfo>>,
	private val sheetVisible: MutableState<Boolean>,
) {

	suspend operator fun invoke() {

		val members = withContext(ya0.l1_2.c()) {
			LoadGroupMembersCoroutine(groupId, context)()
		}

		// The list is written before visibility is set, so the state already holds the new members
		// when setSheetVisible runs.
		userList.value = members
		setSheetVisible(sheetVisible, true)
	}
}
