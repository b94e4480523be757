package app.jalsalix

import androidx.lifecycle.k0_2
import androidx.lifecycle.p0_2
import m3.r1_2

// Detaches the observer from the owner's lifecycle when the effect is disposed.
class LifecycleObserverRemover(
    val `$owner`: p0_2,
    val `$observer`: k0_2
) : r1_2 {
    override fun dispose() {
        // Only this captured observer is removed; others on the owner stay.
        this.`$owner`.lifecycle.g(this.`$observer`)
    }
}
