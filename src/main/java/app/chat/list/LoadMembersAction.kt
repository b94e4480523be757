package app.chat.list

import android.content.Context
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m3.d5_2

class LoadMembersAction(
	private val groupId: String?,
	private val scope: CoroutineScope,
	private val context: Context,
	private val userList: d5_2<List<UIUserInfo>>,
	private val sheetVisible: d5_2<Boolean>,
) : () -> Unit {

	override fun invoke() {
		// A null group id does nothing; the sheet stays unchanged.
		val id = groupId ?: return
		// Runs in scope; invoke returns before loading finishes.
		scope.launch {
			LoadMembersCoroutine(id, context, userList, sheetVisible)()
		}
	}
}
