/*
 * Turns a list index into a type value: it reads items at that index and passes the item to
 * typeSelector.
 */
package app.contact.grouplist

// 按索引取出列表项并交给选择器
class LazyItemTypeAccessorAlt(
    private val typeSelector: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    fun typeOf(index: Int): Any {
        return typeSelector(items[index])
    }

    override fun invoke(p1: Int): Any {
        return typeOf(p1)
    }
}
