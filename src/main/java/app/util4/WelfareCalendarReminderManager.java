/*
 * Keeps a run of daily reminder events in the device calendar through the Android calendar
 * provider, and records their ids and an enabled flag in SharedPreferences. enableReminder and
 * refreshReminders go through scheduleReminders. It first deletes the recorded events, then picks
 * a writable calendar, inserts one event with a reminder for each of REMINDER_DAYS offsets, and
 * then stores the new ids. disableReminder deletes the recorded events and clears the flag. The
 * stored id set is the only link to the created events, so an event whose id is not recorded is
 * never deleted by this class.
 */
package app.util4;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nWelfareCalendarReminderManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WelfareCalendarReminderManager.kt\ncom/ydou/zhiliao/utils/WelfareCalendarReminderManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,183:1\n1915#2,2:184\n1915#2,2:186\n1586#2:188\n1661#2,3:189\n1642#2,10:192\n1915#2:202\n1916#2:204\n1652#2:205\n1#3:203\n*S KotlinDebug\n*F\n+ 1 WelfareCalendarReminderManager.kt\ncom/ydou/zhiliao/utils/WelfareCalendarReminderManager\n*L\n55#1:184,2\n106#1:186,2\n155#1:188\n155#1:189,3\n162#1:192,10\n162#1:202\n162#1:204\n162#1:205\n162#1:203\n*E\n")
public final class WelfareCalendarReminderManager {
    public static final int SLOT_LIMIT = 8;
    @org.jetbrains.annotations.NotNull
    public static final String PREFS_NAME = "welfare_calendar_reminder";
    @org.jetbrains.annotations.NotNull
    public static final String KEY_REMINDER_ENABLED = "key_points_sign_in_reminder_enabled";
    @org.jetbrains.annotations.NotNull
    public static final String KEY_EVENT_IDS = "key_points_sign_in_event_ids";
    public static final int REMINDER_HOUR = 9;
    public static final int REMINDER_MINUTES = 0;
    /**
     * Number of events scheduleReminders creates, one for each offset from 1 through
     * REMINDER_DAYS.
     */
    public static final int REMINDER_DAYS = 7;
    /**
     * Added to the start time to give each event a one-minute span.
     */
    public static final long MINUTE_MILLIS = 60000L;
    @org.jetbrains.annotations.NotNull
    public static final String EVENT_TITLE = "签到领积分提醒";
    @org.jetbrains.annotations.NotNull
    public static final String EVENT_DESCRIPTION = "记得进入福利中心签到领积分，不要错过每日奖励。";
    @org.jetbrains.annotations.NotNull
    public static final Companion COMPANION = new Companion(0);
    @org.jetbrains.annotations.NotNull
    public final Context context;
    public final ContentResolver contentResolver;
    /**
     * Holds both the enabled flag and the set of event ids, stored as strings.
     */
    public final SharedPreferences prefs;

    @javax.inject.Inject
    public WelfareCalendarReminderManager(@dagger.hilt.android.qualifiers.ApplicationContext @org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.contentResolver = context.getContentResolver();
        // Opens the PREFS_NAME preferences once; every read and write of the flag and the ids goes
        // through this instance.
        this.prefs = context.getSharedPreferences(PREFS_NAME, 0);
    }

    public final void clearEventIds() {
        this.prefs.edit().remove(KEY_EVENT_IDS).apply();
    }

    /**
     * Inserts one event in calendarId that starts at startMillis, lasts MINUTE_MILLIS and uses the
     * default time zone. It then inserts a reminder row with minutes 0 tied to the new event id.
     * Returns that id, and throws IllegalStateException when either insert returns null.
     */
    public final long createSignInEvent(long calendarId, long startMillis) {
        String timeZoneId = TimeZone.getDefault().getID();
        ContentValues contentValues = new ContentValues();
        contentValues.put("calendar_id", Long.valueOf(calendarId));
        contentValues.put("title", EVENT_TITLE);
        contentValues.put("description", EVENT_DESCRIPTION);
        contentValues.put("dtstart", Long.valueOf(startMillis));
        contentValues.put("dtend", Long.valueOf(startMillis + MINUTE_MILLIS));
        contentValues.put("eventTimezone", timeZoneId);
        contentValues.put("eventEndTimezone", timeZoneId);
        contentValues.put("hasAlarm", 1);
        Uri eventUri = this.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues);
        if (eventUri != null) {
            long parseId = ContentUris.parseId(eventUri);
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("event_id", Long.valueOf(parseId));
            contentValues2.put("minutes", 0);
            contentValues2.put("method", 1);
            if (this.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, contentValues2) != null) {
                return parseId;
            }
            // Without its reminder the event is useless, so remove it again.
            this.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, parseId), null, null);
            throw new IllegalStateException("创建签到日历提醒通知失败");
        }
        throw new IllegalStateException("创建签到日历提醒失败");
    }

    /**
     * The flag is written only after scheduleReminders returns, so a failed scheduling leaves the
     * flag as it was.
     */
    public final void enableReminder() {
        scheduleReminders();
        this.prefs.edit().putBoolean(KEY_REMINDER_ENABLED, true).apply();
    }

    /**
     * Reschedules only when the flag is set, replacing the recorded events with a fresh run
     * computed from the current date.
     */
    public final void refreshReminders() {
        if (!isReminderEnabled()) {
            return;
        }
        scheduleReminders();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public Companion(int unused) {
        }
    }

    /**
     * Returns the _id of the first calendar in the sorted result, preferring a primary calendar
     * and then the lowest id. A null cursor or no matching row gives IllegalStateException.
     */
    public final long findWritableCalendarId() {
        try {
            String[] columns = {"_id", "isPrimary"};
            String[] selectionArgs = {"500"};
            // Visible, synced calendars with a sufficient access level; primary calendar first.
            Cursor query = this.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, columns, "visible=1 AND sync_events=1 AND calendar_access_level>=?", selectionArgs, "isPrimary DESC, _id ASC");
            if (query != null) {
                Closeable closeable = query;
                Throwable error = null;
                try {
                    Cursor cursor = (Cursor) closeable;
                    if (cursor.moveToFirst()) {
                        String str = "_id";
                        long calendarId = cursor.getLong(cursor.getColumnIndexOrThrow(str));
                        return calendarId;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    throw caught;
                } finally {
                    // closeFinally closes the cursor on every path, passing along any exception
                    // caught while reading.
                    kotlin.io.CloseableKt.closeFinally(closeable, error);
                }
            }
            throw new IllegalStateException("未找到可写入的系统日历");
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Events are deleted before the flag is cleared; if deleteSignInEvents throws, the flag stays
     * true.
     */
    public final void disableReminder() {
        deleteSignInEvents();
        this.prefs.edit().putBoolean(KEY_REMINDER_ENABLED, false).apply();
    }

    /**
     * Entries that toLongOrNull does not turn into a Long are skipped, and a missing set gives an
     * empty list. The order follows the stored set, not creation order.
     */
    public final List<Long> loadEventIds() {
        Set emptySet = kotlin.collections.SetsKt.emptySet();
        Set stringSet = this.prefs.getStringSet(KEY_EVENT_IDS, emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = stringSet.iterator();
        long eventId;
        while (it.hasNext()) {
            String str = (String) it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            Long parsed = kotlin.text.StringsKt.toLongOrNull(str);
            if (parsed != null) {
                eventId = parsed.longValue();
                arrayList.add(Long.valueOf(eventId));
            }
        }
        return arrayList;
    }

    /**
     * Starts from Calendar.getInstance(), so the result follows the default time zone and the
     * current date; scheduleReminders passes offsets 1 through REMINDER_DAYS.
     */
    public final long reminderTimeForDay(int dayOffset) {
        Calendar instance = Calendar.getInstance();
        instance.add(6, dayOffset);
        instance.set(11, 9);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Deletes each recorded event by id without checking the returned row count. Ids whose events
     * are already gone are dropped anyway when clearEventIds empties the set.
     */
    public final void deleteSignInEvents() {
        Iterator<Long> it = loadEventIds().iterator();
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            ContentResolver contentResolver = this.contentResolver;
            Uri uri = CalendarContract.Events.CONTENT_URI;
            contentResolver.delete(ContentUris.withAppendedId(uri, longValue), null, null);
        }
        clearEventIds();
    }

    public final boolean isReminderEnabled() {
        return this.prefs.getBoolean(KEY_REMINDER_ENABLED, false);
    }

    /**
     * Ids are written as decimal strings in a set, so duplicates collapse and order is not kept;
     * apply writes to disk asynchronously.
     */
    public final void saveEventIds(List<Long> list) {
        SharedPreferences.Editor edit = this.prefs.edit();
        List<Long> list2 = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Long eventId : list2) {
            long value = eventId.longValue();
            arrayList.add(String.valueOf(value));
        }
        edit.putStringSet(KEY_EVENT_IDS, CollectionsKt.toSet((Iterable) arrayList)).apply();
    }

    public final void scheduleReminders() {
        // Old events go first so that repeated calls do not stack. If findWritableCalendarId then
        // throws, the old events are gone and no new ones exist.
        deleteSignInEvents();
        long calendarId = findWritableCalendarId();
        List mutableList = new ArrayList();
        int day = 0;
        try {
            // day is incremented before use, so the offsets run from 1 to REMINDER_DAYS and offset
            // 0 is never scheduled.
            while (day < REMINDER_DAYS) {
                day++;
                mutableList.add(Long.valueOf(createSignInEvent(calendarId, reminderTimeForDay(day))));
            }
            // Ids are stored only after every event has been created.
            saveEventIds(mutableList);
        } catch (Exception e) {
            // Roll back the events created before the failure.
            Iterator it2 = mutableList.iterator();
            while (it2.hasNext()) {
                long longValue = ((Number) it2.next()).longValue();
                ContentResolver contentResolver = this.contentResolver;
                Uri uri = CalendarContract.Events.CONTENT_URI;
                contentResolver.delete(ContentUris.withAppendedId(uri, longValue), null, null);
            }
            // Clearing the ids before the exception is rethrown keeps the store from pointing at
            // events that were just deleted.
            clearEventIds();
            throw e;
        }
    }
}
