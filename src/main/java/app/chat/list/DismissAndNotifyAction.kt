/*
 * Calls the dismiss callback without joining the Job it returns, then pushes
 * Destination.PointRecharge onto navState.
 */
package app.chat.list

import app.route.Destination
import app.route.NavState
import kotlinx.coroutines.Job

class DismissAndNotifyAction(
	private val onDismiss: () -> Job,
	private val navState: NavState,
) : () -> Unit {

	override fun invoke() {
		onDismiss()
		navState.push(Destination.PointRecharge)
	}

}
