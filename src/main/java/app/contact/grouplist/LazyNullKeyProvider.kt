/*
 * Ignores its argument and returns null for every item, through keyOf and invoke alike.
 */
package app.contact.grouplist

// 对任意列表项都返回 null
object LazyNullKeyProvider : (Any?) -> Any? {
    fun keyOf(groupId: Any?): Any? {
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return keyOf(p1)
    }
}
