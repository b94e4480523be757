/*
 * Accepts a Message and discards it, doing nothing and returning Unit.
 */
package app.chat.list

import cn.wildfirechat.message.Message

object MessageConsumer : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
