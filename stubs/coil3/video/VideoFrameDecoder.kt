// Stand-in for coil-video (io.coil-kt.coil3:coil-video, not served by the registries here): the
// members the media preview calls. The frame at videoFrameMillis of a video file is read with the
// platform's MediaMetadataRetriever and handed to coil as a bitmap.
package coil3.video

import android.media.MediaMetadataRetriever
import coil3.Extras
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options

private val videoFrameMillisKey = Extras.Key(default = 0L)

fun ImageRequest.Builder.videoFrameMillis(frameMillis: Long): ImageRequest.Builder = apply {
    extras[videoFrameMillisKey] = frameMillis
}

class VideoFrameDecoder(private val result: SourceFetchResult, private val options: Options) : Decoder {
    override suspend fun decode(): DecodeResult? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(result.source.file().toFile().path)
            val frame = retriever.getFrameAtTime(options.getExtra(videoFrameMillisKey) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                ?: return null
            return DecodeResult(frame.asImage(), isSampled = false)
        } finally {
            retriever.release()
        }
    }

    class Factory : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? =
            if (result.mimeType?.startsWith("video/") == true) VideoFrameDecoder(result, options) else null
    }
}
