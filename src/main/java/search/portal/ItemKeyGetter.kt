/*
 * Returns each search portal item's key by calling its getKey method.
 */
package search.portal

object ItemKeyGetter : Function1<SearchPortalItem, Any> {
    override fun invoke(
        value: SearchPortalItem,
    ): Any {
        val item = value
        return item.getKey()
    }
}
