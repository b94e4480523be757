/*
 * True for every id except ChatManager's current user id, which is reread on each call.
 */
package app.chat.list

import cn.wildfirechat.remote.ChatManager

object NotCurrentUserFilter : (String?) -> Boolean {

	override fun invoke(p1: String?): Boolean {
		return p1 != ChatManager.Instance().getUserId()
	}

}
