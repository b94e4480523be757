/*
 * A function object that takes no arguments, does nothing and returns Unit.
 */
package contact.list

/** 空动作。 */
internal object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
