/*
 * Decodes a still image into a bitmap through the platform ImageDecoder for Coil requests on
 * Android Q and later. The Factory accepts only requests whose bitmap config is ARGB_8888 or
 * HARDWARE and whose fetched source converts to an ImageDecoder source. It hands every decoder one
 * shared semaphore, with four permits by default, which caps how many decodes run at once. decode
 * waits for a permit, sizes the output inside the header callback, applies the request's
 * allocator, memory, color space and alpha options through configure, and closes the fetched
 * source when done.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import coil3.ImageLoader
import coil3.asImage
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.isHardware
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Semaphore

@RequiresApi(Build.VERSION_CODES.Q)
internal class StaticImageDecoder(
    private val source: ImageDecoder.Source,
    private val resource: AutoCloseable,
    private val options: Options,
    private val semaphore: Semaphore,
) : Decoder {

    /**
     * Returns the bitmap wrapped as an image; isSampled tells the caller whether the output came
     * out smaller than the source.
     */
    override suspend fun decode(): DecodeResult {
        // Acquired before the try, so the release in finally runs only after a permit was actually
        // obtained.
        semaphore.acquire()
        try {
            // use closes the fetched source whether decoding returns or throws.
            resource.use {
                var isSampled = false
                val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    // Calculate the target width/height/scale.
                    val srcWidth = info.size.width
                    val srcHeight = info.size.height
                    // The header callback runs before any pixels are read, so the target size
                    // chosen here decides the size of the decoded bitmap.
                    val (dstWidth, dstHeight) = DecodeUtils.computeDstSize(srcWidth, srcHeight, options.size, options.scale, options.maxBitmapSize)
                    // A zero or negative source dimension, or a target equal to the source, leaves
                    // the decoder at the image's natural size.
                    if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                        val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale, options.maxBitmapSize)
                        // Marked as sampled only when the multiplier is below 1, that is, when the
                        // output shrinks.
                        isSampled = multiplier < 1

                        // Resize when downsampling or when an exact size is requested.
                        if (isSampled || options.precision == Precision.EXACT) {
                            // For example, a 4000x3000 source with a multiplier of 0.25 decodes at
                            // 1000x750; without EXACT precision an enlargement is skipped and the
                            // source size is kept.
                            decoder.setTargetSize((srcWidth * multiplier).roundToInt(), (multiplier * srcHeight).roundToInt())
                        }
                    }

                    // Apply the decoding options of the request.
                    decoder.configure()
                }

                return DecodeResult(
                    image = bitmap.asImage(),
                    isSampled = isSampled,
                )
            }
        } finally {
            semaphore.release()
        }
    }

    private fun ImageDecoder.configure() {
        // Disable `PartialImage` exceptions on image truncation.
        setOnPartialImageListener { true }

        // Hardware memory is used only when the request asks for a hardware config; every other
        // config decodes into software memory.
        var allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        if (options.bitmapConfig.isHardware) {
            allocator = ImageDecoder.ALLOCATOR_HARDWARE
        }
        setAllocator(allocator)

        // Use the low RAM policy when RGB_565 is allowed.
        memorySizePolicy = if (options.allowRgb565) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }

        // Set the requested color space, if any.
        if (options.colorSpace != null) {
            setTargetColorSpace(options.colorSpace)
        }

        // Unpremultiply the bitmap if we need to.
        isUnpremultipliedRequired = !options.premultipliedAlpha
    }

    /**
     * All decoders created by one factory share its semaphore, so the concurrency limit covers
     * every request routed through that factory.
     */
    class Factory(
        private val semaphore: Semaphore = Semaphore(4),
    ) : Decoder.Factory {

        override fun create(
            result: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader,
        ): Decoder? {
            // Returning null tells the loader that this factory does not handle the request.
            if (!isSupportedConfig(options)) return null
            val source = result.source.toImageDecoderSourceOrNull(options, false) ?: return null
            // result.source is passed as the resource, so decode closes it once decoding finishes.
            return StaticImageDecoder(source, result.source, options, semaphore)
        }

        fun isSupportedConfig(options: Options): Boolean {
            val config = options.bitmapConfig
            return config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE
        }
    }
}
