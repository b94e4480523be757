/*
 * Forwards lifecycle events to CallViewModel: resume calls onResume and then hangUpIfDialing,
 * pause calls onPause, and every other event is ignored.
 */
package voip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class CallLifecycleObserver(
    private val viewModel: CallViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.onResume()
                hangUpIfDialing()
            }
            Lifecycle.Event.ON_PAUSE -> viewModel.onPause()
            else -> Unit
        }
    }
}
