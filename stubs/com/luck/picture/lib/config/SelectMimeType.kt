// Stand-in for PictureSelector's config (io.github.lucksiege:pictureselector, not served here):
// the kinds of media a picker offers, and the mime-type test the media grid uses.
package com.luck.picture.lib.config

object SelectMimeType {
    const val TYPE_ALL = 0
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2

    @JvmStatic fun ofAll() = TYPE_ALL
    @JvmStatic fun ofImage() = TYPE_IMAGE
    @JvmStatic fun ofVideo() = TYPE_VIDEO
}

object PictureMimeType {
    @JvmStatic fun isHasVideo(mimeType: String?) = mimeType != null && mimeType.startsWith("video")
    @JvmStatic fun isHasImage(mimeType: String?) = mimeType != null && mimeType.startsWith("image")
}
