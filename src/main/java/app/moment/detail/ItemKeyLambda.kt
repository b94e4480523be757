/*
 * Maps every item to null, so wherever it is used all rows share a null result.
 */
package app.moment.detail

class ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

}
