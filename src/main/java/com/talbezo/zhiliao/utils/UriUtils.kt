package com.talbezo.zhiliao.utils

import android.content.Context
import android.net.Uri
import app.menuentries.copyToCache

/** Files picked through content uris. */
object UriUtils {
    /** A readable file of [uri] (a copy in the cache under its display name); null when it cannot be read. */
    fun getFilePath(context: Context, uri: Uri): String? = copyToCache(context, uri)?.absolutePath
}
