package app.preview

import android.content.Context

/**
 * Decodes the image at the path, then scans it for a QR code, giving null when decoding yields
 * nothing.
 */
internal suspend fun scanQrCodeSuspend(context: Context, path: String) = decodeImage(context, path)?.run { decodeQrCode(this) }
