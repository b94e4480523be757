package app.chat2

import og.ChatCallback

/**
 * Both results are dropped, so a failure goes unreported.
 */
class EmptyCallbackB : ChatCallback {
    override fun onFail(code: Int) {
    }

    override fun onSuccess() {
    }
}
