package app.util4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import kotlin.math.round

/**
 * QR codes as bitmaps (zxing core encodes): black modules on white, [margin] modules of quiet
 * zone on each side, scaled to [sizePx].
 */
object QrCodeGenerator {
    /**
     * The encoded modules with their quiet zone: [size] cells a side, cell (x, y) reads
     * [matrix] at (x + offsetX, y + offsetY) when that lies inside [matrixSize].
     */
    class QrMatrix(@JvmField val matrix: ByteMatrix, margin: Int) {
        @JvmField val matrixSize: Int = matrix.width
        @JvmField val size: Int = matrix.width + 2 * margin
        @JvmField val offsetX: Int = -margin
        @JvmField val offsetY: Int = -margin

        fun isDark(x: Int, y: Int): Boolean = MaskCellChecker(this).isDataCell(x, y)
    }

    fun encode(text: String, margin: Int, level: ErrorCorrectionLevel = ErrorCorrectionLevel.M): QrMatrix {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        return QrMatrix(Encoder.encode(text, level, hints).matrix, margin)
    }

    /** Null when the text cannot be encoded. */
    fun generate(text: String, sizePx: Int, margin: Int): Bitmap? = try {
        render(encode(text, margin), sizePx, round = false)
    } catch (e: Exception) {
        null
    }

    /** Squares, or with [round] dots for every module outside the three finder patterns. */
    fun render(qr: QrMatrix, sizePx: Int, round: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        val cell = sizePx.toFloat() / qr.size
        val inFinder = FinderAreaChecker(qr)
        for (y in 0 until qr.size) {
            for (x in 0 until qr.size) {
                if (!qr.isDark(x, y)) continue
                if (round && !inFinder.isInFinderArea(x + qr.offsetX, y + qr.offsetY)) {
                    canvas.drawCircle((x + 0.5f) * cell, (y + 0.5f) * cell, cell * 0.45f, paint)
                } else {
                    // Edges on whole pixels: anti-aliased edges inside a cell would leave grey seams between
                    // neighbouring modules, which a reader's local threshold turns white.
                    canvas.drawRect(round(x * cell), round(y * cell), round((x + 1) * cell), round((y + 1) * cell), paint)
                }
            }
        }
        return bitmap
    }
}

/**
 * The QR page's encoder: style 0 draws square modules, any other style round dots. The page draws
 * its 68 dp logo over the middle of the 250 dp code, so the code is encoded at level H (30% may be
 * lost): at M the modules under the logo were more than it restores, and no reader decoded the card.
 */
object QrCodeEncoder {
    fun encode(content: String, sizePx: Int, style: Int): ImageBitmap? = try {
        QrCodeGenerator.render(QrCodeGenerator.encode(content, 1, ErrorCorrectionLevel.H), sizePx, round = style != 0).asImageBitmap()
    } catch (e: Exception) {
        null
    }
}
