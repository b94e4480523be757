/*
 * Failure handler that ignores the Throwable, null or not, and only calls onDismiss.
 */
package app.chat.list

class OnFailureCallback(
	private val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {

	override fun invoke(p1: Throwable?) {
		onError(p1)
	}

	private fun onError(throwable: Throwable?) {
		onDismiss()
	}
}
