/*
 * Header callback that sets isMutableRequired, so every decode using it yields a bitmap that can
 * be edited in place.
 */
package app.preview

import android.graphics.ImageDecoder

internal object MutableHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.isMutableRequired = true
    }
}
