/*
 * Header callback that makes ImageDecoder return a mutable bitmap, whose pixels can be changed
 * after decoding, rather than a hardware one.
 */
package app.preview

import android.graphics.ImageDecoder

internal object MutableBitmapHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.isMutableRequired = true
    }
}
