/*
 * Returns block applied to items[index]; invoke delegates to mapItem, and a bad index throws.
 */
package app.contact.grouplist

private class ItemContentIndexMapper(
    private val block: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    fun mapItem(index: Int): Any? = block(items[index])

    override fun invoke(index: Int): Any? = mapItem(index)
}
