/*
 * Each invoke returns a new MutableState<String> that starts empty.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object StringStateHolder : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
