/*
 * Same as StringStateHolder: each invoke creates a new MutableState<String> that starts empty.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object UserIdStateHolder : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
