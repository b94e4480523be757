/*
 * Wraps ChatManager messages in UiMessage and checks two things. The first is which item
 * MessageComposableRegistry creates for each content type. The second is when that item's menu
 * offers the entry with id 7. The connected user's UserInfo extra is rewritten between checks to
 * change membership, and later checks follow each new extra.
 */
package app.chat.list

import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ImageItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RecallItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bubbles registry picks the item by content type, and its menu keeps the recall window: 2 min, VIP 24 h, SVIP always. */
@RunWith(RobolectricTestRunner::class)
class MessageComposableRegistryTest {
    private val chat = ChatManager.Instance()

    /**
     * serverTime is set back by ageMillis from now. For example, an age of 3 minutes makes the
     * message 180 000 ms old when its menu is built.
     */
    private fun message(content: MessageContent, sender: String, ageMillis: Long) = UiMessage(Message().also {
        it.sender = sender
        it.content = content
        it.serverTime = System.currentTimeMillis() - ageMillis
    })

    /**
     * Tests for the menu entry with id 7. sender defaults to the connected user "me".
     */
    private fun canRecall(ageMillis: Long, sender: String = "me") =
        MessageComposableRegistry.createMessageItem(message(TextMessageContent("hi"), sender, ageMillis)).menu().any { it.id == 7 }

    /**
     * Replaces me's user info, so only the given extra is set; null gives no membership at all.
     */
    private fun member(extra: String?) = chat.putUserInfo(UserInfo("me").also { it.extra = extra })

    @Test
    fun itemsByContentTypeAndTheRecallWindow() {
        chat.connect("me", "token")
        assertTrue(MessageComposableRegistry.createMessageItem(message(ImageMessageContent(), "me", 0)) is ImageItem)
        assertTrue(MessageComposableRegistry.createMessageItem(message(RecallMessageContent(), "me", 0)) is RecallItem)
        assertTrue(MessageComposableRegistry.createMessageItem(message(TextMessageContent("x"), "me", 0)) is TextItem)

        val minute = 60_000L
        member(null)
        // Without membership a 1-minute-old own message can be recalled and a 3-minute-old one
        // cannot. Another sender's message cannot be recalled even when fresh.
        assertEquals(listOf(true, false, false), listOf(canRecall(minute), canRecall(3 * minute), canRecall(minute, sender = "other")))
        member("""{"isMember":"true","memberType":"VIP"}""")
        // VIP: 23 hours is inside the 24-hour window, 25 hours is past it.
        assertEquals(listOf(true, false), listOf(canRecall(23 * 60 * minute), canRecall(25 * 60 * minute)))
        member("""{"isMember":"true","memberType":"SVIP"}""")
        // SVIP: a message 30 days old can still be recalled.
        assertTrue(canRecall(30L * 24 * 60 * minute))
        // The membership flag must be set too: an SVIP type alone keeps the two minutes.
        member("""{"memberType":"SVIP"}""")
        assertEquals(false, canRecall(3 * minute))
    }
}
