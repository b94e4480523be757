/*
 * Checks two things. BlacklistViewModel lists the users blocked in ChatManager with their display
 * names, and removing one from the list unblocks it in ChatManager.
 */
package app.blacklist

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BlacklistViewModelTest {
    @Test
    fun listsBlockedUsersAndUnblocks() {
        val chat = ChatManager.Instance()
        chat.connect("me", "im-token")
        chat.putUserInfo(UserInfo().apply { uid = "spam"; displayName = "Spammer" })
        chat.setBlackList("spam", true, null)
        // Blocking completes through the main looper, so the test waits for it before the view
        // model loads.
        awaitMain { chat.isBlackListed("spam") }
        val vm = BlacklistViewModel()
        vm.load()
        assertEquals(listOf(BlacklistItemUi("spam", "Spammer", "")), vm.state.value.items)
        vm.removeFromBlacklist("spam")
        // Removal is asynchronous too; once the list is empty, ChatManager must no longer report
        // the user as blocked.
        awaitMain { vm.state.value.items.isEmpty() }
        assertEquals(false, chat.isBlackListed("spam"))
    }
}
