/*
 * A (UserInfo) -> Unit callback that ignores its argument and does nothing.
 */
package app.chat.list

import cn.wildfirechat.model.UserInfo

object NoOpUserInfoHandler : (UserInfo) -> Unit {
	override fun invoke(p1: UserInfo) {}

}
