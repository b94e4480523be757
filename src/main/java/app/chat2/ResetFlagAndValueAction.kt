/*
 * Callback that sets the flag to false and then clears the held message to null.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import cn.wildfirechat.message.Message

internal class ResetFlagAndValueAction(
    private val flag: MutableState<Boolean>,
    private val message: MutableState<Message?>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        message.value = null
    }
}
