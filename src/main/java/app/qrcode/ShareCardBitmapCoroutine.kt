package app.qrcode

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

/** Creates the card bitmap for sharing. */
suspend fun shareCardBitmapCoroutine(
    activity: Activity,
    qr: Rect,
): Bitmap? = createCardBitmap(activity, qr)
