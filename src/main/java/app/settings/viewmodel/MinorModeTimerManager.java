/*
 * Tracks each user's minor-mode time per calendar day and decides whether a restriction applies.
 * Three keys per user in MmkvStore hold the last day stamp, the total milliseconds used and the
 * last activity time. rollOverDay runs first in both evaluateRestriction and getUsedDuration, so a
 * new day starts from zero. evaluateRestriction adds the time since the previous call to the
 * total, and getUsedDuration only reads and formats that total. Night hours are checked before the
 * two-hour daily limit.
 */
package app.settings.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import app.chat.store.MmkvStore;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MinorModeTimerManager {
    /**
     * 7,200,000 ms is 2 hours; a stored total at or above this yields DailyUsageLimit.
     */
    public static final long USAGE_LIMIT_MILLIS = 7200000;
    @NotNull
    public static final MinorModeTimerManager INSTANCE = new MinorModeTimerManager(0);

    @NotNull
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final int STABILITY_FLAGS;

    static {
        STABILITY_FLAGS = 8;
    }

    public MinorModeTimerManager() {
    }

    // When bit 2 of mask is set, the current time is used
    public static String getUsedDuration$default(MinorModeTimerManager manager, String userId, long nowMillis, int mask, Object marker) {
        return manager.getUsedDuration(userId, (mask & 2) != 0 ? System.currentTimeMillis() : nowMillis);
    }

    // When bit 2 of mask is set, the current time is used
    public static MinorModeRestriction evaluateRestriction$default(MinorModeTimerManager manager, String userId, long nowMillis, int mask, Object marker) {
        return manager.evaluateRestriction(userId, (mask & 2) != 0 ? System.currentTimeMillis() : nowMillis);
    }

    /**
     * Key for the day stamp last written by rollOverDay for this user.
     */
    public final String dayKey(String userId) {
        return strings.KeyNames.build("minor_mode_usage_day_", userId);
    }

    /**
     * Integer division throughout, so partial seconds are dropped and hours are not capped at 24.
     * Example: 3,725,000 ms gives 3725 s, then hours 1, 125 s within the hour, minutes 2 and
     * seconds 5, so the result is "01:02:05".
     */
    public final String formatDuration(long durationMillis) {
        long secondsPerHour = 3600;
        long secondsInHour = (durationMillis / 1000) % secondsPerHour;
        String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(durationMillis / 1000 / secondsPerHour), Long.valueOf(secondsInHour / 60), Long.valueOf((durationMillis / 1000) % 60)}, 3));
        return format;
    }

    /**
     * Calendar field 11 is HOUR_OF_DAY, read in the default time zone. Night runs from 22:00 to
     * 07:59, so hour 23 or 7 gives true and hour 8 gives false.
     */
    public final boolean isNightTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(11);
        return hour >= 22 || hour < 8;
    }

    /**
     * Key for the millisecond time of the user's last recorded activity.
     */
    public final String lastActiveKey(String userId) {
        return strings.KeyNames.build("minor_mode_last_active_millis_", userId);
    }

    // Resets the stored usage when the calendar day has changed
    public final void rollOverDay(String userId, long nowMillis) {
        // Day stamps are compared as formatted text, so any change in the text, even one caused by
        // a time-zone shift, counts as a new day.
        String todayKey = DATE_FORMAT.format(new Date(nowMillis));
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        if (MmkvStore.getString$default(mmkvStore, dayKey(userId), null, 2, null).equals(todayKey)) {
            return;
        }
        String dayKey = dayKey(userId);
        Intrinsics.checkNotNull(todayKey);
        mmkvStore.putString(dayKey, todayKey);
        mmkvStore.putLong(usageKey(userId), 0L);
        // The last-active key is removed so that the next evaluateRestriction reads 0 and adds
        // nothing, which keeps time from the previous day out of the new total.
        mmkvStore.removeKey(lastActiveKey(userId));
    }

    /**
     * Key for the total milliseconds counted for the current day.
     */
    public final String usageKey(String userId) {
        return strings.KeyNames.build("minor_mode_usage_millis_", userId);
    }

    public final void clearLastActive(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // When this check on userId holds, the method returns before any storage key is touched.
        if (la0.r0_2.Q3(userId)) {
            return;
        }
        MmkvStore.INSTANCE.removeKey(lastActiveKey(userId));
    }

    /**
     * Removes all three per-user keys, so the next call starts as a first run for this user.
     */
    public final void clearUserData(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (la0.r0_2.Q3(userId)) {
            return;
        }
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        mmkvStore.removeKey(dayKey(userId));
        mmkvStore.removeKey(usageKey(userId));
        mmkvStore.removeKey(lastActiveKey(userId));
    }

    @Nullable
    public final MinorModeRestriction evaluateRestriction(@NotNull String userId, long nowMillis) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (la0.r0_2.Q3(userId)) {
            return null;
        }
        // Must run before the usage is read, otherwise a total from an earlier day would count
        // toward today's limit.
        rollOverDay(userId, nowMillis);
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        long lastActive = mmkvStore.getLong(lastActiveKey(userId), 0L);
        // Every gap between calls is counted, however long. Example: lastActive 1,000,000 and now
        // 1,060,000 add 60,000 ms. A clock set backwards adds nothing.
        if (lastActive > 0 && nowMillis > lastActive) {
            mmkvStore.putLong(usageKey(userId), (nowMillis - lastActive) + mmkvStore.getLong(usageKey(userId), 0L));
        }
        // Written even when a restriction follows, so the next call measures only from this
        // moment.
        mmkvStore.putLong(lastActiveKey(userId), nowMillis);
        // Night is checked first, so TimeRange wins even when the daily limit has also been
        // reached.
        if (isNightTime(nowMillis)) {
            return MinorModeRestriction.TimeRange;
        }
        if (mmkvStore.getLong(usageKey(userId), 0L) >= USAGE_LIMIT_MILLIS) {
            return MinorModeRestriction.DailyUsageLimit;
        }
        return null;
    }

    @NotNull
    public final String getUsedDuration(@NotNull String userId, long nowMillis) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (la0.r0_2.Q3(userId)) {
            return "00:00:00";
        }
        rollOverDay(userId, nowMillis);
        return formatDuration(MmkvStore.INSTANCE.getLong(usageKey(userId), 0L));
    }

    // Used only to create INSTANCE
    public MinorModeTimerManager(int ignored) {
    }
}
