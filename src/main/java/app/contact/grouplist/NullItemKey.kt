/*
 * Singleton function that returns null for every item, whatever its value.
 */
package app.contact.grouplist

private object NullItemKey : (Any?) -> Any? {
    fun nullKey(item: Any?): Nothing? = null

    override fun invoke(item: Any?): Any? = null
}
