package app.channel.chatsetting

import d70.l_2

/**
 * Returns null for every item, null included.
 */
object NullItemKey : l_2<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
