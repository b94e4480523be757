/*
 * Turns a row index into a key by applying keyOf to the item at that index.
 */
package app.moment.detail

class ListItemKeyMapper(
    private val keyOf: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }

}
