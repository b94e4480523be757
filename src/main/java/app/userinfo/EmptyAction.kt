/*
 * A stateless no-op handler that can be used wherever a () -> Unit is required.
 */
package app.userinfo

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
