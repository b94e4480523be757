/*
 * Turns a row index into a content type by applying keyOf to the item at that index.
 */
package app.moment.detail

class ListItemTypeMapper(
    private val keyOf: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }

}
