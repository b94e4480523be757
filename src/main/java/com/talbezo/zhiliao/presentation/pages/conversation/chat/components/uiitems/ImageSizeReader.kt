package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import android.graphics.BitmapFactory
import java.io.File

/** Reads an image file's size without decoding its pixels. */
object ImageSizeReader {
    /** [width, height] in pixels; zeros when the file is not an image the platform can read. */
    fun read(file: File): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
