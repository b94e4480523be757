/*
 * Wraps the card-bitmap capture for an activity and card source as a suspendable callable object.
 */
package app.qrcode

import android.app.Activity
import android.graphics.Bitmap
import q4.j_2

internal class QrCardBitmapCoroutine(
    private val activity: Activity,
    private val cardSource: j_2
) {
    suspend operator fun invoke(): Bitmap = captureCardBitmap(activity, cardSource)
}
