package files

import java.io.File

/** Checks paths of picked media before they are uploaded. */
object PathValidator {
    /** Whether the path names a file on this device. */
    fun isValid(path: String): Boolean = File(path).isFile
}
