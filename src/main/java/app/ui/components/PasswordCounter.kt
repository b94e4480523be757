package app.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Count of the dialogs and sheets open at the moment (TrackedDialog and the sheets raise it while
 * they are composed).
 */
object PasswordCounter {
    /**
     * Replacing it replaces the shared state for every user. Anything still holding the old
     * object keeps it.
     */
    var counter: MutableIntState = mutableIntStateOf(0)

    fun increment() {
        counter.intValue = counter.intValue + 1
    }

    /**
     * The count never drops below zero: from 0, the result -1 is clamped back to 0.
     */
    fun decrement() {
        val value = counter.intValue - 1
        counter.intValue = if (value < 0) 0 else value
    }
}
