/*
 * Turns a list position into a derived value: it fetches the item at that index and returns
 * whatever itemContent produces for it.
 */
package app.level

internal class IndexedItemContentType(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override operator fun invoke(p1: Int): Any? {
        return itemAt(p1)
    }

    fun itemAt(index: Int): Any? {
        // The index must lie within 0 until items.size, or this lookup throws.
        val item = items[index]
        return itemContent(item)
    }
}
