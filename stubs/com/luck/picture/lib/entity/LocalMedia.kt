// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector, not served here):
// one picked item, with the members the pages read.
package com.luck.picture.lib.entity

class LocalMedia {
    var id: Long = 0
    /** What the picker handed back: a content uri, or the file's path. */
    var path: String? = null
    /** The file's absolute path on the device. */
    var realPath: String? = null
    var compressPath: String? = null
    var cutPath: String? = null
    var mimeType: String? = null
    var fileName: String? = null
    var duration: Long = 0
    var size: Long = 0
    var width: Int = 0
    var height: Int = 0
}
