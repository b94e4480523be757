package app.util4

/** Time texts of the chat bubbles. */
object DateFormatUtils {
    /** [seconds] as "mm:ss", or "h:mm:ss" from one hour on (a video's length). */
    fun formatLongTime(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }
}
