package app.chat.list

import cn.wildfirechat.message.e_2

/**
 * Discards the message argument; returns Unit with no side effects.
 */
object MessageConsumer : (e_2) -> Unit {
    override fun invoke(message: e_2) = Unit
}
