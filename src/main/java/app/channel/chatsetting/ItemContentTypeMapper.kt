package app.channel.chatsetting

import d70.l_2

class ItemContentTypeMapper(
    val contentTypeFn: l_2<Any?, Any?>,
    val items: List<Any?>,
) : l_2<Int, Any?> {

    /**
     * Returns contentTypeFn's result for the item at index. index must lie within items.
     */
    override fun invoke(index: Int): Any? = contentTypeFn.invoke(items[index])
}
