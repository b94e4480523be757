package contact.list

import chat.ChatCallback

/**
 * Ignores both outcomes, including any failure error code.
 */
internal class NoOpCallback : ChatCallback {
    override fun onSuccess() = Unit

    override fun onFail(errorCode: Int) = Unit
}
