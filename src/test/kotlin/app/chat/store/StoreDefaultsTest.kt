package app.chat.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.ThemeMode
import app.viewmodel.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreDefaultsTest {
    @Before fun init() = MmkvStore.init(ApplicationProvider.getApplicationContext<Application>())

    @Test fun emptyStoreGivesDefaultsAndKeepsWrites() {
        assertEquals("", MmkvStore.getString("token"))
        assertEquals(0L, MmkvStore.getLong("app_last_active_time"))
        assertFalse(UserAgreementStore.isUserAgreementRead())
        assertEquals(ChatSendModeStore.MODE_OFF, ChatSendModeStore.getMode())
        assertEquals("", NoticeBannerStore.getNoticeBannerState())

        UserAgreementStore.setUserAgreementRead()
        assertTrue(UserAgreementStore.isUserAgreementRead())
    }

    @Test fun themeChoiceDefaultsToLightAndIsKept() {
        val first = ThemeViewModel()
        assertEquals(ThemeMode.LIGHT, first.themeMode.value)
        assertEquals(1.0f, first.fontScale.value)
        first.setThemeMode(ThemeMode.DARK)
        first.setFontScale(1.2f)
        val next = ThemeViewModel()
        assertEquals(ThemeMode.DARK, next.themeMode.value)
        assertEquals(1.2f, next.fontScale.value)
    }
}
