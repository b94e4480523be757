/*
 * Each invoke returns a new, separate MutableState<Boolean> that starts at false.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BooleanStateHolder : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
