/*
 * Turns a list index into a key by reading items at that index and applying keySelector to it.
 */
package app.contact.grouplist

// 按索引取出列表项并交给选择器
class UserKeyAccessor(
    private val keySelector: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    fun keyOf(index: Int): Any {
        return keySelector(items[index])
    }

    override fun invoke(p1: Int): Any {
        return keyOf(p1)
    }
}
