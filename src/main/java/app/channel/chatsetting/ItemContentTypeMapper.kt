/*
 * Maps a list index to contentTypeFn applied to items[index]; an out-of-range index throws.
 */
package app.channel.chatsetting

import kotlin.jvm.functions.Function1

class ItemContentTypeMapper(
    val contentTypeFn: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentTypeFn.invoke(items[index])
}
