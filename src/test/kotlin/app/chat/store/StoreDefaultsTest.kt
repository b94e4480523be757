/*
 * Checks that the app's stores give defaults on an empty MmkvStore and keep what is written. This
 * includes ThemeViewModel's saved choices and the stores that keep JSON in ChatManager user
 * settings. Those JSON-backed tests write malformed or serialised values straight into ChatManager
 * to show how reads react.
 */
package app.chat.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.ThemeMode
import app.viewmodel.ThemeViewModel
import cn.wildfirechat.model.JoinGroupRequest
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreDefaultsTest {
    /**
     * Each test initialises the store before anything reads from it.
     */
    @Before fun init() = MmkvStore.init(ApplicationProvider.getApplicationContext<Application>())

    @Test fun emptyStoreGivesDefaultsAndKeepsWrites() {
        // Missing keys read back as an empty string, zero, false or the off mode, without failing.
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
        // A second view model reads back what the first one wrote, so the choices outlive the
        // instance that set them.
        val next = ThemeViewModel()
        assertEquals(ThemeMode.DARK, next.themeMode.value)
        assertEquals(1.2f, next.fontScale.value)
    }

    @Test fun settingStoresKeepTheirRules() {
        // Auto-clear: a duration is kept per target, zero or less removes it, unreadable JSON reads as off.
        AutoClearStore.setDuration("u1", AutoClearStore.DURATION_30S)
        AutoClearStore.setDuration("u2", AutoClearStore.DURATION_1M)
        // Setting u2 to off removes its entry, so loadItems holds only u1 with 30 000 ms.
        AutoClearStore.setDuration("u2", AutoClearStore.DURATION_OFF)
        assertEquals(AutoClearStore.DURATION_30S, AutoClearStore.getDuration("u1"))
        assertEquals(mapOf("u1" to 30_000L), AutoClearStore.loadItems())
        // Malformed JSON under the store's id and key makes every lookup read as off, including u1
        // set earlier.
        ChatManager.Instance().setUserSetting(AutoClearStore.STORE_ID, AutoClearStore.STORE_KEY, "{bad", null)
        assertEquals(AutoClearStore.DURATION_OFF, AutoClearStore.getDuration("u1"))

        // Join requests: newest first, one per group and member, nulls kept as "".
        JoinGroupRequestStore.addRequest("me", JoinGroupRequest("g1", "m1", "me", timestamp = 1))
        JoinGroupRequestStore.addRequest("me", JoinGroupRequest("g2", "m1", "me", timestamp = 2))
        // The second request for g1 and m1 replaces the first. Two entries remain, newest first:
        // timestamp 3, then 2.
        JoinGroupRequestStore.addRequest("me", JoinGroupRequest("g1", "m1", "me", status = 1, timestamp = 3))
        val mine = JoinGroupRequestStore.getMyRequests("me")
        assertEquals(listOf(3L, 2L), mine.map { it.timestamp })
        assertEquals("", mine[0].reason)

        // Contact groups: members deduplicated without blanks; the last group of a member wins.
        val a = ContactGroupingStore.createGroup("A", 0, listOf("u1", "", "u1", "u2"))
        val b = ContactGroupingStore.createGroup("B", 1, listOf("u2"))
        assertEquals(listOf("u1", "u2"), a.memberUserIds)
        ChatManager.Instance().setUserSetting(ContactGroupingStore.GROUPS_CACHE_ID, ContactGroupingStore.GROUPS_KEY,
            ContactGroupingStore.serializeGroups(listOf(a, b)), null)
        // The serialised groups, written back through ChatManager, load equal to the originals.
        assertEquals(listOf(a, b), ContactGroupingStore.loadGroups())
        // u2 is in both A and B. B comes later in the list, so u2 maps to B's id.
        assertEquals(mapOf("u1" to a.id, "u2" to b.id), ContactGroupingStore.groupNameMap())
    }
}
