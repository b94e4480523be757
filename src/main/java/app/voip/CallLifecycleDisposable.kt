/*
 * Undoes the call screen's setup when the composable leaves: it detaches the lifecycle observer
 * first, then stops the view model's call handling.
 */
package app.voip

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import voip.viewmodel.SingleCallViewModel

class CallLifecycleDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val vm: SingleCallViewModel
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        vm.stop()
    }
}
