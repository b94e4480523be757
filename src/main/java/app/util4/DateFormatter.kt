/*
 * Turns epoch-millisecond timestamps into short Chinese labels for the conversation list and for
 * chat messages. Both formatters test the same calendar predicates in a fixed order: same day,
 * then yesterday, then a seven-day elapsed-time window, then a date fallback. They share the four
 * pattern formatters held as object fields.
 */
package app.util4

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式工具类（按中文星期规则展示）
 *
 * 规则：
 * - 超过7天：显示日期（MM-dd）
 * - 7天内：显示星期（周一/周二…周日）
 * - 昨天：显示 昨天
 * - 今天：显示 HH:mm
 */
object DateFormatter {

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val fullDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val monthDayFormat = SimpleDateFormat("MM-dd", Locale.CHINA)
    private val monthDayTimeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    /**
     * 会话列表时间：相对日期规则
     */
    fun formatRelativeDate(timestampMs: Long): String {
        // A zero timestamp is treated as unset and yields an empty string rather than a 1970 date.
        if (timestampMs == 0L) return ""

        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply { timeInMillis = timestampMs }

        // Branch order matters: a timestamp from yesterday also passes the seven-day test, so
        // isYesterday must be checked before it.
        return when {
            isSameDay(now, target) -> timeFormat.format(Date(timestampMs))
            isYesterday(now, target) -> "昨天"
            isWithinDays(now, target, 7) -> weekdayName(target)
            else -> monthDayFormat.format(Date(timestampMs))
        }
    }

    /**
     * 聊天消息时间显示
     * - 同一天：HH:mm
     * - 昨天：昨天 HH:mm
     * - 今天往前 7天内：周x HH:mm
     * - 更久（今年）：MM-dd HH:mm
     * - 跨年：yyyy-MM-dd HH:mm
     */
    fun formatChatTime(timestampMs: Long): String {
        if (timestampMs == 0L) return ""
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply { timeInMillis = timestampMs }

        // The year check runs before any relative rule, so on Jan 1 a message from Dec 31 shows
        // the full yyyy-MM-dd HH:mm instead of 昨天.
        val sameYear = now.get(Calendar.YEAR) == target.get(Calendar.YEAR)
        if (!sameYear) {
            return fullDateTimeFormat.format(Date(timestampMs))
        }

        return when {
            isSameDay(now, target) -> timeFormat.format(Date(timestampMs))
            isYesterday(now, target) -> "昨天 ${timeFormat.format(Date(timestampMs))}"
            isWithinDays(now, target, 7) -> {
                val w = weekdayName(target)
                "$w ${timeFormat.format(Date(timestampMs))}"
            }
            else -> monthDayTimeFormat.format(Date(timestampMs))
        }
    }

    fun weekdayName(target: Calendar): String {
        return when (target.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    fun isSameDay(c1: Calendar, c2: Calendar): Boolean {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    fun isYesterday(now: Calendar, target: Calendar): Boolean {
        // Cloned so that moving back one day leaves the caller's now unchanged; DAY_OF_YEAR rolls
        // across the year boundary, so Jan 1 becomes Dec 31 of the prior year.
        val y = now.clone() as Calendar
        y.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(y, target)
    }

    fun isWithinDays(now: Calendar, target: Calendar, days: Int): Boolean {
        // A future target is never in range, so a later time today still matches isSameDay first,
        // but a future day falls through to the date format.
        if (target.after(now)) return false
        val diffMs = now.timeInMillis - target.timeInMillis
        // The window is measured in elapsed milliseconds, not calendar days. With now Wednesday
        // 10:00, last Thursday 12:00 is 5 days 22 hours back and shows 周四, while last Wednesday
        // 09:00 is 7 days 1 hour back and shows the date.
        return diffMs < days * 24L * 60L * 60L * 1000L
    }
}
