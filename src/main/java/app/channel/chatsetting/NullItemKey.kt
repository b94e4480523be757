/*
 * Returns null for every argument, including null itself.
 */
package app.channel.chatsetting

import kotlin.jvm.functions.Function1

object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
