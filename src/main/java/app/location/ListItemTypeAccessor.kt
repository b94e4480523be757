/*
 * Turns an index into typeOf(list[index]); an index that is not a Number fails the cast.
 */
package app.location

internal class ListItemTypeAccessor(
    private val typeOf: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {
    fun itemTypeAt(index: Int): Any? = typeOf.invoke(list[index])

    override fun invoke(index: Any?): Any? = itemTypeAt((index as Number).toInt())
}
