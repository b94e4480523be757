/*
 * Creates two contact groups through ContactListViewModel and checks what ContactGroupingStore
 * then holds: names trimmed of spaces, order numbers 1 and 2 given in creation order, and
 * serialized JSON using the keys id and name.
 */
package contact.list

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.store.ContactGroupingStore
import app.chat.store.MmkvStore
import app.user.UserInfoStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactGroupingTest {
    @Test fun createdGroupIsStoredAfterTheOthersUnderTheStoredKeys() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MmkvStore.init(app)
        val vm = ContactListViewModel(app, UserInfoStore())
        // The first name carries spaces on both sides so the final check shows they are trimmed;
        // each count is how many groups the store must hold once that name is saved.
        for ((name, count) in listOf("  同事 " to 1, "家人" to 2)) {
            vm.createGroup(name)
            val deadline = System.currentTimeMillis() + 5000
            // The store may be written after createGroup returns, so the loop runs the main looper
            // in 20 ms steps for up to 5 seconds until count groups exist; on timeout it falls
            // through and the assertion below fails.
            while (ContactGroupingStore.loadGroups().size < count && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
        }
        val groups = ContactGroupingStore.loadGroups()
        assertEquals(listOf("同事" to 1, "家人" to 2), groups.map { it.groupName to it.order })
        // The stored JSON keeps the keys "id" and "name".
        assertTrue(ContactGroupingStore.serializeGroups(groups.take(1)).startsWith("[{\"id\":\"${groups[0].groupId}\",\"name\":\"同事\""))
    }
}
