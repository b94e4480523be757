/*
 * Applies block to the item at an index; an out-of-range index throws.
 */
package app.contact.grouplist

private class IndexedItemMapper(
    private val block: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    fun mapItem(index: Int): Any? = block(items[index])

    override fun invoke(index: Int): Any? = mapItem(index)
}
