/*
 * Turns a list index into a key by running keyProvider with items[index] as receiver; an
 * out-of-range index throws IndexOutOfBoundsException.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

class ItemKeyMapper(
    private val keyProvider: (GroupInfo).() -> Any?,
    private val items: List<GroupInfo>,
) : Function1<Int, Any?> {
    fun keyAt(index: Int): Any? =
        keyProvider(items[index])

    override fun invoke(p1: Int): Any? = keyAt(p1)
}
