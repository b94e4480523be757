/*
 * Click action that passes the QR bounds current at click time, along with the context and scope,
 * to saveCard.
 */
package app.qrcode

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

class SaveCardAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: MutableState<Rect>,
) : () -> Unit {
    override fun invoke() {
        saveCard(context, state.value, scope)
    }
}
