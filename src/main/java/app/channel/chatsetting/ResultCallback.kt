package app.channel.chatsetting

import og.ChatCallback

/**
 * Both outcomes are ignored, and the error code passed to onFail is dropped.
 */
internal class ResultCallback : ChatCallback {
    override fun onFail(error: Int) {
        return
    }

    override fun onSuccess() {
        return
    }
}
