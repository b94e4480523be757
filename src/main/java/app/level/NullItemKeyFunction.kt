/*
 * Item-key function that ignores its argument and returns null for every input.
 */
package app.level

internal object NullItemKeyFunction : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return itemKey(p1)
    }

    fun itemKey(state: Any?): Nothing? = null
}
