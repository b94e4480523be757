package app.chat2

import og.ChatCallback

/**
 * Ignores both outcomes, including the failure code.
 */
class EmptyCallbackA : ChatCallback {
    override fun onFail(code: Int) {
    }

    override fun onSuccess() {
    }
}
