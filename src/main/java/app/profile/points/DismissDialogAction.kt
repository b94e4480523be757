/*
 * Navigates back by popping the last destination off the stack.
 */
package app.profile.points

import app.route.NavState

/**
 * 导航返回动作类
 */
internal class DismissDialogAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        navState.popLast()
    }
}
