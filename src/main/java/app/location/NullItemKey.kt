/*
 * A per-item function that ignores its argument and always returns null.
 */
package app.location

internal object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
