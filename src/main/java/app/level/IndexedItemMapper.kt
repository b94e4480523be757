/*
 * Takes an index, reads that entry from items and returns the result of applying itemContent to
 * it.
 */
package app.level

internal class IndexedItemMapper(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override operator fun invoke(p1: Int): Any? {
        return itemAt(p1)
    }

    fun itemAt(index: Int): Any? {
        // The caller must pass an index below items.size, or the list access throws.
        val item = items[index]
        return itemContent(item)
    }
}
