/*
 * Disposal result that removes the given observer from the owner's lifecycle, so an observer added
 * by a disposable effect is detached when the effect is disposed.
 */
package app.chat.inputpanel

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
