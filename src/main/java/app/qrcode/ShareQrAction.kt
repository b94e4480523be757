/*
 * Click action that passes the QR bounds current at click time, along with the context and scope,
 * to shareQr.
 */
package app.qrcode

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

class ShareQrAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: MutableState<Rect>,
) : () -> Unit {
    override fun invoke() {
        shareQr(context, state.value, scope)
    }
}
