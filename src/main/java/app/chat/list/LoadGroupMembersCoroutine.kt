/*
 * Builds the UI member list for a group. It fetches the members from ChatManager, drops the
 * current user, and resolves each remaining id to a UserInfo. It then calls
 * GroupMemberUiUtils.fillDisplayName on each user and converts the list with
 * UIUserInfo.fromUserInfos.
 */
package app.chat.list

import android.content.Context
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import cn.wildfirechat.remote.ChatManager
import app.util4.GroupMemberUiUtils

class LoadGroupMembersCoroutine(
	private val groupId: String,
	private val context: Context,
) {

	suspend operator fun invoke(): List<UIUserInfo> {

		// The !! throws NullPointerException if getGroupMembers returns null.
		val source = ChatManager.Instance().getGroupMembers(groupId, false)!!

		val memberIds = source
			.asSequence()
			.map(
				MemberIdAccessor::get
			)
			.filter(NotCurrentUserFilter)
			.toList()

		val userInfos = buildList {
			for (id in memberIds) {

				val user = ChatManager.Instance()
					.getUserInfo(id, false)

				// Ids that resolve to null or to a NullUserInfo are skipped instead of failing the
				// whole list.
				if (user != null && user !is NullUserInfo) {
					add(user)
				}
			}
		}

		userInfos.forEach {
			GroupMemberUiUtils.fillDisplayName(groupId, it)
		}

		return UIUserInfo.fromUserInfos(context, userInfos)
	}
}
