/*
 * Maps an index to typeProvider's result for items[index]; a null entry is passed on as a null
 * receiver.
 */
package app.contact.grouplist

import cn.wildfirechat.model.GroupInfo

class ItemTypeMapper(
    private val typeProvider: (GroupInfo?).() -> Any?,
    private val items: List<GroupInfo?>,
) : Function1<Int, Any?> {
    fun typeAt(index: Int): Any? =
        typeProvider(items[index])

    override fun invoke(p1: Int): Any? = typeAt(p1)
}
