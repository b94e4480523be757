/*
 * Drives a ConversationListViewModel, created through a ViewModelStore, from messages delivered
 * into the chat client. Two deliveries give one conversation with two unread and the later text as
 * its last message. Marking it read brings the total to zero, and once the store is cleared a
 * further delivery leaves that total at zero.
 */
package app.conversation2

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationListViewModelTest {

    @Test
    fun deliveredMessageShowsWithUnreadCountUntilReadAndListenersEndWithTheViewModel() {
        val chat = ChatManager.Instance()
        chat.connect("list-me", "token")
        val store = ViewModelStore()
        // The factory builds the view model with no arguments; getting it through the provider
        // ties it to the store, so store.clear() below ends it.
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationListViewModel() as T
        })[ConversationListViewModel::class.java]
        val peer = Conversation(Conversation.ConversationType.Single, "list-bob", 0)

        chat.deliverAsUser("list-bob", peer, TextMessageContent("hello"))
        chat.deliverAsUser("list-bob", peer, TextMessageContent("again"))
        // Deliveries and the view model's updates land on the main looper; idling it runs them
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val info = viewModel.uiStateView.value.conversations.single { it.conversation == peer }
        assertEquals(2, info.unreadCount.unread)
        assertEquals("again", info.lastMessage?.content?.digest(info.lastMessage))
        assertEquals(2, viewModel.uiStateView.value.unreadCount?.unread)

        viewModel.dispatchIntent(ConversationListUiIntent.MarkRead(info))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.uiStateView.value.unreadCount?.unread)

        store.clear()
        chat.deliverAsUser("list-bob", peer, TextMessageContent("after the end"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.uiStateView.value.unreadCount?.unread)
    }
}
