package app.settings.viewmodel

import app.chat.store.MmkvStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Why minor mode blocks the app: night hours, or the day's usage used up. */
enum class MinorModeRestriction { TimeRange, DailyUsageLimit }

/** Per-user daily usage of minor mode, kept in MMKV: 2 hours a day, no use from 22:00 to 08:00. */
object MinorModeTimerManager {
    /** 7,200,000 ms is two hours of use per day. */
    const val USAGE_LIMIT_MILLIS = 7200000L

    /** Uses the default time zone, so the stored day changes at local midnight. */
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // Each user has three keys, for the day, the used millis and the last-active millis, each a
    // fixed prefix plus userId.
    fun dayKey(userId: String) = "minor_mode_usage_day_$userId"

    fun usageKey(userId: String) = "minor_mode_usage_millis_$userId"

    fun lastActiveKey(userId: String) = "minor_mode_last_active_millis_$userId"

    fun formatDuration(durationMillis: Long): String {
        // For example, 3,723,000 ms is shown as 01:02:03. Hours are not capped.
        val seconds = durationMillis / 1000
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    // Night runs from 22:00 through 07:59 local time.
    fun isNightTime(timeMillis: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return hour >= 22 || hour < 8
    }

    // Resets the stored usage when the calendar day has changed
    fun rollOverDay(userId: String, nowMillis: Long) {
        val todayKey = DATE_FORMAT.format(Date(nowMillis))
        if (MmkvStore.getString(dayKey(userId), "") == todayKey) return
        MmkvStore.putString(dayKey(userId), todayKey)
        MmkvStore.putLong(usageKey(userId), 0L)
        // Dropping last-active keeps the time before midnight out of the new day's total.
        MmkvStore.removeKey(lastActiveKey(userId))
    }

    fun clearLastActive(userId: String) {
        if (userId.isBlank()) return
        MmkvStore.removeKey(lastActiveKey(userId))
    }

    fun clearUserData(userId: String) {
        if (userId.isBlank()) return
        MmkvStore.removeKey(dayKey(userId))
        MmkvStore.removeKey(usageKey(userId))
        MmkvStore.removeKey(lastActiveKey(userId))
    }

    fun evaluateRestriction(userId: String, nowMillis: Long = System.currentTimeMillis()): MinorModeRestriction? {
        if (userId.isBlank()) return null
        // Must run first, so a new day starts from zero before elapsed time is added.
        rollOverDay(userId, nowMillis)
        val lastActive = MmkvStore.getLong(lastActiveKey(userId), 0L)
        // The whole gap since the previous call counts as use. A clock that went backwards adds
        // nothing.
        if (lastActive > 0 && nowMillis > lastActive) {
            MmkvStore.putLong(usageKey(userId), nowMillis - lastActive + MmkvStore.getLong(usageKey(userId), 0L))
        }
        // Stored even when a restriction is returned, so the next call measures from now.
        MmkvStore.putLong(lastActiveKey(userId), nowMillis)
        // Night is checked before the usage limit, so TimeRange wins when both apply.
        if (isNightTime(nowMillis)) return MinorModeRestriction.TimeRange
        if (MmkvStore.getLong(usageKey(userId), 0L) >= USAGE_LIMIT_MILLIS) return MinorModeRestriction.DailyUsageLimit
        return null
    }

    fun getUsedDuration(userId: String, nowMillis: Long = System.currentTimeMillis()): String {
        if (userId.isBlank()) return "00:00:00"
        // Rolling the day first makes a total left from an earlier day read as 00:00:00.
        rollOverDay(userId, nowMillis)
        return formatDuration(MmkvStore.getLong(usageKey(userId), 0L))
    }
}
