/*
 * Singleton no-op callback for any parameter that needs a () -> Unit.
 */
package app.invite

private object InviteFriendEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
