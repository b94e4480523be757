/*
 * Runs MainActivity under Robolectric to test the chat input bar. openChat signs in against
 * AppServer, has a second user post a message, and opens that chat from the home list. The tests
 * then use the "+" panel for tips and contact cards, plus mentions, sticker packages,
 * send-on-enter and voice recording. Results are checked through the newest message ChatManager
 * stores for the conversation, or through AppServer's user records. Started activities are
 * recorded so the After hook can destroy them.
 */
package app.chat2

import android.Manifest
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextRange
import app.applock.signIn
import app.chat.store.ChatSendModeStore
import appserver.AppServer
import cn.wildfirechat.message.CardMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.EmojiItemVO
import com.talbezo.zhiliao.data.entity.EmojiPackageVO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The chat input bar and its "+" panel from the start: a second user writes, the signed-in user answers. */
@RunWith(RobolectricTestRunner::class)
class ChatInputTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Controllers of each activity started in a test, kept so stopServer can tear them down.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * The main looper is idled after the pages close and again after AppServer stops, so queued
     * work does not run into the next test.
     */
    @After fun stopServer() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /**
     * Polls up to 10 s for any node containing the text as a substring.
     */
    private fun await(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Requests one message and takes the last of the returned list. A conversation with no
     * messages would make last throw.
     */
    private fun last(conversation: Conversation): MessageContent? = ChatManager.Instance().getMessages(conversation, 0, true, 1, null).last().content

    /** Signs in with [points] points, lets the server user 小林 write [text] (in group g-1 when [group]) and opens that chat. */
    private fun openChat(text: String, group: Boolean = false, points: Long = 0, payPassword: String? = null): Triple<String, String, Conversation> {
        // Points and pay password are set on the server-side user record, which the tip test later
        // reads balances from.
        val me = signIn("13900000001").also { it.points = points; it.payPassword = payPassword }
        // The peer exists on AppServer, and its display name is given to ChatManager so the chat
        // and pickers show it.
        val peer = AppServer.db.newUser("13900000002", null).id
        ChatManager.Instance().putUserInfo(UserInfo(peer).also { it.displayName = "小林" })
        val conversation = if (group) Conversation(Conversation.ConversationType.Group, "g-1", 0) else Conversation(Conversation.ConversationType.Single, peer, 0)
        // Group g-1 holds both users, so the peer is the one other member the group tip can go to.
        if (group) ChatManager.Instance().createGroup("g-1", "周末群", null, GroupInfo.GroupType.Normal, null, listOf(me.id, peer), null, null, null, null)
        ChatManager.Instance().deliverAsUser(peer, conversation, TextMessageContent(text))
        // The message is delivered before the activity starts, so it is on the home list when the
        // test waits for it.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }
        await(text)
        compose.onNodeWithText(text, substring = true).performClick()
        return Triple(me.id, peer, conversation)
    }

    /**
     * Matches the pay password entry, meaning any text field other than the one tagged chat_input.
     */
    private val payField = hasSetTextAction() and !hasTestTag("chat_input")

    @Test
    fun tipInASingleChatTakesThePointsBehindThePayPassword() {
        val (me, peer, chat) = openChat("辛苦了", points = 1000, payPassword = "123456")
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("打赏").performClick()
        // Waits for the tip sheet to show before its button is tapped.
        await("10000")
        compose.onAllNodes(hasText("打赏")).onLast().performClick() // the sheet's button, first amount (200)
        await("确认支付")
        compose.onNode(payField).performTextReplacement("123456")
        compose.onNodeWithText("确认支付").performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); last(chat) is RewardMessageContent } // the view model resumes on the main looper
        // The sender goes from 1000 to 800 after the 200 tip. The peer, created with no points
        // set, ends at 200.
        assertEquals(listOf(800L, 200L), listOf(AppServer.db.users[me]!!.points, AppServer.db.users[peer]!!.points))
        assertEquals(200L, (last(chat) as RewardMessageContent).point)
        await("金币")
    }

    @Test
    fun tipInAGroupPicksTheMemberAndWithoutAPayPasswordLeadsToSettingOne() {
        // No pay password is set, so confirming the tip leads to the prompt to set one instead of
        // paying.
        openChat("群里打赏", group = true, points = 1000)
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("打赏").performClick()
        await("选择打赏对象")
        compose.onNodeWithText("小林").performClick()
        await("您将打赏给")
        compose.onAllNodes(hasText("打赏")).onLast().performClick()
        // Checked on the screen, not on balances: the flow stops at this prompt and its button
        // opens the pay password page.
        await("您尚未设置支付密码")
        compose.onNodeWithText("去设置").performClick()
        await("支付密码")
    }

    @Test
    fun contactCardIsSentOnConfirmAndNotOnCancel() {
        val (_, _, chat) = openChat("发个名片")
        ChatManager.Instance().putUserInfo(UserInfo("friend-7").apply { displayName = "林小雨" })
        // The request answered with true makes friend-7 a friend, so the card picker lists it.
        ChatManager.Instance().sendFriendRequest("friend-7", "你好", null, null)
        ChatManager.Instance().deliverFriendRequestAnswer("friend-7", true)
        // The first pass cancels and must leave no card as the last message. The second pass sends
        // and must leave one.
        for (button in listOf("取消", "发送")) {
            compose.onNodeWithText("+").performClick()
            compose.onNodeWithText("名片").performClick()
            await("林小雨")
            compose.onNodeWithText("林小雨").performClick()
            await("将名片发送到当前聊天")
            compose.onNodeWithText(button).performClick()
            compose.waitForIdle()
            assertEquals(button == "发送", last(chat) is CardMessageContent)
        }
        assertEquals("friend-7", (last(chat) as CardMessageContent).target)
    }

    @Test
    fun typedAtAndAnAvatarLongPressMentionMembersUntilTheirTextIsDeleted() {
        val (_, peer, chat) = openChat("开会了", group = true)
        ChatManager.Instance().putUserInfo(UserInfo("zhou").also { it.displayName = "小周" })
        ChatManager.Instance().addGroupMembers("g-1", listOf("zhou"), null, null, null, null)
        // Typing "@" opens the member picker. Picking a name puts that member's mention into the
        // field, followed by a space, as the expected text shows.
        val pickWithAt = { name: String -> compose.onNodeWithTag("chat_input").performTextInput("@"); await("选择提醒的人"); compose.onNodeWithText(name).performClick() }
        pickWithAt("小林")
        pickWithAt("小周")
        compose.onNodeWithTag("chat_input").performTextInput("集合")
        compose.onNodeWithTag("chat_input").assert(hasText("@小林 @小周 集合"))
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(10_000) { (last(chat) as? TextMessageContent)?.content == "@小林 @小周 集合" }
        // Mention targets are kept in the order picked: the peer first, then zhou.
        assertEquals(listOf(peer, "zhou"), (last(chat) as TextMessageContent).mentionedTargets)
        // A long press on 小林's avatar puts the same mention into the field, "@" adds 小周's after it.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and hasContentDescription("")).onFirst().performSemanticsAction(SemanticsActions.OnLongClick)
        pickWithAt("小周")
        compose.onNodeWithTag("chat_input").assert(hasText("@小林 @小周 "))
        // "@小林 " deleted with backspaces, only 小周 is sent.
        compose.onNodeWithTag("chat_input").performTextInputSelection(TextRange(4))
        compose.onNodeWithTag("chat_input").performKeyInput { repeat(4) { pressKey(Key.Backspace) } }
        compose.onNodeWithTag("chat_input").assert(hasText("@小周 "))
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(10_000) { (last(chat) as? TextMessageContent)?.content == "@小周 " }
        // Only zhou remains a target.
        assertEquals(listOf("zhou"), (last(chat) as TextMessageContent).mentionedTargets)
    }

    @Test
    fun aDownloadedStickerPackageGetsItsTabAndATapSendsTheSticker() {
        // A three-byte file in the cache directory is registered on AppServer as package 77's only
        // item, with its path given as the media URL.
        val sticker = File(RuntimeEnvironment.getApplication().cacheDir, "猫咪.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        AppServer.db.emojiPackages[EmojiPackageVO(77, packageName = "小猫咪", emojiCount = 1)] = listOf(EmojiItemVO(1, 77, mediaUrl = sticker.path))
        val (_, _, chat) = openChat("来个表情包")
        compose.onNodeWithText("表情").performClick()
        compose.onNodeWithText("收藏").performClick()
        compose.onNodeWithText("管理").performClick()
        await("小猫咪")
        compose.onNodeWithText("下载").performClick()
        await("已下载")
        // Back leaves the management page so the emoji panel can be opened again.
        compose.runOnIdle { (started.single().get() as MainActivity).onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("表情").performClick()
        // The panel reads the downloaded packages' files on the IO dispatcher, which the rule's idle does not wait for.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("表情包"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("表情包"), useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(".png", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(".png", substring = true)).performClick()
        // The sent sticker may arrive as either content type.
        compose.waitUntil(10_000) { last(chat).let { it is ImageMessageContent || it is StickerMessageContent } }
    }

    @Test
    fun withSendOnEnterTheKeyboardActionSends() {
        // Set before openChat, so the chat opens with send-on-enter already on.
        ChatSendModeStore.setMode(ChatSendModeStore.MODE_ON)
        val (_, _, chat) = openChat("回车试试")
        compose.onNodeWithTag("chat_input").performTextInput("收到")
        compose.onNodeWithTag("chat_input").performImeAction()
        compose.waitUntil(10_000) { (last(chat) as? TextMessageContent)?.content == "收到" }
    }

    @Test
    fun aVoiceRecordingSlidUpToCancelOrTooShortSendsNothing() {
        // The microphone permission is granted on the Robolectric application before the chat
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (_, _, chat) = openChat("说句话")
        compose.onNodeWithText("语音").performClick()
        val button = compose.onNodeWithText("按住 说话")
        button.performTouchInput { down(center) }
        await("松手发送")
        // Sliding up reaches the popup's cancel button, which the hint then names.
        repeat(60) { if (compose.onAllNodes(hasText("松手取消发送")).fetchSemanticsNodes().isEmpty()) button.performTouchInput { moveBy(Offset(0f, -10f)) } }
        await("松手取消发送")
        button.performTouchInput { up() }
        // The hint disappearing shows the recording popup has closed. The last message must still
        // not be a sound message.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("松手取消发送")).fetchSemanticsNodes().isEmpty() }
        assertTrue(last(chat) !is SoundMessageContent)
        // A release at once is too short: the toast tells so.
        button.performTouchInput { down(center) }
        await("松手发送")
        button.performTouchInput { up() }
        // Polls the latest Robolectric toast until it carries the too-short text.
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "说话时间太短" }
        assertTrue(last(chat) !is SoundMessageContent)
    }
}
