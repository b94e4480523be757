/*
 * Runs the triple's third element and ignores its Int and String.
 */
package app.qrcode

class TripleActionInvoker(private val triple: Triple<Int, String, () -> Unit>) : () -> Unit {
    override fun invoke() = triple.third()
}
