/*
 * Returns null for any item, so all rows share one content type.
 */
package app.moment.detail

/** 提供空的内容类型。 */
object NullKeyFactory : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
