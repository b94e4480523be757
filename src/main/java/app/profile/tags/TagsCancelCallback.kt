/*
 * Resets the shared checked flag to false on every call, ignoring the throwable, which may be
 * null.
 */
package app.profile.tags

import androidx.compose.runtime.MutableState

class TagsCancelCallback(
    private val checked: MutableState<Boolean>
) : Function1<Throwable?, Unit> {
    fun onCancelled(e: Throwable?) {
        checked.value = false
    }

    override fun invoke(p1: Throwable?) {
        onCancelled(p1)
    }
}
