// Stand-in for the chat client SDK's online-state query callback (chat.OnlineStateCallback), as ChatManager.queryOnlineStates calls it.
package chat

import cn.wildfirechat.model.UserOnlineState

abstract class OnlineStateCallback {
    abstract fun onSuccess(userOnlineStateMap: Map<String, UserOnlineState>)
    abstract fun onFail(i: Int)
}
