/*
 * Header callback that forces mutable output from ImageDecoder, which rules out hardware bitmaps
 * and allows later drawing onto the result.
 */
package app.preview

import android.graphics.ImageDecoder

internal object MutableImageHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.isMutableRequired = true
    }
}
