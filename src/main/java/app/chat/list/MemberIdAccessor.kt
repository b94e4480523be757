/*
 * Reads and writes GroupMember.memberId; get supplies the id mapping in LoadGroupMembersCoroutine.
 */
package app.chat.list

import cn.wildfirechat.model.GroupMember

object MemberIdAccessor {

	fun get(member: GroupMember): String? {
		return member.memberId
	}

	fun set(member: GroupMember, value: String?) {
		member.memberId = value
	}
}
