/*
 * Checks the minor-mode limits at fixed times on one day. A user's used time counts from their
 * first check, and two hours of it trip the daily limit. A late-evening check trips the time range
 * even for a user with no use, and a day later the count is back at zero.
 */
package app.settings.viewmodel

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.store.MmkvStore
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MinorModeTimerManagerTest {
    private fun at(hour: Int, minute: Int = 0) = Calendar.getInstance().apply {
        set(2026, 0, 5, hour, minute, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun twoHoursADayAndNoNights() {
        MmkvStore.init(ApplicationProvider.getApplicationContext())
        val m = MinorModeTimerManager
        assertNull(m.evaluateRestriction("kid", at(10)))
        assertNull(m.evaluateRestriction("kid", at(11, 59)))
        assertEquals("01:59:00", m.getUsedDuration("kid", at(11, 59)))
        // From 10:00 to 12:00 is two hours of use, so the daily limit is returned.
        assertEquals(MinorModeRestriction.DailyUsageLimit, m.evaluateRestriction("kid", at(12)))
        assertEquals(MinorModeRestriction.TimeRange, m.evaluateRestriction("other", at(22, 30)))
        // A new day starts from zero.
        assertEquals("00:00:00", m.getUsedDuration("kid", at(12) + 24 * 3600_000L))
    }
}
