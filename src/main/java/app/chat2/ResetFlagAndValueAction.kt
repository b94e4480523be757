package app.chat2

import cn.wildfirechat.message.e_2
import androidx.compose.runtime.MutableState

/**
 * Clears the flag and drops the held message, so nothing stays pending.
 */
internal class ResetFlagAndValueAction(
    private val flag: MutableState<Boolean>,
    private val message: MutableState<e_2?>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        message.value = null
    }
}
