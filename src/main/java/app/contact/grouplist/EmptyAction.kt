/*
 * Callback with no arguments that does nothing, for any slot that needs a () -> Unit.
 */
package app.contact.grouplist

// 空操作
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
