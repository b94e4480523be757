/*
 * Turns an index into keyOf(list[index]); an index that is not a Number fails the cast.
 */
package app.location

internal class ListItemAccessor(
    private val keyOf: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {
    fun itemAt(index: Int): Any? = keyOf.invoke(list[index])

    override fun invoke(index: Any?): Any? = itemAt((index as Number).toInt())
}
