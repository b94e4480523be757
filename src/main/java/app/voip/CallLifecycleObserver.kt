/*
 * Ties the call view model to lifecycle events: resume starts it and then runs the preview check,
 * pause stops it, and all other events are ignored.
 */
package app.voip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import voip.viewmodel.SingleCallViewModel

class CallLifecycleObserver(
    private val vm: SingleCallViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                vm.start()
                SingleCallEffect.onDisposeCall()
            }

            Lifecycle.Event.ON_PAUSE -> vm.stop()
            else -> Unit
        }
    }
}
