package app.chat.list

import android.content.Context
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import og.u2_2
import app.util4.GroupMemberUiUtils

class LoadGroupMembersCoroutine(
	private val groupId: String,
	private val context: Context,
) {

	suspend operator fun invoke(): List<UIUserInfo> {

		// Throws if L4 returns null.
		val source = u2_2.Q0().L4(groupId, false)!!

		val memberIds = source
			.asSequence()
			.map(
				MemberIdAccessor::get
			)
			.filter(NotCurrentUserFilter)
			.toList()

		val userInfos = buildList {
			for (id in memberIds) {

				val user = u2_2.Q0()
					.X5(id, false)

				// Null and NullUserInfo entries are skipped, so fewer users than ids may return.
				if (user != null && user !is NullUserInfo) {
					add(user)
				}
			}
		}

		// Names filled before conversion to UIUserInfo.
		userInfos.forEach {
			GroupMemberUiUtils.fillDisplayName(groupId, it)
		}

		return UIUserInfo.fromUserInfos(context, userInfos)
	}
}
