/*
 * Renders a QRCode destination as a QR code card, passing its target id, target type and title.
 */
package app.route

import androidx.compose.runtime.Composable
import app.qrcode.QrCodeCard

/** 通用二维码 */
internal class RouteInfoSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        val qr = destination as Destination.QRCode
        // The destination's title becomes the card's customTitle.
        QrCodeCard(
            targetId = qr.targetId,
            targetType = qr.targetType,
            customTitle = qr.title,
        )
    }
}
