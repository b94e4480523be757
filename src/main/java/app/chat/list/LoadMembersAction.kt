/*
 * Callback that starts a member load. With a null groupId it does nothing. Otherwise it launches
 * LoadMembersCoroutine in scope and returns at once, and that coroutine fills userList and then
 * passes true to setSheetVisible.
 */
package app.chat.list

import android.content.Context
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class LoadMembersAction(
	private val groupId: String?,
	private val scope: CoroutineScope,
	private val context: Context,
	private val userList: MutableState<List<UIUserInfo>>,
	private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {

	override fun invoke() {
		val id = groupId ?: return
		scope.launch {
			LoadMembersCoroutine(id, context, userList, sheetVisible)()
		}
	}
}
