/*
 * Maps any input, including null, to a null Void result.
 */
package app.jalsalix

object NullMapper : Function1<Any?, Void?> {
    fun mapToNull(a: Any?): Void? {
        return null as Void?
    }

    override fun invoke(p1: Any?): Void? {
        return mapToNull(p1)
    }
}
