package app.chat.list

import app.route.Destination
import app.route.NavState
import ya0.o1_2

class DismissAndNotifyAction(
	private val onDismiss: () -> o1_2,
	private val navState: NavState,
) : () -> Unit {

	override fun invoke() {
		// Dismisses first, then pushes the point recharge route onto navigation.
		onDismiss()
		navState.push(Destination.PointRecharge)
	}

}
