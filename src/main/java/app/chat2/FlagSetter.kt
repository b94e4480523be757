/*
 * Callable that, when invoked, passes the given flag and true to setDisplayFlag.
 */
package app.chat2

import androidx.compose.runtime.MutableState

class FlagSetter(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setDisplayFlag(flag, true)
    }
}
