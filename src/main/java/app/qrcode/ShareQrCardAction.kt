/*
 * Click action that calls processCard with the current QR bounds and true as its last argument;
 * SaveQrCardAction passes false.
 */
package app.qrcode

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

class ShareQrCardAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: MutableState<Rect>,
) : () -> Unit {
    override fun invoke() {
        processCard(context, state.value, scope, true)
    }
}
