package app.util4

import java.io.File
import java.util.Locale

/** Sizes of files and folders, and their text. */
object FileSizeUtils {
    /** Bytes as B, KB, MB or GB with up to one decimal ("0B", "1.5KB", "12MB"). */
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "${maxOf(bytes, 0)}B"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        val text = String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")
        return text + units[unit]
    }

    /** Bytes of every file under the folder; 0 for a missing folder. */
    fun getFolderSize(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
