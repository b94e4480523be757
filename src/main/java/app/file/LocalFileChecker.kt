package app.file

import java.io.File

/** Checks local paths of picked media before they are uploaded. */
object LocalFileChecker {
    /** Whether the path names a readable file on this device. */
    fun isUsable(path: String): Boolean = File(path).let { it.isFile && it.canRead() }
}
