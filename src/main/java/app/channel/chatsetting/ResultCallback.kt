package app.channel.chatsetting

import cn.wildfirechat.remote.GeneralCallback

/**
 * Both outcomes are ignored, and the error code passed to onFail is dropped.
 */
internal class ResultCallback : GeneralCallback {
    override fun onFail(error: Int) {
        return
    }

    override fun onSuccess() {
        return
    }
}
