/*
 * A predicate that matches users whose uid equals the uid of the user held in the reference.
 */
package contact.list

import cn.wildfirechat.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * 按 uid 匹配目标用户。
 */
internal class UserUidMatcher(
    private val target: Ref.ObjectRef<UserInfo>
) : (UserInfo) -> Boolean {
    override fun invoke(user: UserInfo): Boolean = user.uid == target.element.uid
}
