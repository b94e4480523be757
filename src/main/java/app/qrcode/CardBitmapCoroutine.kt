/*
 * Forwards the activity and QR bounds to createCardBitmap and returns its nullable bitmap
 * unchanged.
 */
package app.qrcode

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

suspend fun cardBitmapCoroutine(
    activity: Activity,
    qr: Rect,
): Bitmap? = createCardBitmap(activity, qr)
